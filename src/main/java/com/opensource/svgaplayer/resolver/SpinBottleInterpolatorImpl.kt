/*
 * Maps animation progress for a spinning-bottle effect through the shared SVGAParser.
 * getInterpolation picks the back or forward path from the reverse flag fixed at construction.
 * Each path sets mFactor to its own constant, passes the input and that factor to the parser's
 * matching resolve method, logs the values through SpinBottleLogUtil and returns the parser result
 * as a Float.
 */
package com.opensource.svgaplayer.resolver

import android.view.animation.LinearInterpolator
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.utils.SpinBottleLogUtil

class SpinBottleInterpolatorImpl constructor(
    factor: Float = TYPE_FORWARD_SPIN_BOTTLE_FACTOR,
    isReverseSpin: Boolean = false
) : LinearInterpolator() {

    private var mFactor: Float = factor
    private var isReverseSpinBottle: Boolean = isReverseSpin

    companion object {
        const val TYPE_FORWARD_SPIN_BOTTLE_FACTOR = 4F
        const val TYPE_BACK_SPIN_BOTTLE_FACTOR = 2F
        const val TYPE_FORWARD_SPIN_BOTTLE_DURATION = 2000L
    }

    private fun performForwardSpin(input: Float): Float {
        mFactor = TYPE_FORWARD_SPIN_BOTTLE_FACTOR
        val newValued = SVGAParser.shareParser().performForwardResolve(input,mFactor)
            .toFloat()
        // The message, including the second resolve call that produces nativeValue, is built
        // before SpinBottleLogUtil checks display, so that call runs even when logging is off.
        SpinBottleLogUtil
            .error("isReverseSpinBottle=$isReverseSpinBottle mFactor=$mFactor, input=$input, newValued=$newValued, nativeValue=${
                SVGAParser.shareParser()
                    .performForwardResolve(input, mFactor).toFloat()
            }")
        return newValued
    }

    private fun performBackSpin(input: Float): Float {
        mFactor = TYPE_BACK_SPIN_BOTTLE_FACTOR
        val newValued = SVGAParser.shareParser().performBackResolve(input, mFactor)
            .toFloat()
        // As on the forward path, the extra performBackResolve call for nativeValue runs whether
        // or not logging is shown.
        SpinBottleLogUtil
            .error("isReverseSpinBottle=$isReverseSpinBottle mFactor=$mFactor, input=$input, newValued=$newValued, nativeValue=${
                SVGAParser.shareParser()
                    .performBackResolve(input, mFactor).toFloat()
            }")
        return newValued
    }

    override fun getInterpolation(input: Float): Float {
        return if (isReverseSpinBottle) {
            performBackSpin(input)
        } else {
            performForwardSpin(input)
        }
    }
}
