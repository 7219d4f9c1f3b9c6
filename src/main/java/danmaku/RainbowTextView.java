/*
 * Text view that can paint its text with a horizontal rainbow gradient that slides across it.
 * onSizeChanged builds the gradient shader once, when rainbow is enabled and a width is known.
 * onDraw then shifts the shader by a twentieth of the width per frame and schedules another draw
 * 40 ms later, wrapping the offset once it passes the width. Rainbow must be enabled before the
 * first size change, or no shader is ever made.
 */
package danmaku;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.widget.TextView;

@SuppressLint("AppCompatCustomView")
public class RainbowTextView extends TextView {
	public int[] colors = { Color.BLUE, Color.YELLOW, Color.RED, Color.GREEN,
			Color.GRAY};

	/**
	 * Gradient stops, spread evenly across the text width because no positions are passed to
	 * LinearGradient.
	 */
	public int[] rainbowColors = { 0xFFFF1493, 0xFFFF00FF, 0xFF9400D3,
			0xFF9932CC, 0xFF8A2BE2, 0xFF1E90FF, 0xFF00BFFF, 0xFF00FFFF,
			0xFF00FF7F, 0xFF00FF00, 0xFF7FFF00, 0xFFFFFF00, 0xFFFFA500,
			0xFFFF4500, 0xFFFF0000 };
	public int offset = 0;
	public Paint paint;
	public int width;
	public Matrix shaderMatrix;
    public LinearGradient shader;

	public RainbowTextView(Context context) {
		super(context);
	}

	public RainbowTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public RainbowTextView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public boolean showRainbow = false;

	public boolean isRainbowEnabled() {
		return showRainbow;
	}

	public void setRainbowEnabled(boolean enabled) {
		showRainbow = enabled;
	}

	@Override
	public void onDraw(Canvas canvas) {
		super.onDraw(canvas);

		// Slide the gradient to the right and wrap around once it passes the width
		if (shaderMatrix != null && showRainbow) {
			// With a width of 200 the offset grows by 10 per frame. After it passes 200 it jumps
			// to -100, so each later sweep takes 31 frames, about 1.2 s.
			offset += width / 20;
			if (offset > width) {
				offset = -width / 2;
			}
			shaderMatrix.setTranslate(offset, 0);
			shader.setLocalMatrix(shaderMatrix);
			// The redraw loop runs while rainbow stays enabled. Disabling it stops rescheduling,
			// but the shader stays on the paint at its last offset.
			postInvalidateDelayed(40);
		}
	}

	@Override
	public void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);

		// A nonzero width marks the shader as built, so later size changes keep the first gradient
		// span.
		if (width == 0 && showRainbow) {
			width = getMeasuredWidth();
			if (width > 0) {
				paint = getPaint();
				shader = new LinearGradient(0, 0, width, 0, rainbowColors,
						null, Shader.TileMode.CLAMP);
				paint.setShader(shader);
				shaderMatrix = new Matrix();
			}
		}
	}
}
