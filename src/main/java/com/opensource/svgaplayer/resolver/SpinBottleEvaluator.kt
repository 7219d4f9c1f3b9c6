/*
 * Animator evaluator that turns a progress fraction into an integer frame by linear interpolation.
 * In forward mode, any value reaching the end frame increments an overflow counter, notifies an
 * optional callback and is clamped to the end frame. Reverse mode returns the interpolated value
 * without clamping. The counter keeps growing across calls until resetOverFlowCount is called.
 */
package com.opensource.svgaplayer.resolver

import android.animation.TypeEvaluator

import com.opensource.svgaplayer.utils.SpinBottleLogUtil

class SpinBottleEvaluator : TypeEvaluator<Int> {

    /**
     * Counts forward evaluations that reached or passed the end frame since the last reset.
     */
    private var mOverFlowCount: Int = 0

    private var mOnOverFlowMaxFrameCallback: IOnSpinEvaluatorOverFlowMaxFrameCallback? = null

    public var isReverse: Boolean = false


    public fun resetOverFlowCount() {
        mOverFlowCount = 0
    }

    public fun setOverFlowMaxFrameCallback(overFlowMaxFrameCallback: IOnSpinEvaluatorOverFlowMaxFrameCallback?) {
        mOnOverFlowMaxFrameCallback = overFlowMaxFrameCallback
    }

    /**
     * The interpolated value is truncated toward zero; start 0, end 100 and t 0.5 give 50.
     */
    override fun evaluate(t: Float, startValue: Int, endValue: Int): Int {
        val start = startValue
        val end = endValue

        if (t.isNaN()) {
            // 进度为NaN时直接返回终点值
            return end
        }

        // Interpolators that overshoot can push t above 1, so the value can go past end.
        var value = (start + t * (end - start)).toInt()

        SpinBottleLogUtil.error("SpinBottleEvaluator isReverse=$isReverse  === evaluate t=$t, startValue=$start, endValue=$end===value=$value")

        if (isReverse) {
            //反转动画
        } else {

            //顺时针旋转

            if (value >= end) {
                // The counter is incremented inside this log message, so the callback receives the
                // count including this overflow; at t 1.0 with an end of 100, the value 100 counts
                // as the first overflow.
                SpinBottleLogUtil.error("SpinBottleEvaluator isReverse=$isReverse 超出最大帧数，重置帧数=== mOverFlowCount=${(++mOverFlowCount)}, evaluate t=$t, startValue=$start, endValue=$end===value=$value")
                // 超出最大的值，回调后限制为终点值
                mOnOverFlowMaxFrameCallback?.onOverFlowMaxFrameCallback(mOverFlowCount, isReverse)
                // Clamping means frames beyond the end are never returned in forward mode.
                value = end
            }
        }


        SpinBottleLogUtil.error("SpinBottleEvaluator isReverse=$isReverse === evaluate t=$t, startValue=$start, endValue=$end===value=$value")

        return value
    }

    /**
     * Receives the running overflow count and the direction; the reverse branch never calls it.
     */
    interface IOnSpinEvaluatorOverFlowMaxFrameCallback {
        /**
         * @param overCount 溢出的次数
         * @param isReserve 是否反向
         * **/
        fun onOverFlowMaxFrameCallback(overCount: Int, isReserve: Boolean)
    }

}
