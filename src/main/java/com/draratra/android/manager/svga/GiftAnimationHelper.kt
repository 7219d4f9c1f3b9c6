/*
 * Moves gift images from a source view or point to a target view using BezierFlyView, and also
 * provides a one-second fade that hides a view. Most entry points create a new BezierFlyView and
 * prepare its image, either from a Drawable, asynchronously from a string, or through
 * SVGASinglePlayerManager. In most of them, the image callback then computes start and end points,
 * adds the view to a container and starts the flight. Points are usually shifted by half of sizePx
 * so the gift's center lands on a view's center. The object keeps no state of its own; each call's
 * state lives in its BezierFlyView and the views passed in.
 */
package com.draratra.android.manager.svga

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Context
import android.graphics.Point
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import app.common.ScreenUtils
import common.isMeaningful
import log.Logger

/**
 * 礼物飞行动画工具类
 * 提供各种礼物飞行动画的实现方法
 */
object GiftAnimationHelper {

    /**
     * 淡出隐藏视图
     * @param view 要隐藏的视图
     */
    fun fadeOutView(view: View?) {
        // A null view does nothing: no animator is built and no listener is attached.
        view?.let {
            val animatorSet = AnimatorSet()
            // Animates alpha from 1 to 0 through BezierFlyView.FloatEvaluator over 1000 ms.
            val animator2 = ObjectAnimator.ofObject(view, "alpha", BezierFlyView.FloatEvaluator(), 1f, 0f)
            animator2.duration = 1000
            // The listener sits on the set, not the single animator, so it runs once when the
            // whole set finishes or is cancelled.
            animatorSet.addListener(HideViewOnEndListener(view))
            animatorSet.play(animator2)
            animatorSet.start()
        }
    }

    /**
     * Resets alpha to 1 and sets GONE on both end and cancel. Either way the view is left hidden
     * but fully opaque, so showing it again later does not bring it back transparent.
     */
    private class HideViewOnEndListener(private val view: View) : Animator.AnimatorListener {
        override fun onAnimationRepeat(animation: Animator) {}
        override fun onAnimationEnd(animation: Animator) {
            view.alpha = 1f
            view.visibility = View.GONE
        }
        override fun onAnimationCancel(animation: Animator) {
            view.alpha = 1f
            view.visibility = View.GONE
        }
        override fun onAnimationStart(animation: Animator) {}
    }

    /**
     * 执行Drawable资源的飞行动画（从View到View）
     * @param container 动画容器
     * @param startView 起始视图
     * @param targetSeatView 目标座位视图
     * @param drawable Drawable资源
     */
    fun startDrawableFlight(
        container: ViewGroup?,
        startView: View,
        targetSeatView: View,
        drawable: Drawable?,
        isUserGuestPositionView: Boolean = false,
        endCallback: BezierFlyView.EndCallback? = null,
    ) {
        // With no container, nothing is created and endCallback is never invoked.
        if (container == null) return

        Logger.i("drawableResource=$drawable")

        // 创建动画View
        val context = container.context
        // A fresh view is made on every call; it is only added to the container later, inside
        // flyFromView.
        val giftAnimationSVGAImageView = BezierFlyView(context)

        // 执行动画
        giftAnimationSVGAImageView.showDrawable(drawable, object : BezierFlyView.DrawableCallback {
            // Measuring and adding the view happen only when showDrawable delivers its callback;
            // the drawable passed here is not used.
            override fun onDrawable(drawable: Drawable?) {
                flyFromView(container, giftAnimationSVGAImageView, startView, targetSeatView, isUserGuestPositionView, endCallback)
            }
        })
    }

    /**
     * 执行从View到View的快速送礼动画
     * 基于图片URL的动画实现
     */
    fun startStringFlight(
        container: ViewGroup,
        startView: View,
        targetSeatView: View,
        drawableResource: String?,
        isUserGuestPositionView: Boolean = false,
        endCallback: BezierFlyView.EndCallback? = null,
    ) {
        // 创建动画View
        val context = container.context
        // Unlike startDrawableFlight, the container is non-null here, so there is no early return.
        val giftAnimationSVGAImageView = BezierFlyView(context)

        // 执行动画
        giftAnimationSVGAImageView.loadImageAsync(drawableResource, object : BezierFlyView.DrawableCallback {
            // Positioning starts only once loadImageAsync reports back, even if the delivered
            // drawable is null.
            override fun onDrawable(drawable: Drawable?) {
                flyFromView(container, giftAnimationSVGAImageView, startView, targetSeatView, isUserGuestPositionView, endCallback)
            }
        });
    }

    /**
     * 从View到View的动画实现
     */
    private fun flyFromView(
        group: ViewGroup,
        giftView: BezierFlyView,
        startView: View,
        targetSeatView: View,
        isUserGuestPositionView: Boolean = false,
        endCallback: BezierFlyView.EndCallback?,
    ) {
        // getLocationInWindow fills [x, y] with the start view's top-left in window coordinates.
        // These values go to setStartPosition without conversion into the group's own coordinates.
        val startPosition = IntArray(2)
        startView.getLocationInWindow(startPosition)
        val startX = startPosition[0]
        val startY = startPosition[1]
        val startWidth = startView.width
        val startHeight = startView.height
        Logger.i("isUserGuestPositionView=$isUserGuestPositionView, $startPosition, $startX, $startY, startView[width*height]=$startWidth * $startHeight")
        // The gift view's measured width and height are only logged; the positions below use
        // sizePx instead.
        val giftAnimationSVGAImageViewWidth = giftView.width
        val giftAnimationSVGAImageViewHeight = giftView.height
        Logger.i("isUserGuestPositionView=$isUserGuestPositionView, $startPosition, $startX, $startY, giftAnimationView[width*height]=$giftAnimationSVGAImageViewWidth * $giftAnimationSVGAImageViewHeight")

        // Guest case: shift left by three quarters of the start view's width and up by half its
        // height, with no sizePx correction. For a 120x80 view at (400, 800) that gives (310,
        // 760). Otherwise the gift is centered: with sizePx 60 it is (400+60-30, 800+40-30) =
        // (430, 810).
        val startPoint =
            if (isUserGuestPositionView) {
                val startingPointX = startPosition[0] - (startView.width * 3 / 4)
                val startingPointY = startPosition[1] - (startView.height / 2)
                Point(startingPointX, startingPointY)
            } else {
                val startingPointX
                        = startPosition[0] + startView.width / 2 - giftView.sizePx / 2
                val startingPointY
                        = startPosition[1] + startView.height / 2 - giftView.sizePx / 2
                Point(startingPointX, startingPointY)
            }
        // The start position is set before addView, so the view is added already carrying its
        // start point.
        giftView.setStartPosition(startPoint)
        group.addView(giftView)

        val mLocation = IntArray(2)
        targetSeatView.getLocationInWindow(mLocation)
        // The end point centers the gift on the target. For an 80x80 target at (100, 200) and
        // sizePx 60: (100+40-30, 200+40-30) = (110, 210).
        val endPosition = Point(mLocation[0] + targetSeatView.width / 2 - giftView.sizePx / 2, mLocation[1] + targetSeatView.height / 2 - giftView.sizePx / 2)
        Logger.i("isUserGuestPositionView=$isUserGuestPositionView, ${mLocation}, ${mLocation[0]}, ${mLocation[1]}, targetSeatView[width*height]=${targetSeatView.width} * ${targetSeatView.height}, newEndPointF=$endPosition")
        giftView.setEndPosition(endPosition)

        // 执行动画
        giftView.flyOut(endCallback)
    }

    /**
     * 执行从起始点到View的动画
     */
    private fun flyWithStartPoint(
        container: ViewGroup,
        giftView: BezierFlyView,
        startView: View,
        targetSeatView: View,
        endCallback: BezierFlyView.EndCallback?,
    ) {
        // Same measuring as flyFromView, but y is converted from window space into container space
        // by anchoring the container's bottom to the display's bottom.
        val startPosition = IntArray(2)
        startView.getLocationInWindow(startPosition)
        val startX = startPosition[0]
        val startY = startPosition[1]
        val startWidth = startView.width
        val startHeight = startView.height
        val giftAnimationSVGAImageViewWidth = giftView.width
        val giftAnimationSVGAImageViewHeight = giftView.height
        val containerWidth = container.width
        val containerHeight = container.height
        Logger.i("startPosition=$startX, $startY, startView[width*height]=$startWidth * $startHeight, giftAnimationView[width*height]=$giftAnimationSVGAImageViewWidth * $giftAnimationSVGAImageViewHeight, container[width*height]=$containerWidth * $containerHeight")

        // Only heightPixels is used from these metrics; it is the reference for the
        // bottom-anchored conversion.
        val displayMetrics = ScreenUtils.getDisplayMetrics2(container.context)
        val screenHeight = displayMetrics.heightPixels

        // 将窗口坐标换算为容器内坐标
        val startPoint = Point(startPosition[0] + startView.width / 2 - giftView.sizePx / 2, container.height - (screenHeight - startPosition[1]) - startView.height)
        Logger.i("startPoint=$startPoint")
        giftView.setStartPosition(startPoint)
        container.addView(giftView)

        // x and y are also set directly after addView, on top of setStartPosition.
        giftView.x = startPoint.x.toFloat()
        giftView.y = startPoint.y.toFloat()

        val endLocation = IntArray(2)
        targetSeatView.getLocationInWindow(endLocation)
        val tempScreenWidth = targetSeatView.width
        val tempScreenHeight = targetSeatView.height
        // These two screen dimensions and the target's size are read only for the log line.
        val endScreenWidth = ScreenUtils.getDisplayMetrics2(container.context).widthPixels
        val endScreenHeight = ScreenUtils.getDisplayMetrics2(container.context).heightPixels
        Logger.i("startPoint=$startPoint, endPosition=${endLocation[0]}, ${endLocation[1]}, targetSeatView[width*height]=${tempScreenWidth} * ${tempScreenHeight}, screen[width*height]=${endScreenWidth} * ${endScreenHeight}")

        // y = container.height - (screenHeight - windowY) - target height - sizePx. With container
        // 1800, screen 2000, target at windowY 1500, target height 100 and sizePx 60: 1800 - 500 -
        // 100 - 60 = 1140. x centers the gift on the target, as in flyFromView.
        val endPosition = Point(endLocation[0] + targetSeatView.width / 2 - giftView.sizePx / 2, container.height - (screenHeight - endLocation[1]) - targetSeatView.height - giftView.sizePx)
        // Passes 500 as the first argument to animateFly.
        giftView.setEndPosition(endPosition)

        // 执行动画
        giftView.animateFly(500, endCallback)
    }

    /**
     * 执行Drawable资源的飞行动画（从起始视图到目标视图）
     * @param container 动画容器
     * @param startView 起始视图
     * @param targetSeatView 目标座位视图
     * @param drawableResource Drawable资源
     * @param size 动画View尺寸
     */
    fun startDrawableFlightWithLoops(
        container: ViewGroup?,
        startView: View,
        targetSeatView: View,
        drawableResource: Drawable?,
        size: Int,
        endCallback: BezierFlyView.EndCallback? = null,
    ) {
        // With no container, no view is created and endCallback never fires.
        if (container == null) return

        // 创建动画View
        val context = container.context
        val giftAnimationSVGAImageView = BezierFlyView(context)

        // setSize runs before showDrawable, so it takes effect before any position is derived from
        // sizePx in flyWithStartPoint.
        giftAnimationSVGAImageView.setSize(size)

        // 执行动画
        giftAnimationSVGAImageView.showDrawable(drawableResource, object : BezierFlyView.DrawableCallback {
            override fun onDrawable(drawable: Drawable?) {
                flyWithStartPoint(container, giftAnimationSVGAImageView, startView, targetSeatView, endCallback)
            }
        })
    }

    /**
     * 使用动画配置执行飞行动画
     * @param context Context
     * @param startView 起始视图
     * @param targetSeatView 目标座位视图
     * @param deviationPoint 偏离点
     * @param animationConfigBean 动画配置
     */
    fun flyWithAnimationConfig(
        context: Context,
        startView: View,
        targetSeatView: View,
        deviationPoint: PointF = PointF(0f, 0f),
        animationConfigBean: GiftAnimationInfo,
        endCallback: BezierFlyView.EndCallback? = null,
    ) {
        // Unlike the other entry points, the image is loaded with loadImage without a callback,
        // and positions are computed straight away.
        val giftAnimationSVGAImageView = BezierFlyView(context)
        giftAnimationSVGAImageView.loadImage(animationConfigBean.animationUrl)
        val mLocation = IntArray(2)
        startView.getLocationInWindow(mLocation)
        // Adds the deviation to the start view's top-left and subtracts half of sizePx; toInt
        // truncates toward zero. Location (200, 900), deviation (10.5, -20) and sizePx 60 give
        // (180.5, 850), which becomes (180, 850).
        val startPoint = Point(
            (mLocation[0] + deviationPoint.x - giftAnimationSVGAImageView.sizePx / 2).toInt(),
            (mLocation[1] + deviationPoint.y - giftAnimationSVGAImageView.sizePx / 2).toInt()
        )
        giftAnimationSVGAImageView.setStartPosition(startPoint)
        // context must be an Activity, or this cast throws ClassCastException. The gift is added
        // to the window's root decor view, so it can cover any view in the window.
        val mDecorView = (context as Activity).window.decorView as ViewGroup
        mDecorView.addView(giftAnimationSVGAImageView)
        // Clears any pending view animation, then pins x and y to the start point and invalidates
        // both views before measuring the target.
        giftAnimationSVGAImageView.clearAnimation()
        val location = IntArray(2)
        giftAnimationSVGAImageView.x = startPoint.x.toFloat()
        giftAnimationSVGAImageView.y = startPoint.y.toFloat()
        giftAnimationSVGAImageView.invalidate()
        mDecorView.invalidate()
        // Fills the array created above with the target's window position after the gift view has
        // been added.
        targetSeatView.getLocationInWindow(location)
        val endPoint = Point(
            location[0] + targetSeatView.width / 2 - giftAnimationSVGAImageView.sizePx / 2,
            location[1] + targetSeatView.height / 2 - giftAnimationSVGAImageView.sizePx / 2
        )
        giftAnimationSVGAImageView.setEndPosition(endPoint)
        // animateFade gets timeStamp and startTime minus duration; startTime 1500 and duration 500
        // pass 1000. The fourth argument is always null here.
        giftAnimationSVGAImageView.animateFade(
            animationConfigBean.timeStamp,
            animationConfigBean.startTime - animationConfigBean.duration,
            endCallback,
            null
        )
    }

    /**
     * 从指定点开始礼物飞行动画
     * @param context Context
     * @param container 动画容器
     * @param startPoint 起始点
     * @param targetSeatView 目标座位视图
     * @param deviationPoint 偏离点
     * @param animationConfigBean 动画配置
     */
    fun startFlightFromPoint(
        context: Context,
        container: ViewGroup,
        startPoint: Point,
        targetSeatView: View,
        deviationPoint: PointF = PointF(0f, 0f),
        animationConfigBean: GiftAnimationInfo,
        endCallback: BezierFlyView.EndCallback? = null,
    ) {
        val giftAnimationSVGAImageView = BezierFlyView(context)
        // A meaningful name selects SVGA playback; otherwise the image comes from animationUrl
        // through loadImageAsync.
        if (animationConfigBean.name.isMeaningful()) {
            SVGASinglePlayerManager.getInstance().playUrlWithFillMode(
                giftAnimationSVGAImageView,
                animationConfigBean.name,
                animationConfigBean.playCount,
                listener = object : PlayStateListener {
                    // Nothing happens when playback finishes; the flight is driven only from
                    // onPlayStart.
                    override fun onPlayFinished() {

                    }

                    // The view is positioned, added and flown only after playback reports it
                    // started. If it never starts, the view is never added and endCallback is
                    // never reached.
                    override fun onPlayStart() {
                        playGiftFlight(
                            context = context,
                            container = container,
                            startPoint = startPoint,
                            deviationPoint = deviationPoint,
                            giftAnimationSVGAImageView = giftAnimationSVGAImageView,
                            targetSeatView = targetSeatView,
                            animationConfigBean = animationConfigBean,
                            endCallback = endCallback
                        )
                    }
                }
            )
        } else {
            giftAnimationSVGAImageView.loadImageAsync(
                animationConfigBean.animationUrl,
                object : BezierFlyView.DrawableCallback {
                    override fun onDrawable(drawable: Drawable?) {
                        // The fallback path starts the same flight once the URL image has been
                        // delivered, whatever the drawable is.
                        playGiftFlight(
                            context = context,
                            container = container,
                            startPoint = startPoint,
                            deviationPoint = deviationPoint,
                            giftAnimationSVGAImageView = giftAnimationSVGAImageView,
                            targetSeatView = targetSeatView,
                            animationConfigBean = animationConfigBean,
                            endCallback = endCallback
                        )
                    }
                }
            )
        }
    }

    /**
     * 执行礼物飞行动画
     * @param context Context
     * @param container 动画容器
     * @param startPoint 起始点
     * @param deviationPoint 偏离点
     * @param giftAnimationSVGAImageView 礼物视图
     * @param targetSeatView 目标座位视图
     * @param animationConfigBean 动画配置
     */
    fun playGiftFlight(
        context: Context,
        container: ViewGroup,
        startPoint: Point,
        deviationPoint: PointF,
        giftAnimationSVGAImageView: BezierFlyView,
        targetSeatView: View,
        animationConfigBean: GiftAnimationInfo,
        endCallback: BezierFlyView.EndCallback?,
    ) {
        // Both coordinates apply the deviation and the half-sizePx offset to the given point, but
        // only y keeps that value.
        val startingPointX
                = (startPoint.x + deviationPoint.x - giftAnimationSVGAImageView.sizePx / 2).toInt()
        val startingPointY
                = (startPoint.y + deviationPoint.y - giftAnimationSVGAImageView.sizePx / 2).toInt()
        val startingPoint = Point(startingPointX, startingPointY)
        // x is replaced so the gift is centered on the display width. With widthPixels 1080 and
        // sizePx 120, x = 540 - 60 = 480.
        startingPoint.x = ScreenUtils.getDisplayMetrics2(context).widthPixels / 2 - giftAnimationSVGAImageView.sizePx / 2
        giftAnimationSVGAImageView.setStartPosition(startingPoint)
        // Adds the view to the caller's container and then sets x and y to the start point
        // directly.
        container.addView(giftAnimationSVGAImageView)

        giftAnimationSVGAImageView.x = startingPoint.x.toFloat()
        giftAnimationSVGAImageView.y = startingPoint.y.toFloat()

        val location = IntArray(2)
        targetSeatView.getLocationInWindow(location)
        // The end point centers the gift on the target's window position, as in flyFromView.
        val endPoint = Point(
            location[0] + targetSeatView.width / 2 - giftAnimationSVGAImageView.sizePx / 2,
            location[1] + targetSeatView.height / 2 - giftAnimationSVGAImageView.sizePx / 2
        )
        giftAnimationSVGAImageView.setEndPosition(endPoint)
        // Same timing arguments as flyWithAnimationConfig: timeStamp, and startTime minus
        // duration.
        giftAnimationSVGAImageView.animateFade(
            animationConfigBean.timeStamp,
            animationConfigBean.startTime - animationConfigBean.duration,
            endCallback,
            null
        )
    }
}
