/*
 * Shows an image in a view and moves it across its parent from a start point to an end point, then
 * takes it off the parent. Callers set the size and both positions, load an image or pass in a
 * drawable, then call one of the animate methods. Each animate method reads startPosition and
 * endPosition and does nothing if either is null. Point-valued animators report to
 * onAnimationUpdate, which copies each evaluated point into the view's x and y. When the motion
 * ends, the listener may fire a start callback and then, after a delay, removeFromParent runs the
 * end or finish callback and detaches the view.
 */
package com.draratra.android.manager.svga

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.TypeEvaluator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Point
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.LinearInterpolator
import app.common.AppGlobals
import app.common.ImageLoader
import app.common.ScreenUtils
import com.opensource.svgaplayer.SVGAImageView
import danmaku.FlyingImageView
import log.Logger
import kotlin.math.cos

public class BezierFlyView : SVGAImageView, ValueAnimator.AnimatorUpdateListener {
    /**
     * sizeDp is what onMeasure uses, while sizePx is the target size for async image loads;
     * setSize keeps the two in step.
     */
    private var sizeDp: Int = DEFAULT_SIZE

    private var  startPosition: Point? = null


    private var endPosition: Point? = null


    public var  hostContext: Context


    public var  sizePx: Int = 0

    @JvmOverloads
    public constructor(mContext: Context, attrs: AttributeSet?=null, defStyleAttr: Int=0): super(mContext, attrs, defStyleAttr) {
        hostContext = mContext
        // sizePx starts from DEFAULT_SIZE, the same value sizeDp starts with, so both agree until
        // setSize is called.
        sizePx = ScreenUtils.dipToPx(mContext, DEFAULT_SIZE.toFloat())
    }

    /**
     * The incoming measure specs are ignored, so the view is always a square whose side is sizeDp
     * converted to pixels, whatever the parent allows.
     */
    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val dpSize = ScreenUtils.dipToPx(hostContext, sizeDp.toFloat())
        Logger.i(" onMeasure pxSize= $dpSize")
        setMeasuredDimension(dpSize, dpSize)
    }

    public fun setEndPosition(point: Point?) {
        endPosition = point
    }

    /**
     * Updates both the dp and the pixel size but does not request a new layout, so the new size is
     * only measured on the next layout pass.
     */
    public fun setSize(sizeDp: Int) {
        this.sizeDp = sizeDp
        this.sizePx = ScreenUtils.dipToPx(context, sizeDp.toFloat())
    }

    /**
     * Returns the view itself so the call can be chained.
     */
    public fun loadImage(url: String?): View {
        ImageLoader.loadImageSimple(hostContext,`url`, this)
        return this
    }
    
    
    /**
     * The Glide target is sizePx square, so call setSize before this if the loaded image should
     * match a non-default size.
     */
    public fun loadImageAsync(url: String?, callback: DrawableCallback?) {
        ImageLoader.loadDrawableInto(hostContext,`url`, object: com.bumptech.glide.request.target.CustomTarget<Drawable>(sizePx, sizePx) {

            // Nothing happens on clear, so the last drawable set here stays on screen.
            override fun onLoadCleared(placeholder: Drawable?) {
            }

            public override fun onResourceReady(resource: Drawable, transition: com.bumptech.glide.request.transition.Transition<in Drawable>?) {
                setImageDrawable(`resource`)
                if (callback != null) callback.onDrawable(`resource`)
            }
        })
    }


    public interface DrawableCallback {
        public fun onDrawable(drawable: Drawable?)
    }

    public fun showDrawable(drawable: Drawable?, callback: DrawableCallback?) {
        setImageDrawable(drawable)
        if (callback != null) callback.onDrawable(`drawable`)
    }

    @JvmOverloads
    public fun flyOut(callback: EndCallback?=null) {
        animateFly(1000, `callback`)
    }


    /**
     * Changes the caller's Point in place, moving y up by 10 px before storing it. Passing the
     * same Point again shifts it a further 10 px.
     */
    public fun setStartPosition(startPosition: Point) {
        startPosition.y = startPosition.y - 10
        this.startPosition = startPosition
    }


    /**
     * The view follows a quadratic curve with accelerate-decelerate timing; startCallback fires
     * when the motion ends, and removal follows after delay ms.
     */
    public fun animateAlongCurve(duration: Long, delay: Long, endCallback: EndCallback?, startCallback: StartCallback?) {
        val start = startPosition
        val end = endPosition

        if (start != null && end != null) {
            // Worked example: start (100,800), end (500,200) at densityDpi 320 gives controlX
            // 300-120=180 and controlY 800-200=600, so the arc bows toward the upper left of the
            // straight path.
            val controlX = (start.x + end.x) / 2 - 120  // 偏移控制点，形成弧度
            val controlY = (start.y -
                    dpToPx(100.0f, hostContext)).toInt()
            val controlPoint = Point(controlX, controlY)

            val animator = ValueAnimator.ofObject(
                BezierPointEvaluator(controlPoint),
                start,
                end
            )
            animator.addUpdateListener(this)
            animator.setDuration(duration)
            animator.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    startCallback?.onStart()
                    // Removal is posted on the view itself, so the end callback and the detach
                    // happen together after delay ms.
                    postDelayed({ removeFromParent(endCallback, this@BezierFlyView) }, delay)
                }
            })
            animator.interpolator = AccelerateDecelerateInterpolator()
            animator.start()
        }
    }


    /**
     * Uses the same control point as animateAlongCurve, but with a fixed 500 ms wait before
     * removal and no start callback.
     */
    public fun animateFly(duration: Long, callback: EndCallback?) {
        val start = startPosition
        val end = endPosition

        if (start != null && end != null) {
            val controlX = (start.x + end.x) / 2 - 120  // 偏移控制点，形成弧度
            val controlY = (start.y -
                    dpToPx(100.0f, hostContext!!)).toInt()
            val controlPoint = Point(controlX, controlY)

            val animator = ValueAnimator.ofObject(
                FlyingImageView.BezierEvaluator(controlPoint),
                startPosition,
                endPosition
            )
            animator.addUpdateListener(this)
            animator.duration = duration

            animator.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    postDelayed({ removeFromParent(callback, this@BezierFlyView) }, 500)
                }
            })

            animator.interpolator = AccelerateDecelerateInterpolator()
            animator.start()
        }
    }

    /**
     * Runs a straight pan with a three-step alpha sequence: alpha goes 1→0→1 in 20 ms at the start
     * of the pan, holds at 1 for 30 ms after it, then fades to 0 over 80 ms.
     */
    public fun animateFade(duration: Long, delay: Long, endCallback: EndCallback?, startCallback: StartCallback?) {
        val start = startPosition
        val end = endPosition

        if (start != null && end != null) {
            Logger.i("startPosition=$start, endPosition=$end")

            val animatorSet = AnimatorSet()

            val fadeInAnimator = ObjectAnimator.ofObject(
                 this@BezierFlyView, "alpha", FloatEvaluator(),
                1f, 0f, 1.0f
            )
            // Runs alongside the pan, so the alpha dip happens only in the first 20 ms of the
            // move.
            fadeInAnimator.duration = 20


            val panAnimator = ObjectAnimator.ofObject(
                 this@BezierFlyView, "translation",
                LinearPointEvaluator(),  // 直线插值器
                start, end
            )
            panAnimator.duration = duration
            // Moving the view comes from onAnimationUpdate receiving each interpolated Point.
            panAnimator.addUpdateListener(this@BezierFlyView)

            panAnimator.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    startCallback?.onStart()
                    // Removal is timed from the pan's end through the main handler, apart from the
                    // fade animators. A delay under 110 ms detaches the view before the fade-out
                    // finishes.
                    AppGlobals.mainHandler.postDelayed({ removeFromParent(endCallback, this@BezierFlyView) }, delay)
                }
            })

            val fullVisible =     ObjectAnimator.ofObject(
                this@BezierFlyView, "alpha", FloatEvaluator(),
                1f,  1f, 1f
            )
            fullVisible.duration = 30

            val fadeoutAnimator =     ObjectAnimator.ofObject(
                this@BezierFlyView, "alpha", FloatEvaluator(),
                1f, 1f, 0.0f
            )
            fadeoutAnimator.duration = 80

            // The set plays the pan and the fade-in together, then fullVisible, then
            // fadeoutAnimator.
            animatorSet.play(panAnimator).with(fadeInAnimator)
            animatorSet.play(fullVisible).after(panAnimator)
            animatorSet.play(fadeoutAnimator).after(fullVisible)
            animatorSet.start()
        }
    }

    // 直线运动的版本
    public fun animateLinear(duration: Long, delay: Long, finishCallback: FinishCallback?, startCallback: StartCallback?) {
        // Moves in a straight line at constant speed, and detaches through the FinishCallback
        // overload of removeFromParent.
        val start = startPosition
        val end = endPosition

        if (start != null && end != null) {
            val controlX = (start.x + end.x) / 2 - 120  // 偏移控制点，形成弧度
            val controlY = (start.y -
                    dpToPx(100.0f, hostContext)).toInt()
            val controlPoint = Point(controlX, controlY)

            Logger.i("startPosition=$startPosition, endPosition=$endPosition")

            // 曲线插值器创建后未使用，实际使用直线插值器
            BezierPointEvaluator(controlPoint)

            val animator = ValueAnimator.ofObject(
                LinearPointEvaluator(),  // 直线插值器
                startPosition,
                endPosition
            )

            animator.addUpdateListener(this)
            animator.duration = duration
            animator.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    startCallback?.onStart()
                    postDelayed({ removeFromParent(finishCallback, this@BezierFlyView) }, delay)
                }


            })
            // Linear timing keeps the speed constant, unlike the accelerate-decelerate timing of
            // the curved methods.
            animator.interpolator = LinearInterpolator()
            animator.start()

        }
    }

    // 直线插值器（线性插值）
    private class LinearPointEvaluator : TypeEvaluator<Point> {
        override fun evaluate(fraction: Float, startValue: Point, endValue: Point): Point {
            // Example: fraction 0.5 from (100,800) to (500,200) gives (300,500). toInt truncates
            // toward zero.
            val x = (startValue.x + (endValue.x - startValue.x) * fraction).toInt()
            val y = (startValue.y + (endValue.y - startValue.y) * fraction).toInt()
            return Point(x, y)
        }
    }

    // 贝塞尔曲线插值器
    public class BezierPointEvaluator(private val controlPoint: Point) : TypeEvaluator<Point> {
        /**
         * Quadratic Bezier (1-t)²·P0 + 2(1-t)t·C + t²·P1. It passes through the start at t=0 and
         * the end at t=1 but not through the control point. With the earlier numbers at t=0.5:
         * x=25+90+125=240, y=200+300+50=550.
         */
        override fun evaluate(fraction: Float, startValue: Point, endValue: Point): Point {
            val t = fraction
            val oneMinusT = 1 - t

            val x = (oneMinusT * oneMinusT * startValue.x +
                    2 * oneMinusT * t * controlPoint.x +
                    t * t * endValue.x).toInt()

            val y = (oneMinusT * oneMinusT * startValue.y +
                    2 * oneMinusT * t * controlPoint.y +
                    t * t * endValue.y).toInt()

            return Point(x, y)
        }
    }

    /**
     * Accepts any Number for start and end and interpolates linearly as Float. A non-Number value
     * throws ClassCastException. animateFade uses it for its alpha keyframes.
     */
    class FloatEvaluator : TypeEvaluator<Any> {
        override fun evaluate(fraction: Float, startValue: Any, endValue: Any): Any {
            val start = (startValue as Number).toFloat()
            val end = (endValue as Number).toFloat()
            return interpolate(fraction, start, end)
        }

         private fun interpolate(fraction: Float, start: Float, end: Float): Float {
            return start + fraction * (end - start)
        }
    }

    private class FloatValueEvaluator : TypeEvaluator<Any> {
        override fun evaluate(fraction: Float, startValue: Any, endValue: Any): Any {
            val start = (startValue as Number).toFloat()
            val end = (endValue as Number).toFloat()
            return interpolate(fraction, start, end)
        }

         private fun interpolate(fraction: Float, start: Float, end: Float): Float {
            return start + fraction * (end - start)
        }
    }

    public fun spin() {
        val start = startPosition
        val end = endPosition
        Logger.i("startPosition=$start, endPosition=$end")

        // Rotation runs 0→360 over 300 ms and repeats forever. The positions are only logged, not
        // used.
        val rotateAnimator = ObjectAnimator.ofFloat(this, "rotation", 0f, 360f)
        rotateAnimator.duration = 300
        rotateAnimator.repeatCount = ValueAnimator.INFINITE
        rotateAnimator.interpolator = CosineInterpolator()
        rotateAnimator.start()
    }

    // 自定义余弦插值器
    private class CosineInterpolator : LinearInterpolator() {
        /**
         * Maps input to cos(2πx)/130, which ranges about ±0.0077. Against the 0→360 range that is
         * roughly ±2.8 degrees, so the view wobbles rather than spins through a full turn.
         */
        override fun getInterpolation(input: Float): Float {
            return (cos(2 * Math.PI * input) / 130f).toFloat()
        }
    }

    override fun onAnimationUpdate(animation: ValueAnimator) {
        // Every animator that registers this listener produces Point values, so the cast holds for
        // them.
        val point = animation.animatedValue as Point
        // Setting x and y places the view's top-left corner at the point in parent coordinates.
        x = point.x.toFloat()
        y = point.y.toFloat()
        invalidate()
    }

    public interface EndCallback {
        public fun onEnd()
    }

    public interface StartCallback {
        public fun onStart()
    }

    public interface FinishCallback {
        public fun onFinish()
    }

    /**
     * Runs the callback before detaching. The parent must be a ViewGroup, so calling this on a
     * view already removed fails the cast.
     */
    private fun removeFromParent(callback: EndCallback?, view: BezierFlyView) {
// 执行回调
        callback?.onEnd()

// 从父视图移除
        val parent = view.parent as ViewGroup
        parent.removeView(view)
    }

    /**
     * Same order as the EndCallback overload, but it reports through onFinish.
     */
    private fun removeFromParent(callback: FinishCallback?, view: BezierFlyView) {
// 执行回调
        callback?.onFinish()

// 从父视图移除
        val parent = view.parent as ViewGroup
        parent.removeView(view)
    }

    public companion object {
        public const val DEFAULT_SIZE: Int = 60

        // dp转像素
        public fun dpToPx(dp: Float, context: Context): Float {
            val dm: DisplayMetrics = context.resources.displayMetrics
            return dp * (dm.densityDpi / 160f)
        }
    }

}
