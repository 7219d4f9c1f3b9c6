// Stand-in for YYEVA-Android's EvaAnimViewV3 (an OpenGL mp4 effect player). It takes the file it
// is given, reports start, frames and end (or a failure for a missing/empty file) to its
// IEvaAnimListener on the main looper, and shows a plain translucent placeholder while playing.
// The mp4 is not decoded: each loop lasts DEFAULT_FRAMES at DEFAULT_FPS.
package com.yy.yyeva.view

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import com.yy.yyeva.inter.IEvaAnimListener
import config.EvaAnimConfig
import java.io.File

open class EvaAnimViewV3 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var animListener: IEvaAnimListener? = null
    private var loop = 1
    private var mute = false
    private var scaleType: ImageView.ScaleType = ImageView.ScaleType.FIT_CENTER
    private var animator: ValueAnimator? = null
    private val handler = Handler(Looper.getMainLooper())

    fun setAnimListener(listener: IEvaAnimListener?) {
        animListener = listener
    }

    /** Number of plays; 0 or less loops until stopPlay. */
    fun setLoop(playLoop: Int) {
        loop = playLoop
    }

    /**
     * This flag is only stored and read back by isMute, and no sound plays here, unlike YYEVA,
     * which plays the mp4's audio track unless the view is muted.
     */
    fun setMute(isMute: Boolean) {
        mute = isMute
    }

    fun isMute(): Boolean = mute

    /**
     * This is only stored, because nothing from the mp4 is drawn, unlike YYEVA, which fits the
     * rendered video to the view by this scale type.
     */
    fun setScaleType(type: ImageView.ScaleType) {
        scaleType = type
    }

    fun isRunning(): Boolean = animator != null

    fun startPlay(file: File) {
        handler.post {
            if (!file.isFile || file.length() == 0L) {
                animListener?.onFailed(ERROR_FILE, "file not found: " + file.path)
                return@post
            }
            play()
        }
    }

    private fun play() {
        stopAnimator()
        val config = EvaAnimConfig().apply {
            fps = DEFAULT_FPS
            totalFrames = DEFAULT_FRAMES
            width = this@EvaAnimViewV3.width
            height = this@EvaAnimViewV3.height
        }
        if (animListener?.onVideoConfigReady(config) == false) return
        val animator = ValueAnimator.ofInt(0, DEFAULT_FRAMES - 1)
        animator.interpolator = LinearInterpolator()
        animator.duration = DEFAULT_FRAMES * 1000L / DEFAULT_FPS
        animator.repeatCount = if (loop <= 0) ValueAnimator.INFINITE else loop - 1
        animator.addUpdateListener { animListener?.onVideoRender(it.animatedValue as Int, config) }
        animator.addListener(object : Animator.AnimatorListener {
            private var canceled = false
            override fun onAnimationStart(animation: Animator) {
                setBackgroundColor(PLACEHOLDER)
                animListener?.onVideoStart()
            }

            override fun onAnimationRepeat(animation: Animator) {}
            override fun onAnimationCancel(animation: Animator) {
                canceled = true
            }

            override fun onAnimationEnd(animation: Animator) {
                if (this@EvaAnimViewV3.animator === animator) this@EvaAnimViewV3.animator = null
                setBackgroundColor(0)
                if (!canceled) animListener?.onVideoComplete()
                animListener?.onVideoDestroy()
            }
        })
        this.animator = animator
        animator.start()
    }

    private fun stopAnimator() {
        val running = animator ?: return
        running.cancel()
    }

    fun stopPlay() {
        handler.post { stopAnimator() }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        stopAnimator()
    }

    companion object {
        const val DEFAULT_FPS = 25
        const val DEFAULT_FRAMES = 50
        const val ERROR_FILE = 10001
        private const val PLACEHOLDER = 0x22FFFFFF
    }
}
