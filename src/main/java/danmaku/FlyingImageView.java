/*
 * Square image view that flies along a quadratic Bezier curve from a start point to an end point
 * and then removes itself from its parent. Callers set both points, optionally load an image, and
 * call start or startFlyAnimation. A ValueAnimator feeds BezierEvaluator, and each update moves
 * the view with setX and setY. When the animation ends, a task on the main handler runs the
 * optional callback after a delay and detaches the view.
 */
package danmaku;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.TypeEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.appcompat.widget.AppCompatImageView;

import app.common.AppGlobals;
import app.common.ImageLoader;
import app.common.ScreenUtils;

public class FlyingImageView extends AppCompatImageView implements ValueAnimator.AnimatorUpdateListener {

  /**
   * Side of the square view in dp; onMeasure ignores the parent's measure specs and uses this
   * size.
   */
  public static final int SIZE_DP = 60;

  public static float dpToPx(float dp, Context context){
    // Scales by densityDpi over the 160 dpi baseline; at 480 dpi, 60 dp becomes 180 px.
    float px = dp * ((float) context.getResources().getDisplayMetrics().densityDpi / DisplayMetrics.DENSITY_DEFAULT);
    return px;
  }

  public int getSizeInPx() {
    return (int) dpToPx(SIZE_DP, context);
  }

  public android.graphics.Paint paint;
  public Point startPoint;
  public Point endPoint;
  public int halfSize;
  public Context context;

  public FlyingImageView(Context context) {
    this(context, null);
  }

  public FlyingImageView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public FlyingImageView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    this.context = context;
    paint = new android.graphics.Paint();
    paint.setColor(Color.RED);
    paint.setAntiAlias(true);
  }

  public void setEndPoint(Point endPosition) {
    this.endPoint = endPosition;
  }

  public void setStartPoint(Point startPosition) {
    // Changes the caller's Point in place, lifting it 10 px. The same object is stored, so later
    // changes by the caller also move the start.
    startPosition.y -= 10;
    this.startPoint = startPosition;
  }

  public FlyingImageView loadImage(String url) {
    ImageLoader.loadImageSimple(context, url, this);
    return this;
  }

  public void start() {
    startFlyAnimation(null);
  }

  public void startFlyAnimation(final EndCallback callback) {
    // Without both points the call returns silently and no animation or removal happens.
    if (startPoint == null || endPoint == null) {
      return;
    }

    // The control point lies 120 px left of the midpoint and 100 dp above the start, which bows
    // the path upward. For example, start (100,800) and end (500,200) at 480 dpi give control
    // (180,500).
    Point controlPoint = new Point((startPoint.x + endPoint.x) / 2 - 120, (int) (startPoint.y - dpToPx(100, context)));
    ValueAnimator valueAnimator = ValueAnimator.ofObject(new BezierEvaluator(controlPoint), startPoint, endPoint);
    valueAnimator.addUpdateListener(this);
    valueAnimator.setDuration(1000);
    valueAnimator.addListener(new AnimatorListenerAdapter() {
      @Override
      public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        // The 500 ms delay keeps the view at its end point for half a second before the callback
        // and removal. At that time the parent must still be a ViewGroup, or the cast fails.
        AppGlobals.mainHandler.postDelayed(new Runnable() {
          @Override
          public void run() {
            if (callback != null) {
              callback.onEnd();
            }
            ((ViewGroup)getParent()).removeView(FlyingImageView.this);
          }
        }, 500);
      }
    });
    valueAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
    valueAnimator.start();
  }

  @Override
  public void onAnimationUpdate(ValueAnimator animation) {
    // The points are used as absolute positions in the parent, so the top-left corner of the view,
    // not its centre, follows the curve.
    Point point = (Point) animation.getAnimatedValue();
    setX(point.x);
    setY(point.y);
    invalidate();
  }

  @Override
  public void onDraw(Canvas canvas) {
    super.onDraw(canvas);
  }

  @Override
  public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    float px = dpToPx(SIZE_DP, context);
    // Size is taken from ScreenUtils.dipToPx, and halfSize is refreshed on each measure pass.
    int sizeInPx = ScreenUtils.dipToPx(context, SIZE_DP);
    setMeasuredDimension(sizeInPx, sizeInPx);
    halfSize = sizeInPx / 2;
  }

  /** Quadratic Bezier curve through the given control point. */
  public static class BezierEvaluator implements TypeEvaluator<Point> {

    public final Point controlPoint;

    public BezierEvaluator(Point controlPoint) {
      this.controlPoint = controlPoint;
    }

    @Override
    public Point evaluate(float t, Point startValue, Point endValue) {
      // This is B(t) = (1-t)²·start + 2t(1-t)·control + t²·end, truncated to int. At t = 0.5 with
      // start (100,800), control (180,500) and end (500,200), x = 25+90+125 = 240 and y =
      // 200+250+50 = 500. A new Point is built for each frame.
      int x = (int) ((1 - t) * (1 - t) * startValue.x + 2 * t * (1 - t) * controlPoint.x + t * t * endValue.x);
      int y = (int) ((1 - t) * (1 - t) * startValue.y + 2 * t * (1 - t) * controlPoint.y + t * t * endValue.y);
      Point point = new Point(x, y);
      return point;
    }
  }

  /**
   * Runs on the main handler 500 ms after the flight ends, just before the view removes itself.
   */
  public interface EndCallback {
    void onEnd();
  }
}
