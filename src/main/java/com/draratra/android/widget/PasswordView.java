/*
 * Draws a six-cell code entry box: a light gray rectangle split by five dividers, with a dark gray
 * dot in each of the first filledCount cells. Cell size comes from two dimension resources and
 * fixes both the border path and the wrap_content size. setFilledCount redraws the box with a new
 * count.
 */
package com.draratra.android.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.draratra.android.R;

import androidx.annotation.Nullable;

public final class PasswordView extends View {

    public static final int        DIGIT_COUNT     = 6;
    public static final int        COLOR_DARK_GRAY = 0xFF666666;
    public static final int        COLOR_LIGHT_GRAY = 0xFFECECEC;
    public static final int        CIRCLE_RADIUS   = 15;

    public final Path  borderPath;
    public final Paint strokePaint;
    public final Paint fillPaint;

    /**
     * Number of cells from the left that show a dot; 0 draws only the grid.
     */
    public int                     filledCount     = 0;

    /**
     * Field initialisers run after the superclass constructor and before the constructor body, so
     * these are already set when borderPath is built.
     */
    public final int cellWidth = (int) getResources().getDimension(R.dimen.dp_44);
    public final int cellHeight = (int) getResources().getDimension(R.dimen.dp_41);

    public void setFilledCount(int cnt) {
        filledCount = cnt;
        invalidate();
    }

    public PasswordView(Context context) {
        this(context, null);
    }

    public PasswordView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0, 0);
    }

    public PasswordView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public PasswordView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        strokePaint = new Paint();
        strokePaint.setAntiAlias(true);
        strokePaint.setColor(COLOR_LIGHT_GRAY);
        strokePaint.setStyle(Paint.Style.STROKE);
        borderPath = new Path();
        borderPath.moveTo(0,0);
        borderPath.lineTo(cellWidth * DIGIT_COUNT,0f);
        borderPath.lineTo(cellWidth * DIGIT_COUNT,cellHeight);
        borderPath.lineTo(0,cellHeight);
        borderPath.close();
        fillPaint = new Paint();
        fillPaint.setAntiAlias(true);
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setColor(COLOR_DARK_GRAY);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // One paint serves both widths, so it is reset on each draw: 5 px for the outline and 3 px
        // for the dividers.
        strokePaint.setStrokeWidth(5f);
        canvas.drawPath(borderPath,strokePaint);
        strokePaint.setStrokeWidth(3f);
        // Dividers are drawn at x = cellWidth through 5 × cellWidth; the outer edges come from the
        // border path.
        for (int i = 1 ; i < DIGIT_COUNT ;i++ ){
            canvas.drawLine(i * cellWidth,0,i * cellWidth,cellHeight,strokePaint);
        }
        if (filledCount == 0){
            return;
        }
        for ( int i = 1 ; i <= filledCount ; i++ ){
            // The dot centre sits mid-cell: with cellWidth 132 px, cell 2 is centred at 264 - 66 =
            // 198 px. The radius is 15 raw pixels.
            canvas.drawCircle(i * cellWidth - cellWidth / 2f, cellHeight / 2f, CIRCLE_RADIUS, fillPaint);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        // wrap_content or unspecified widths become exactly six cells; an EXACTLY spec from the
        // parent is kept.
        if (widthMode == MeasureSpec.AT_MOST || widthMode == MeasureSpec.UNSPECIFIED) {
            widthMeasureSpec = MeasureSpec.makeMeasureSpec(cellWidth * DIGIT_COUNT,MeasureSpec.EXACTLY);
        }
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        if (heightMode == MeasureSpec.AT_MOST || heightMode == MeasureSpec.UNSPECIFIED) {
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(cellHeight,MeasureSpec.EXACTLY);
        }
        setMeasuredDimension(widthMeasureSpec,heightMeasureSpec);
    }
}
