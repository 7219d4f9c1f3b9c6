// Stand-in for SVGAPlayer-Android (customised fork): the player view. It runs the movie's frames on
// a ValueAnimator (fps, frame range, loops, fill mode), reports start, steps, repeats, pause and end
// to its SVGACallback on the main looper, and shows SVGADrawable's plain placeholder meanwhile.
package com.opensource.svgaplayer

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Looper
import android.util.AttributeSet
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import com.opensource.svgaplayer.utils.SVGARange

open class SVGAImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ImageView(context, attrs, defStyleAttr) {

    enum class FillMode { Backward, Forward, Clear }

    var loops = 0
    var clearsAfterStop = true
    var clearsAfterDetached = true
    var fillMode: FillMode = FillMode.Forward
    var callback: SVGACallback? = null

    var isAnimating = false
        private set

    var startFrame = 0
    var endFrame = 0

    private var animator: ValueAnimator? = null

    var imageDrawable: Drawable?
        @JvmName("getImageDrawableValue") get() = drawable
        @JvmName("setImageDrawableValue") set(value) = setImageDrawable(value)

    @JvmOverloads
    fun setVideoItem(videoItem: SVGAVideoEntity?, dynamicItem: SVGADynamicEntity? = null) {
        if (videoItem == null) {
            setImageDrawable(null)
            return
        }
        val drawable = SVGADrawable(videoItem, dynamicItem ?: SVGADynamicEntity())
        drawable.cleared = false
        drawable.scaleType = scaleType
        setImageDrawable(drawable)
    }

    fun startAnimation() {
        startAnimation(null, false)
    }

    @JvmOverloads
    fun startAnimation(range: SVGARange?, reverse: Boolean = false) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            post { startAnimation(range, reverse) }
            return
        }
        stopAnimation(false)
        val drawable = externalGetSVGADrawable() ?: return
        externalSetupDrawable()
        val videoItem = drawable.videoItem
        startFrame = Math.max(0, range?.location ?: 0)
        endFrame = Math.min(videoItem.frames - 1, (range?.location ?: 0) + (range?.length ?: Int.MAX_VALUE) - 1)
        if (endFrame < startFrame) endFrame = startFrame
        val animator = ValueAnimator.ofInt(startFrame, endFrame)
        animator.interpolator = LinearInterpolator()
        animator.duration = ((endFrame - startFrame + 1) * (1000.0 / Math.max(1, videoItem.FPS)) / externalGenerateScale()).toLong()
        animator.repeatCount = if (loops <= 0) 99999 else loops - 1
        externalSetAnimator(animator, reverse)
    }

    fun externalGetSVGADrawable(): SVGADrawable? = drawable as? SVGADrawable

    fun externalSetupDrawable() {
        val drawable = externalGetSVGADrawable() ?: return
        drawable.cleared = false
        drawable.scaleType = scaleType
    }

    /**
     * Fixed at 1.0 here, so durations ignore the system animator duration scale, which the
     * library's player reads and divides by.
     */
    fun externalGenerateScale(): Double = 1.0

    fun externalSetDrawableFrame(drawable: SVGADrawable, frame: Int) {
        drawable.cleared = false
        // This sets only the frame index: SVGADrawable paints a flat translucent placeholder for
        // every frame, where the library's drawable renders that frame's sprites.
        drawable.currentFrame = frame
    }

    /** Plays [animator] (frame values) on this view's drawable and reports to the callback. */
    fun externalSetAnimator(animator: ValueAnimator, isReserve: Boolean): ValueAnimator {
        val drawable = externalGetSVGADrawable()
        val frames = Math.max(1, drawable?.videoItem?.frames ?: 1)
        animator.addUpdateListener {
            val frame = it.animatedValue as Int
            drawable?.currentFrame = frame
            callback?.onStep(frame, (frame + 1).toDouble() / frames)
        }
        animator.addListener(object : Animator.AnimatorListener {
            private var canceled = false
            override fun onAnimationStart(animation: Animator) {
                isAnimating = true
                callback?.onStart()
            }

            override fun onAnimationRepeat(animation: Animator) {
                callback?.onRepeat()
            }

            override fun onAnimationCancel(animation: Animator) {
                canceled = true
                isAnimating = false
            }

            override fun onAnimationEnd(animation: Animator) {
                isAnimating = false
                if (canceled || this@SVGAImageView.animator !== animator) return
                this@SVGAImageView.animator = null
                stopAnimation()
                if (!clearsAfterStop) {
                    when (fillMode) {
                        FillMode.Backward -> drawable?.let { externalSetDrawableFrame(it, startFrame) }
                        FillMode.Forward -> drawable?.let { externalSetDrawableFrame(it, endFrame) }
                        FillMode.Clear -> drawable?.cleared = true
                    }
                }
                callback?.onFinished()
            }
        })
        this.animator = animator
        if (isReserve) animator.reverse() else animator.start()
        return animator
    }

    fun pauseAnimation() {
        stopAnimation(false)
        callback?.onPause()
    }

    fun stopAnimation() {
        stopAnimation(clearsAfterStop)
    }

    fun stopAnimation(clear: Boolean) {
        val running = animator
        animator = null
        running?.cancel()
        running?.removeAllListeners()
        running?.removeAllUpdateListeners()
        isAnimating = false
        if (clear) externalGetSVGADrawable()?.cleared = true
    }

    fun clear() {
        externalGetSVGADrawable()?.clear()
        setImageDrawable(null)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        stopAnimation(clearsAfterDetached)
        if (clearsAfterDetached) clear()
    }
}
