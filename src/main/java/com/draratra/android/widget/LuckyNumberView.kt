/*
 * Shows a spinning animation and then a three-digit result drawn as digit images. startSpin shows
 * the animated view, starts its AnimationDrawable background and posts showResult 2500 ms later on
 * the binding's root view. showResult switches to the result layout, splits the number into
 * hundreds, tens and units, and invokes finishCallback 1000 ms later. Only the most recent pending
 * showResult post is kept.
 */
package com.draratra.android.widget

import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.util.AttributeSet
import android.view.View
import androidx.annotation.IntRange
import androidx.constraintlayout.widget.ConstraintLayout
import com.draratra.android.R
import app.binding2.LayoutLuckyNumberBinding
import kotlin.jvm.JvmOverloads
import kotlin.math.floor

class LuckyNumberView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs, 0) {
    /**
     * View.inflate with this as root attaches the layout's content to this view and returns this
     * view, so the binding is built over this view itself.
     */
    val binding: LayoutLuckyNumberBinding =
        LayoutLuckyNumberBinding.bind(
            View.inflate(
                context,
                R.layout.layout_lucky_number,
                this
            )
        )

    // 动画结束后的回调函数
    var finishCallback: (() -> Unit)? = null

    private var pendingResult: Runnable? = null

    /**
     * Maps a digit to its image; any value outside 0 to 9 falls through to the digit 0 image.
     */
    fun getDigitDrawableRes(@IntRange(from = 0, to = 9) number: Int): Int {
        return when (number) {
            0 -> R.mipmap.lukey_num0
            1 -> R.mipmap.lukey_num1
            2 -> R.mipmap.lukey_num2
            3 -> R.mipmap.lukey_num3
            4 -> R.mipmap.lukey_num4
            5 -> R.mipmap.lukey_num5
            6 -> R.mipmap.lukey_num6
            7 -> R.mipmap.lukey_num7
            8 -> R.mipmap.lukey_num8
            9 -> R.mipmap.lukey_num9
            else -> R.mipmap.lukey_num0
        }
    }

    fun startSpin(number: Int) {
        binding.lucky.visibility = View.VISIBLE
        binding.resultLayout.visibility = View.GONE
        // The cast requires the lucky view's background to be an AnimationDrawable; any other
        // background throws ClassCastException here.
        val drawable = binding.lucky.background as AnimationDrawable
        drawable.start()
        // Each call posts its own showResult 2500 ms later, replacing any earlier pending post.
        pendingResult?.let { binding.rootView.removeCallbacks(it) }
        val task = Runnable { showResult(number) }
        pendingResult = task
        binding.rootView.postDelayed(task, 2500)
    }

    fun showResult(number: Int) {
        binding.lucky.visibility = View.GONE
        binding.resultLayout.visibility = View.VISIBLE
        // For 427: floor(4.27) gives 4, (27) / 10f gives 2.7 and floors to 2, and 427 % 10 gives
        // 7. Values outside 0 to 999 yield out-of-range or negative digits, which show as 0
        // through getDigitDrawableRes.
        binding.number1.setImageResource(getDigitDrawableRes(floor(number / 100f).toInt()))
        binding.number2.setImageResource(getDigitDrawableRes(floor((number % 100) / 10f).toInt()))
        binding.number3.setImageResource(getDigitDrawableRes(number % 10))
        // finishCallback is read when this runs, not when it is posted, so replacing it within the
        // 1000 ms changes which callback fires.
        binding.rootView.postDelayed({
            finishCallback?.invoke()
        }, 1000)
    }

    /**
     * 设置动画结束后的回调函数
     * @param callback    动画结束后的回调函数
     */
    fun replaceFinishCallback(callback: (() -> Unit)?) {
        this.finishCallback = callback
    }
}
