/*
 * Plays a spinning-bottle SVGA animation with a ValueAnimator driven by SpinBottleEvaluator. It
 * also turns touch gestures into a direction and a start speed, which it reports to an
 * IOnTriggerSpinBottleCallback without spinning by itself. A caller loads the item with showBottle
 * or updateVideoItem, registers the watcher and the trigger callback, then calls
 * triggerPerformSpinBottle. That call plays a period phase of repeated loops from the current
 * frame, then a final phase that eases onto the stop frame. The view installs itself as the SVGA
 * callback and forwards every event to two delegates, one replaced at each phase and one set by
 * the caller, while isBottleRotating (raised in onStart, cleared in onFinished or onPause) makes
 * touches, updateVideoItem and triggerSpinBottle refuse new work mid-spin.
 */
package com.opensource.svgaplayer.resolver

import android.animation.TimeInterpolator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.PointF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.view.animation.LinearInterpolator

import com.opensource.svgaplayer.SVGACallback
import com.opensource.svgaplayer.SVGAVideoEntity
import com.opensource.svgaplayer.utils.SVGARange
import com.opensource.svgaplayer.utils.SpinBottleLogUtil

/***
 * 旋转瓶子svg
 *
 *
 */
open class BottleSVGAImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
        BaseAreaSVGAImageView(context, attrs, defStyleAttr), SVGACallback, SpinBottleEvaluator.IOnSpinEvaluatorOverFlowMaxFrameCallback {

    /**
     * Shared by every playback; playAccelerateInterpolator sets its direction and overflow
     * callback before each animator is built, and resetSpinBottleConfig clears its overflow count.
     */
    private var mSpinBottleEvaluator = SpinBottleEvaluator()

    /**
     * The animator handed back by externalSetAnimator for the latest playback; triggerSpinBottle
     * seeks it right after starting. Null until the first playback.
     */
    private var mBottleAnimator: ValueAnimator? = null


    /**
     * Last frame index of the item accepted by updateVideoItem; a null item leaves the previous
     * value in place.
     */
    private var mMaxVideoFramesIndex = 0

    /**
     * 当前播放动画是否处于Running正在转动中，true就不允许触摸
     */
    var isBottleRotating: Boolean = false
        /**
         * The setter is private: only onStart, onFinished, onPause and the repeat handlers of the
         * period phases change this flag.
         */
        private set

    /**
     * 当前播放的用户操作是否是反向转动瓶子
     */
    var isSpineBottleReverse: Boolean = false
        private set

    /**
     * 开始播放时间
     */
    var mStartPlayTimes: Long = 0
        private set

    /**
     * 结束播放时间
     */
    var mFinishPlayTimes: Long = 0
        private set


    /**
     * Asked on each repeat of a period phase whether to go on and which frame to stop on; with
     * none set, the phase runs all its loops and stops on the caller's target frame.
     */
    private var mOnFetchSpinBottleStopFrameWatcher: IOnFetchSpinStopFrameWatcher? = null

    /**
     * 委托给实际的上层实现类的回调
     */
    private var mDelegateSVGACallback: SVGACallback? = null


    /**
     * 触发转动瓶子事件后的回调，仅此次回调
     */
    private var mIOnTriggerSpinBottleCallback: IOnTriggerSpinBottleCallback? = null

    /**
     * 瓶子转轮播放周期次数
     */
    private var mMaxPlayTotalCount = DEFAULT_MAX_PLAY_COUNT

    /**
     * 当前播放的（正反）总周期数
     */
    private var mCurrentPlayTotalCount = 0

    /**
     * Time of the last ACTION_DOWN; ACTION_MOVE measures from here to choose the direction window
     * (under 100 ms) or the speed window (100 to 1000 ms).
     */
    private var mStartDownTimes: Long = 0

    /**
     * Set false in onStart and true in onFinished and onPause, the inverse of isBottleRotating in
     * those callbacks.
     */
    private var isCanTriggerSpineRotate = true

    /**
     * Start speed reported on ACTION_UP and ACTION_CANCEL; reset to the default on each
     * ACTION_DOWN and, during a gesture, only ever raised.
     */
    var mStartMoveSpeed = DEFAULT_START_SPIN_BOTTLE_SPEED
    /**
     * Read here only by the onStep log line.
     */
    var mSpeedRate = 0.02F
    /**
     * Touch-down position, the origin for the direction, speed and slop measurements of the
     * gesture.
     */
    private var mStartDownPoint = PointF(0F, 0F)
    /**
     * Time and position of the last ACTION_UP or ACTION_CANCEL.
     */
    private var mLastUpTimes: Long = 0
    private var mLastUpPoint = PointF(0F, 0F)
    /**
     * Item most recently accepted by updateVideoItem, null included.
     */
    private var mCurrentPlayVideoItem: SVGAVideoEntity? = null


    /**
     * Callback of the current spin phase; each phase registers a new object here, so a phase's
     * earlier object stops receiving events once the next phase starts.
     */
    private var mSpinBottleDelegateSVGACallback: SVGACallback? = null


    /**
     * Frame count of the last non-null item from updateVideoItem; used only in log lines here.
     */
    private var mMaxVideoFrames = 0


    /**
     * 如果超出循环最大次数，是否进入执行计算出来的最终目标位置True表示继续进行预定下一步逻辑
     */
    internal var isContinuationAfterReachRepeatPeriod = true

    init {
        initBottleView()
    }

    private fun initBottleView() {
        // Being clickable makes View.onTouchEvent return true for ACTION_DOWN, so the view keeps
        // receiving the MOVE, UP and CANCEL events of the gesture.
        isFocusableInTouchMode = true
        isClickable = true
    }

    private fun resetSpineActionConfig() {
        // Runs on every ACTION_DOWN so a new gesture starts from the default speed rather than the
        // previous gesture's peak.
        mStartMoveSpeed = DEFAULT_START_SPIN_BOTTLE_SPEED
    }

    /**
     * Stores the caller's delegate and routes the base view's events to this view's overrides,
     * which update isBottleRotating and timings before forwarding to both delegates.
     */
    fun addSVGAPlayCallback(svgaCallback: SVGACallback?) {
        mDelegateSVGACallback = svgaCallback
        callback = this
    }


    /**
     * Same routing as addSVGAPlayCallback but for the per-phase delegate; each phase calls it
     * again so only the newest phase object hears later events.
     */
    private fun addSpinBottleSVGAPlayCallback(svgaCallback: SVGACallback?) {
        mSpinBottleDelegateSVGACallback = svgaCallback
        callback = this
    }

    /**
     * Builds one playback and hands it to the base view. The start frame is range.location clamped
     * at 0, the end frame location + length - 1 capped at the last frame: with 60 frames
     * SVGARange(10, 49) plays 10..58 and a null range plays 0..59. Nothing plays when there is no
     * drawable.
     */
    private fun playAccelerateInterpolator(range: SVGARange?,
                                           isReverse: Boolean,
                                           duration: Long,
                                           interpolator: TimeInterpolator = LinearInterpolator()) {
        SpinBottleLogUtil.info("================ start animation ================")
        var drawable = externalGetSVGADrawable() ?: return
        externalSetupDrawable()
        val mStartFrame = Math.max(0, range?.location ?: 0)
        startFrame = mStartFrame
        val videoItem = drawable.videoItem
        val mEndFrame = Math.min(videoItem.frames - 1, (range?.location
            ?: 0) + (range?.length ?: Int.MAX_VALUE) - 1)
        endFrame = mEndFrame
        SpinBottleLogUtil.info("================ start animation ===[${videoItem.frames}, mStartFrame=${mStartFrame}, mEndFrame=${mEndFrame}], range=$range")
        mSpinBottleEvaluator.setOverFlowMaxFrameCallback(this)
        mSpinBottleEvaluator.isReverse = isReverse
        val mAnimator = ValueAnimator.ofObject(mSpinBottleEvaluator, mStartFrame, mEndFrame)
        mAnimator.interpolator = interpolator
        mAnimator.duration =
            if (duration <= 0) (1000 / videoItem.FPS * (mEndFrame - mStartFrame + 1) / externalGenerateScale()).toLong() else duration
        // loops of 0 or less repeats 99999 times; otherwise the animator repeats loops - 1 times,
        // so loops = 3 plays the range three times and loops = 1 plays it once.
        mAnimator.repeatCount = if (loops <= 0) 99999 else loops - 1
        SpinBottleLogUtil.info("================ start animation ===[${videoItem.frames}], animator.duration =[${mAnimator.duration}], animator.repeatCount=${mAnimator.repeatCount}")
        mBottleAnimator = externalSetAnimator(mAnimator, isReserve = isReverse)
    }

    /**
     * The previous playback is stopped, without clearing, before the new animator is built and
     * handed over.
     */
    fun customStartAnimation(range: SVGARange?,
                             reverse: Boolean = false,
                             duration: Long,
                             interpolator: TimeInterpolator = LinearInterpolator()) {
        stopAnimation(false)
        playAccelerateInterpolator(range, reverse, duration, interpolator)
    }

    fun stopSpinBottle(clear: Boolean = false) {
        pauseAnimation()
    }

    /**
     * Stops playback, passing clear on, and with clear true (the default) also calls clear().
     */
    fun dismissBottle(clear: Boolean = true) {
        stopAnimation(clear)
        if (clear) {
            clear()
        }
    }

    /**
     * Loads the item and, for a non-negative frame, parks the bottle on that frame without
     * playing, through triggerSpinBottle with andPlay false; a negative frame skips the seek.
     */
    fun showBottle(videoItem: SVGAVideoEntity?, targetStopFrame: Int = 0) {
        updateVideoItem(videoItem)
        if (targetStopFrame >= 0) {
            triggerSpinBottle(frame = targetStopFrame, andPlay = false)
        }
    }

    /**
     * 更新当前播放的svga实体类
     */
    fun updateVideoItem(videoItem: SVGAVideoEntity?) {
        // The item cannot change mid-spin; the call returns without touching any state, so the
        // running animator keeps its frame ranges.
        if (isBottleRotating) {
            SpinBottleLogUtil.warn("updateVideoItem 正在转动，不允许改变数据 this.isBottleRotating=${isBottleRotating}")
            return
        }

        mCurrentPlayVideoItem = videoItem
        // A null item still reaches setVideoItem below, but the frame counts keep their earlier
        // values.
        videoItem?.let {
            mMaxVideoFrames = it.frames
            mMaxVideoFramesIndex = it.frames - 1
        }
        setVideoItem(videoItem)
    }

    /**
     * Lets the caller steer the period phase. Both methods have defaults, so an implementation may
     * override just one: onReachMaxRepeatCount returning true lets the phase go on to its final
     * stop, and onWatchSpinBottleStopFrame returning DEFAULT_DATA_NOT_FOUND (-1) means no stop
     * frame is known yet.
     */
    interface IOnFetchSpinStopFrameWatcher {
        companion object {
            const val DEFAULT_DATA_NOT_FOUND = -1
        }

        /**
         * 当前已经转动的序号
         */
        fun onReachMaxRepeatCount(isSpineBottleReverse: Boolean,
                                  isReachMaxCount: Boolean,
                                  currentStep: Int,
                                  maxStep: Int): Boolean {
            // Called on every repeat and the latest answer before the phase finishes decides:
            // false makes the phase's onFinished skip the final stop, leaving the bottle where the
            // loops ended.
            return true
        }

        /**
         * Called on every repeat with the loops counted so far; a value other than -1 starts the
         * final phase at once, from inside that repeat.
         */
        fun onWatchSpinBottleStopFrame(isReserve: Boolean, currentRepeatCount: Int): Int {
            return DEFAULT_DATA_NOT_FOUND
        }
    }

    /**
     * 触发转动消息回调给UI层
     */
    interface IOnTriggerSpinBottleCallback {


        /**
         * 转动瓶子结束
         */
        fun onSpinBottleReachStopFrameCallback(targetFrameIndex: Int, maxFrame: Int, isReserve: Boolean)

        /**
         * 触发转动瓶子
         * @param triggerSuccess 是否是抬起事件，false特指不抬起的其他事件，比如ACTION_CANCEL
         */
        fun onTriggerSpinBottleCallback(triggerSuccess: Boolean,
                                        isSpineBottleReverse: Boolean,
                                        startSpinSpeed: Float,
                                        moveSlop: Double)

        /**
         * 是否已经达到转动瓶子的要求了，如果当前正在走转动流程，则False
         */
        fun isCanTriggerSpinBottle(): Boolean {
            // The default accepts every gesture; returning false makes onTouchEvent hand events
            // straight to the base view without recording them.
            return true
        }
    }

    fun setFetchSpinBottleStopFrameWatcher(fetchSpinBottleStopFrameWatcher: IOnFetchSpinStopFrameWatcher?) {

        this.mOnFetchSpinBottleStopFrameWatcher = fetchSpinBottleStopFrameWatcher
    }

    fun setTriggerSpineBottleCallback(triggerSpinBottleCallback: IOnTriggerSpinBottleCallback?) {
        this.mIOnTriggerSpinBottleCallback = triggerSpinBottleCallback
    }

    /**
     * Restores the default play count and clears the evaluator's overflow count; a playback in
     * progress is not touched.
     */
    fun resetSpinBottleConfig() {
        mMaxPlayTotalCount = DEFAULT_MAX_PLAY_COUNT
        mSpinBottleEvaluator.resetOverFlowCount()
    }

    /**
     * 强制拉到目标位置
     */
    fun triggerPerformSpinBottle(videoItem: SVGAVideoEntity?,
                                 targetStopFrame: Int,
                                 isReserve: Boolean,
                                 repeatCount: Int = 1): Boolean {
        // Loads the item before dispatching; while a spin is running the load is ignored and the
        // spin request is refused further down by triggerSpinBottle.
        updateVideoItem(videoItem)
        SpinBottleLogUtil.info("=============== animation targetStopFrame=${targetStopFrame}, isReserve=${isReserve}, repeatCount=${repeatCount}")
        return triggerPerformSpinBottle(targetStopFrame, isReserve, repeatCount)
    }

    /**
     * Chooses the phase by direction: isReserve true runs the reverse period over frames
     * 0..current, false the forward period from the current frame toward the end. Returns false
     * when there is no drawable or a spin is already running.
     */
    fun triggerPerformSpinBottle(targetStopFrame: Int, isReserve: Boolean, repeatCount: Int = 1): Boolean {
        SpinBottleLogUtil.info("=============== animation targetStopFrame=${targetStopFrame}, isReserve=${isReserve}, repeatCount=${repeatCount}")
        return if (isReserve) {
            performBackPeriodRotate(targetStopFrame, isReserve, repeatCount)
        } else {
            performForwardPeriodRotate(targetStopFrame, isReserve, repeatCount)
        }
    }

    /**
     * 根据时间做转动，转动的区间是全部帧
     */
    fun triggerSpinBottle(frame: Int,
                          andPlay: Boolean,
                          isReverse: Boolean = false,
                          duration: Long,
                          interpolator: TimeInterpolator = LinearInterpolator()): Boolean =
        triggerSpinBottle(frame, andPlay, null, isReverse, duration, interpolator)

    /**
     * Seeks the drawable to frame and, when andPlay is set, starts a playback over range and moves
     * the animator to match that frame. Returns false while a spin runs or without a drawable;
     * with andPlay false it only pauses and seeks, which is how showBottle parks the bottle.
     */
    fun triggerSpinBottle(frame: Int,
                          andPlay: Boolean,
                          range: SVGARange?,
                          isReverse: Boolean = false,
                          duration: Long,
                          interpolator: TimeInterpolator = LinearInterpolator()): Boolean {
        if (isBottleRotating) {
            SpinBottleLogUtil.warn("================ " + " animation it.isBottleRotating ${isBottleRotating}" + " = 正在处理转动 不允许新的转动===============")
            return false
        }
        pauseAnimation()
        val drawable = externalGetSVGADrawable() ?: return false
        externalSetDrawableFrame(drawable, frame)
        if (andPlay) {
            customStartAnimation(range, isReverse, duration, interpolator)
            mBottleAnimator?.let {
                // A forward spin seeks the animator to the frame's share of the range; a reverse
                // spin uses the frame's share of the whole video. For example, with no range, frame
                // 15 of 60 with a 2000 ms duration starts at 500 ms. The share is clamped to 0..1.
                val percentage = if (isReverse) Math.max(0f, Math.min(1f, frame.toFloat() / drawable.videoItem.frames))
                else Math.max(0f, Math.min(1f, (frame - startFrame).toFloat() / (endFrame - startFrame + 1)))
                it.currentPlayTime = (percentage * it.duration).toLong()
                SpinBottleLogUtil.info("================ " + "  animation it.currentPlayTime = ${it.currentPlayTime}${"================"}")
            }
        }
        return true
    }

    /**
     * A duration of 0 makes playAccelerateInterpolator derive the length from the frame rate and
     * the size of the range.
     */
    fun triggerSpinBottle(frame: Int,
                          andPlay: Boolean,
                          range: SVGARange?,
                          isReverse: Boolean = false,
                          interpolator: TimeInterpolator = LinearInterpolator()): Boolean =
        triggerSpinBottle(frame, andPlay, range, isReverse, 0L, interpolator)

    /**
     * Plays or seeks forward over the whole video with a derived duration; the Boolean result is
     * dropped.
     */
    fun triggerSpinBottle(frame: Int,
                          andPlay: Boolean,
                          interpolator: TimeInterpolator = LinearInterpolator()) {
        triggerSpinBottle(frame, andPlay, false, 0L, interpolator)
    }

    /**
     * Records a gesture and reports it through the trigger callback; it never starts a spin
     * itself. Every branch ends in super.onTouchEvent. While a spin runs, or while the trigger
     * callback refuses, the event is passed on without being recorded.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (isBottleRotating) {
            SpinBottleLogUtil.warn("onTouchEvent isBottleRotating=${isBottleRotating}, 正在转动, 不允许下一个触摸事件")
            return super.onTouchEvent(event)
        }
        if (mIOnTriggerSpinBottleCallback?.isCanTriggerSpinBottle() == false) {
            SpinBottleLogUtil.warn("onTouchEvent isCanTriggerSpinBottle 当前可能处于冷却期间，不允许下一个触摸事件")
            return super.onTouchEvent(event)
        }


        when (event?.action) {
            MotionEvent.ACTION_DOWN -> {
                // isSpineBottleReverse is not reset here, so a gesture with no move in its first
                // 100 ms reports the direction of the previous gesture.
                resetSpineActionConfig()
                mStartDownTimes = System.currentTimeMillis()
                mStartDownPoint.set(event.x, event.y)
                SpinBottleLogUtil.error("onTouchEvent ACTION_DOWN=====this.mStartDownPoint=$mStartDownPoint ")
            }
            MotionEvent.ACTION_MOVE -> {
                val curPoint = PointF(event.x, event.y)
                val currentInterval = System.currentTimeMillis() - mStartDownTimes
                // Each move inside the window overwrites the direction, measured relative to
                // mCenterPointF; if either converted point comes back null the previous direction
                // stays.
                if (currentInterval < 100) {//用户在100ms内是否是上翻或者是下翻
                    mStartDownPoint.transformConvertPointMinus(mCenterPointF)?.let { startPoint ->
                        curPoint.transformConvertPointMinus(mCenterPointF)?.let { movePoint ->

                            isSpineBottleReverse = isSpinBottleReverse(startPoint, movePoint)
                        }
                    }
                }
                if (currentInterval in 100..1000) {//用户往上翻转或者往下翻转瓶子，根据当前的停留时间计算得到归一化的滑动速率，让瓶子的转动速度也跟着一起
                    val distance = mStartDownPoint.fetchDistance(mStartDownPoint, curPoint)
                    // For example, a per-ms distance of 1.5 gives 0.15, which replaces the default
                    // 0.055 because only a larger value is kept; moves after 1000 ms no longer
                    // change the speed.
                    val speed = (distance / currentInterval).roundTo2DecimalPlaces() * 0.1F//每ms移动的距离
                    mStartMoveSpeed = speed.toFloat().coerceAtLeast(mStartMoveSpeed)//取较大的速度
                    SpinBottleLogUtil.warn("onTouchEvent ACTION_MOVE fetchDistance targetInterval=${currentInterval}, distance=${distance}, currentSpeed=$speed, speed=$mStartMoveSpeed")
                }
                SpinBottleLogUtil.info("onTouchEvent ACTION_MOVE, mCenterPointF=$mCenterPointF, oldPoint= ${curPoint}, isSpineBottleReverse=$isSpineBottleReverse")
            }
            MotionEvent.ACTION_UP -> {
                mLastUpTimes = System.currentTimeMillis()
                mLastUpPoint.set(event.x, event.y)
                // Slop is the straight distance from the down point to the up point, not the
                // length of the path travelled.
                val moveSlop = mStartDownPoint.fetchDistance(mStartDownPoint, mLastUpPoint)
                SpinBottleLogUtil.error("onTouchEvent ACTION_UP mLastUpPoint=$mLastUpPoint, mStartMoveSpeed=$mStartMoveSpeed, moveSlop=$moveSlop")
                // A move below the system touch slop is only logged; the callback below still
                // fires with triggerSuccess true and the small moveSlop, leaving the decision to
                // the caller.
                if (moveSlop < ViewConfiguration.get(context).scaledTouchSlop) {
                    SpinBottleLogUtil.error("onTouchEvent ACTION_UP isSpineBottleReverse=$isSpineBottleReverse 移动距离未达到scaledTouchSlop=${ViewConfiguration.get(context).scaledTouchSlop}")
                }
                mIOnTriggerSpinBottleCallback?.onTriggerSpinBottleCallback(true, isSpineBottleReverse, mStartMoveSpeed, moveSlop)
            }
            MotionEvent.ACTION_CANCEL -> {
                SpinBottleLogUtil.error("onTouchEvent ACTION_CANCEL ${PointF(event.x, event.y)}")
                mLastUpTimes = System.currentTimeMillis()
                mLastUpPoint.set(event.x, event.y)
                val moveSlop = mStartDownPoint.fetchDistance(mStartDownPoint, mLastUpPoint)
                SpinBottleLogUtil.warn("onTouchEvent ACTION_CANCEL mLastUpPoint=$mLastUpPoint, mStartMoveSpeed=$mStartMoveSpeed, moveSlop=$moveSlop")
                // Cancel reports the same direction, speed and slop as an up, but with
                // triggerSuccess false.
                mIOnTriggerSpinBottleCallback?.onTriggerSpinBottleCallback(false, isSpineBottleReverse, mStartMoveSpeed, moveSlop)//强制切换点击状态
            }
            else -> {
                SpinBottleLogUtil.error("onTouchEvent OTHER ACTION ${event?.action}================")
            }
        }

        return super.onTouchEvent(event)
    }


    /**
     * 正向周期转动瓶子
     * @param targetStopFrame 最终停止位置
     * @param repeatCount 播放周期次数
     */
    private fun performForwardPeriodRotate(targetStopFrame: Int, isReserve: Boolean, repeatCount: Int = 1): Boolean {
        // Forward period phase: loops repeatCount times over the range from the current frame,
        // then onFinished runs the final forward phase with the watcher's frame or
        // targetStopFrame. The counters below are captured by the callback object, so each call
        // starts with fresh ones.
        SpinBottleLogUtil.warn("performForwardPeriodRotate ## onStart 开始执行正向转动任务 svgDrawable=${externalGetSVGADrawable()}")
        val drawable = externalGetSVGADrawable() ?: return false
        fillMode = FillMode.Forward
        // loops becomes the animator's repeat setting in playAccelerateInterpolator, so
        // repeatCount 1 gives a single pass with no repeats.
        loops = repeatCount
        // Reset so that a refusal by the watcher during an earlier spin does not skip this spin's
        // final phase.
        isContinuationAfterReachRepeatPeriod = true
        var currentFrame = drawable.currentFrame
        val maxFrame = drawable.videoItem.frames
        var currentRepeatCount = 0
        var targetStopFrameIndex = -1
        SpinBottleLogUtil.warn(" performForwardPeriodRotate currentFrame [${currentFrame}]帧, maxFrame=${drawable.videoItem.frames}")
        addSpinBottleSVGAPlayCallback(object : SVGACallbackImpl() {
            // Runs after this view's onFinished has cleared isBottleRotating, so the final phase's
            // triggerSpinBottle is not refused.
            override fun onFinished() {
                SpinBottleLogUtil.warn("## performForwardPeriodRotate onComplete 开始执行下一个终极任务  targetStopFrameIndex=$targetStopFrameIndex, isContinuation=${isContinuationAfterReachRepeatPeriod}")
                if (isContinuationAfterReachRepeatPeriod) {
                    if (targetStopFrameIndex != -1) {
                        performNextForwardFinalTask(targetStopFrameIndex, isReserve)
                    } else {
                        performNextForwardFinalTask(targetStopFrame, isReserve)
                    }
                }
            }

            override fun onRepeat() {
                currentRepeatCount += 1
                SpinBottleLogUtil.warn("## performForwardPeriodRotate repeatCount=${repeatCount}, currentRepeatCount=${currentRepeatCount}")
                isContinuationAfterReachRepeatPeriod = if (mOnFetchSpinBottleStopFrameWatcher != null) {
                    // A null watcher always continues; otherwise its answer overwrites the flag on
                    // each repeat.
                    mOnFetchSpinBottleStopFrameWatcher?.onReachMaxRepeatCount(isSpineBottleReverse, currentRepeatCount == repeatCount, currentRepeatCount, repeatCount) == true
                } else {
                    true
                }
                if (currentRepeatCount == repeatCount) {
                    SpinBottleLogUtil.warn("## performForwardPeriodRotate 本次结束就可以 开始执行下一个终极任务")
                } else {
                    SpinBottleLogUtil.warn("## performForwardPeriodRotate 如果未达到最大的转动要求，需要继续转动 repeatCount=${repeatCount}, currentRepeatCount=${currentRepeatCount}")
                }
                if (mOnFetchSpinBottleStopFrameWatcher != null) {
                    val stopFrame = mOnFetchSpinBottleStopFrameWatcher!!.onWatchSpinBottleStopFrame(isReserve, currentRepeatCount)
                    if (stopFrame != -1) {
                        targetStopFrameIndex = stopFrame
                        SpinBottleLogUtil.warn("## performBackPeriodRotate 已经拿到帧数 本次结束就可以 开始执行下一个终极任务")
                        // Cleared first because triggerSpinBottle, reached through the final
                        // phase, refuses while the flag is true; the final phase also registers
                        // its own callback, so this object's onFinished no longer runs.
                        isBottleRotating = false
                        performNextForwardFinalTask(stopFrame, isReserve)
                    }
                }
            }
        })
        // With 60 frames and current frame 10 this is SVGARange(10, 49), played as 10..58; since
        // frame equals the range start, the seek in triggerSpinBottle lands at time 0.
        val mRange = SVGARange(currentFrame, maxFrame - currentFrame - 1)
        //正向转动过程的区间位置
        return triggerSpinBottle(currentFrame, true, mRange, isReserve, LinearInterpolator())
    }

    /**
     * 最终执行正向转动任务耗时2s，然后停在目标位置
     * @param targetStopFrame 目标停止位置
     */
    private fun performNextForwardFinalTask(targetStopFrame: Int, isReserve: Boolean) {
        // Final forward phase: one pass over frames 0..targetStopFrame in 2000 ms with
        // SpinBottleInterpolatorImpl(4F, ...), then the stop frame and frame count go to
        // onSpinBottleReachStopFrameCallback. For target 20 it plays 0..20, starting from frame 0
        // whatever frame the period phase ended on.
        SpinBottleLogUtil.warn("performNextForwardFinalTask ## onStart 开始执行下一个终极正向转动任务 svgDrawable=${externalGetSVGADrawable()}")
        var drawable = externalGetSVGADrawable() ?: return
        val maxFrame = drawable.videoItem.frames
        addSpinBottleSVGAPlayCallback(object : SVGACallbackImpl() {
            override fun onFinished() {
                SpinBottleLogUtil.warn("## performNextForwardFinalTask onComplete 执行完成 ")
                mIOnTriggerSpinBottleCallback?.onSpinBottleReachStopFrameCallback(targetStopFrame, maxFrame, isReserve)
            }
        })
        fillMode = FillMode.Forward
        loops = 1
        triggerSpinBottle(0, true, SVGARange(0, targetStopFrame + 1), isReserve, 2000L, SpinBottleInterpolatorImpl(4F, isReserve))
    }

    /**
     * 一轮转动结束后，询问是否继续并在拿到目标帧后执行最终的正向转动任务
     */
    private fun dispatchNexSpinBottleTask(currentRepeatCount: Int,
                                          targetRepeatCount: Int,
                                          isReserve: Boolean,
                                          targetStopFrameIndex: Int) {
        // Applies the same repeat handling as the period callbacks: updates the continuation flag
        // from the watcher and, once the watcher returns a frame other than -1, clears
        // isBottleRotating and starts the forward final phase.
        SpinBottleLogUtil.warn("## performForwardPeriodRotate repeatCount=${targetRepeatCount}, currentRepeatCount=${currentRepeatCount}")
        isContinuationAfterReachRepeatPeriod = mOnFetchSpinBottleStopFrameWatcher == null ||
                mOnFetchSpinBottleStopFrameWatcher?.onReachMaxRepeatCount(isSpineBottleReverse, currentRepeatCount == targetRepeatCount, currentRepeatCount, currentRepeatCount) == true
        if (currentRepeatCount == targetRepeatCount) {
            SpinBottleLogUtil.warn("## performForwardPeriodRotate 本次结束就可以 开始执行下一个终极任务")
        } else {
            SpinBottleLogUtil.warn("## performForwardPeriodRotate 如果未达到最大的转动要求，需要继续转动 targetRepeatCount=${targetRepeatCount}, currentRepeatCount=${currentRepeatCount}")
        }
        if (mOnFetchSpinBottleStopFrameWatcher != null) {
            val stopFrame = mOnFetchSpinBottleStopFrameWatcher!!.onWatchSpinBottleStopFrame(isReserve, currentRepeatCount)
            if (stopFrame != -1) {
                SpinBottleLogUtil.warn("## performBackPeriodRotate 已经拿到帧数 本次结束就可以 开始执行下一个终极任务")
                isBottleRotating = false
                performNextForwardFinalTask(stopFrame, isReserve)
            }
        }
    }

    /**
     * 反向转动瓶子
     */
    private fun performBackPeriodRotate(targetStopFrame: Int, isReserve: Boolean, repeatCount: Int = 1): Boolean {
        // Reverse period phase: like the forward one but with FillMode.Backward, the range
        // 0..current frame and the reverse final phase when it finishes.
        SpinBottleLogUtil.warn("performBackPeriodRotate ## Start 开始执行反转任务 svgDrawable=${externalGetSVGADrawable()}")
        val drawable = externalGetSVGADrawable() ?: return false
        fillMode = FillMode.Backward
        val maxFrame = drawable.videoItem.frames
        loops = repeatCount
        isContinuationAfterReachRepeatPeriod = true
        var currentFrame = drawable.currentFrame
        var currentRepeatCount = 0
        var targetStopFrameIndex = -1
        SpinBottleLogUtil.warn("performBackPeriodRotate  currentFrame [${currentFrame}]帧, maxFrame=$maxFrame")
        addSpinBottleSVGAPlayCallback(object : SVGACallbackImpl() {
            override fun onFinished() {
                SpinBottleLogUtil.warn("## performBackPeriodRotate onComplete 开始执行下一个终极任务 targetStopFrameIndex=$targetStopFrameIndex, isContinuation=${isContinuationAfterReachRepeatPeriod}")
                if (isContinuationAfterReachRepeatPeriod) {
                    if (targetStopFrameIndex != -1) {
                        performNextBackFinalTask(targetStopFrameIndex, isReserve)
                    } else {
                        performNextBackFinalTask(targetStopFrame, isReserve)
                    }
                }
            }

            override fun onRepeat() {
                currentRepeatCount += 1
                SpinBottleLogUtil.warn("## performBackPeriodRotate repeatCount=${repeatCount}, currentRepeatCount=${currentRepeatCount}")
                isContinuationAfterReachRepeatPeriod = if (mOnFetchSpinBottleStopFrameWatcher != null) {
                    mOnFetchSpinBottleStopFrameWatcher?.onReachMaxRepeatCount(isSpineBottleReverse, currentRepeatCount == repeatCount, currentRepeatCount, repeatCount) == true
                } else {
                    true
                }
                if (currentRepeatCount == repeatCount) {
                    SpinBottleLogUtil.warn("## performBackPeriodRotate 本次结束就可以 开始执行下一个终极任务")
                } else {
                    SpinBottleLogUtil.warn("## performBackPeriodRotate 仍然未达到最大的转动要求，需要继续转动 repeatCount=${repeatCount}, currentRepeatCount=${currentRepeatCount}")
                }
                if (mOnFetchSpinBottleStopFrameWatcher != null) {
                    val stopFrame = mOnFetchSpinBottleStopFrameWatcher!!.onWatchSpinBottleStopFrame(isReserve, currentRepeatCount)
                    if (stopFrame != -1) {
                        targetStopFrameIndex = stopFrame
                        SpinBottleLogUtil.warn("## performBackPeriodRotate 已经拿到帧数 本次结束就可以 开始执行下一个终极任务")
                        isBottleRotating = false
                        performNextBackFinalTask(stopFrame, isReserve)
                    }
                }
            }
        })
        // With current frame 10 this is SVGARange(0, 11), played as 0..10; a reverse seek uses the
        // share of the whole video, so with 60 frames playback starts at 10/60 of the duration.
        val mRange = SVGARange(0, currentFrame + 1)
        //反向转动过程的区间位置
        return triggerSpinBottle(currentFrame, true, mRange, isReserve, LinearInterpolator())
    }

    /**
     * 最终执行反转任务，然后停在目标位置
     * @param targetStopFrame 目标停止位置
     */
    private fun performNextBackFinalTask(targetStopFrame: Int, isReserve: Boolean) {
        // Final reverse phase: one pass from targetStopFrame with SpinBottleInterpolatorImpl(2F,
        // ...) and a derived duration, then the stop frame goes to
        // onSpinBottleReachStopFrameCallback.
        SpinBottleLogUtil.warn("performNextBackFinalTask ## onStart 开始执行下一个反转终极任务 svgDrawable=${externalGetSVGADrawable()}")
        var drawable = externalGetSVGADrawable() ?: return
        fillMode = FillMode.Backward
        val maxFrame = drawable.videoItem.frames
        loops = 1
        addSpinBottleSVGAPlayCallback(object : SVGACallbackImpl() {
            override fun onFinished() {
                SpinBottleLogUtil.warn("## performNextBackFinalTask onComplete 执行完成 ")
                mIOnTriggerSpinBottleCallback?.onSpinBottleReachStopFrameCallback(targetStopFrame, maxFrame, isReserve)
            }
        })
        // With 60 frames and target 20, SVGARange(20, 39) plays 20..58, and the reverse seek
        // starts at 20/60 of the duration.
        triggerSpinBottle(targetStopFrame, true, SVGARange(targetStopFrame, maxFrame - (targetStopFrame + 1)), isReserve, SpinBottleInterpolatorImpl(2F, isReserve))
    }

    /**
     *  总共转动次数达到最大，准备结束的时机回调
     */
    override fun onOverFlowMaxFrameCallback(overCount: Int, isReserve: Boolean) {
        // Only logs; the evaluator's overflow count is cleared by resetSpinBottleConfig.
        SpinBottleLogUtil.warn("##################### onOverFlowMaxFrameCallback overCount $overCount####################")
    }

    override fun onPause() {
        // A pause ends the rotating state just as a finish does, so touches and new spins are
        // accepted again; the phase delegate hears it before the caller's delegate.
        isBottleRotating = false
        isCanTriggerSpineRotate = true

        SpinBottleLogUtil.warn("onPause mMaxVideoFrames=$mMaxVideoFrames, current= ${externalGetSVGADrawable()?.currentFrame}")
        mSpinBottleDelegateSVGACallback?.onPause()
        mDelegateSVGACallback?.onPause()
    }

    override fun onRepeat() {
        SpinBottleLogUtil.warn("onRepeat mMaxVideoFrames=$mMaxVideoFrames, current= ${externalGetSVGADrawable()?.currentFrame}")
        mSpinBottleDelegateSVGACallback?.onRepeat()
        mDelegateSVGACallback?.onRepeat()
    }

    override fun onStart() {
        SpinBottleLogUtil.warn("##################### onStart Start####################")
        mStartPlayTimes = System.currentTimeMillis()
        // From here until onFinished or onPause, touches, updateVideoItem and triggerSpinBottle
        // refuse new work.
        isBottleRotating = true
        isCanTriggerSpineRotate = false
        SpinBottleLogUtil.warn("#####################onStart mMaxVideoFrames=$mMaxVideoFrames####################")
        SpinBottleLogUtil.warn("##################### onStart End####################")
        mSpinBottleDelegateSVGACallback?.onStart()
        mDelegateSVGACallback?.onStart()
    }

    override fun onStep(frame: Int, percentage: Double) {
        SpinBottleLogUtil.warn("onStep frame=$frame, percentage=$percentage, mMaxVideoFrames=$mMaxVideoFrames,  mSpeedRate=$mSpeedRate, current= ${externalGetSVGADrawable()?.currentFrame} ")
        mSpinBottleDelegateSVGACallback?.onStep(frame, percentage)
        mDelegateSVGACallback?.onStep(frame, percentage)
    }

    override fun onFinished() {
        SpinBottleLogUtil.warn("##################### onFinished Start####################")
        mFinishPlayTimes = System.currentTimeMillis()
        val totalPlayTimes = mFinishPlayTimes - mStartPlayTimes
        // The flag is cleared before forwarding, so a phase callback can start the next playback
        // from inside onFinished; totalPlayTimes, the time since the last onStart, is only logged.
        isBottleRotating = false
        isCanTriggerSpineRotate = true

        SpinBottleLogUtil.warn("onFinished mMaxVideoFrames=$mMaxVideoFrames, totalPlayTimes=$totalPlayTimes， current stop frame = ${externalGetSVGADrawable()?.currentFrame}")
        SpinBottleLogUtil.warn("##################### onFinished End####################")
        mSpinBottleDelegateSVGACallback?.onFinished()
        mDelegateSVGACallback?.onFinished()
    }

    /**
     * Routes the base view's logging through SpinBottleLogUtil, whose output showLog switches on
     * or off.
     */
    override fun printErrorLog(msg: String) {
        SpinBottleLogUtil.error(msg)
    }

    override fun printInfoLog(msg: String) {
        SpinBottleLogUtil.info(msg)
    }


    companion object {

        /**
         * 初始化启动转动的速度
         */
        const val DEFAULT_START_SPIN_BOTTLE_SPEED = 0.055F

        /**
         * 瓶子最多转动20轮
         */
        const val DEFAULT_MAX_PLAY_COUNT = 20

        fun showLog(enable: Boolean) {
            // The flag lives on SpinBottleLogUtil, so it applies to every instance of this view.
            SpinBottleLogUtil.display = enable
        }

    }

}
