/*
 * Plays gift animations inside a FrameLayout, choosing per request between an SVGA view and an EVA
 * view for MP4. accept() is the entry point: it checks the URL, rebuilds the container through
 * attachViews(), then branches on GiftData.giftType (entry effect, ride) before falling back to a
 * generic SVGA or MP4 play. The play branches hand over callbacks that call
 * playNextSignal.onResult when playback ends or fails, and that is how the caller moves on to its
 * next item. Views are created once in init and dropped by detachViews(), after which accept()
 * refuses work. loadCornerBitmap is a separate blocking helper that fetches a cropped, optionally
 * rounded still bitmap through Glide.
 */
package com.draratra.android.manager.svga

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.util.TypedValue
import android.view.View
import android.widget.FrameLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.opensource.svgaplayer.SVGADynamicEntity
import com.opensource.svgaplayer.SVGAImageView
import com.draratra.android.R
import com.draratra.effects.eva.AbstractEvaListener
import com.yy.yyeva.view.EvaAnimViewV3
import evaplayer.playEffect
import media.ImageScaleType
import log.Logger
import app.common.ScreenUtils
import app.common.StringUtils

/**
 * 实现 DataFilter<T>，重写了accept()方法，
 * 这个是处理动画的核心类，内部持有 SVGAImageView svgaView 和 EvaAnimViewV3 evaView（MP4播放器）
 * 通过 isMp4Url(url) 判断动画格式，分别走 SVGA / MP4 播放分支。
 */
class AnimationDataDecodeDispatcher<T>(
    // 容器布局
    private var container: FrameLayout?,
) :
    DataFilter<T>
        where T : GiftAnimationConfig {

    // Svga图像控制控件
    private var svgaView: SVGAImageView? = null

    // Eva图像控制控件
    private var evaView: EvaAnimViewV3? = null

    /**
     * Puts the container in a known state before each play. stopAnimation() clears the SVGA frame
     * and empties the container. The SVGA view is then set to clear its canvas when stopped or
     * detached, and both views are added back, SVGA first so the EVA view sits above it.
     * stopAnimation() also runs when an SVGA play finishes and removes these views, so this re-add
     * is needed on every accept() call.
     */
    private fun attachViews() {
        stopAnimation()
        container?.removeAllViews()
        svgaView?.fillMode = SVGAImageView.FillMode.Clear
        svgaView?.clearsAfterStop = true
        svgaView?.clearsAfterDetached = true
        container?.addView(svgaView)
        container?.addView(evaView)
    }

    /**
     * Stops playback and drops the container and both views. createViews() only runs from init, so
     * after this the instance cannot play again, and accept() returns false at its container
     * check. Only the EVA view gets clearAnimation() here; the SVGA view is stopped through
     * stopAnimation() before its reference is cleared.
     */
    fun detachViews() {
        stopAnimation()
        container = null
        svgaView = null
        evaView?.clearAnimation()
        evaView = null
    }

    /**
     * 同步加载指定尺寸的位图，radiusCorner > 0 时做圆角处理；SVGA、MP4、GIF 地址直接返回 null
     */
    fun loadCornerBitmap(
        context: Context?,
        url: String?,
        maxWidthDp: Int,
        maxHeightDp: Int,
        radiusCorner: Float = 0f
    ): Bitmap? {
        // The whole load sits in a try, so any failure, including a Glide error raised by get(),
        // gives null instead of throwing.
        return try {
            // && binds tighter than ||, so this reads as three non-null checks, each paired with a
            // format test; animated formats are not decoded into a still bitmap. A null url does
            // not return here and goes on to Glide.
            if (url != null && url.isSvgaUrl() || url != null && url.isMp4Url() || url != null && url.isGifUrl()) {
                return null
            }

            // dp 转 px
            val viewWidthSize = ScreenUtils.dipToPx(context, maxWidthDp.toFloat())
            val viewHeightSize = ScreenUtils.dipToPx(context, maxHeightDp.toFloat())
            // Only a positive radius adds the rounded transform; zero or a negative radius falls
            // through to the plain centerCrop path below.
            if (radiusCorner > 0f) {
                val roundCorner = RoundedCorners(
                    ScreenUtils.dipToPx(context, radiusCorner)
                )

                Logger.i(
                    "radiusCorner=" + radiusCorner
                            + ", radiusPX="
                            + ScreenUtils.dipToPx(context, radiusCorner / 2)
                            + ", viewWidthSize="
                            + viewWidthSize
                            + ", viewHeightSize="
                            + viewHeightSize
                            + ", url="
                            + url
                )

                // transform() applies CenterCrop and then RoundedCorners, so the corners are cut
                // on the already cropped bitmap. submit(w, h).get() blocks the calling thread
                // until the bitmap is ready. context!! throws on a null context, and the catch
                // turns that into null.
                return Glide.with(context!!)
                    .asBitmap()
                    .transform(
                        com.bumptech.glide.load.resource.bitmap.CenterCrop(),
                        roundCorner
                    )
                    .load(url)
                    .submit(viewWidthSize, viewHeightSize)
                    .get()
            }
            // Unrounded path: the same blocking fetch with only centerCrop.
            Glide.with(context!!)
                .asBitmap()
                .centerCrop()
                .load(url)
                .submit(viewWidthSize, viewHeightSize)
                .get()
        } catch (e: Exception) {
            // Prints the trace and returns null, so a null result can mean an animated URL, a null
            // context or a failed load.
            e.printStackTrace()
            null
        }
    }

    /**
     * Builds each view from the container's context only if that view does not exist yet and a
     * container is present. Because it runs only from init, a null container at construction
     * leaves both views null for the object's whole lifetime.
     */
    private fun createViews() {
        if (svgaView == null && container != null) {
            svgaView = SVGAImageView(container!!.context)
        }

        if (evaView == null && container != null) {
            evaView = EvaAnimViewV3(container!!.context)
        }
    }

    /**
     * 分发动画数据并开始播放；返回true，代表交给SVGA播放，返回false，代表未解码或交给MP4播放
     */
    override fun accept(
        mp4Url: String?, animationPlayData: T?,
        playNextSignal: ResultCallback<T>?
    ): Boolean {
        // isNullOrEmpty also smart-casts mp4Url to a non-null String for the rest of the method,
        // which the isMp4Url() calls and the String-typed targets rely on.
        if (mp4Url.isNullOrEmpty()) {
            Logger.i("收到需要播放的礼物, 但是地址不合法，不进行解码。 url = $mp4Url")
            // 传过来的播放地址为空，则直接停止
            return false
        }

        // Rejects only when both the SVGA view and the container are missing, which is the state
        // detachViews() leaves behind.
        if (svgaView == null && container == null) {
            Logger.i("收到需要播放的礼物, 但是当前动画容器子控件没有初始化, 不进行解码。 url = $mp4Url")
            return false
        }

        // Defaults when no play data is given are 3 from cacheType and 1 from repeatCount; they
        // feed loopCount and startFrame of the generic SVGA option further down.
        val currentLoopCount = animationPlayData?.cacheType ?: 3
        val repeatCount = animationPlayData?.repeatCount ?: 1

        // Every request first stops and rebuilds the container, then shows the SVGA view by
        // default; the MP4 branches switch the visibility later.
        attachViews()
        svgaView?.visibility = View.VISIBLE
        evaView?.visibility = View.GONE


        // 进场特效
        if (animationPlayData is GiftData) {
            // giftType is compared with an enum ordinal, so it must hold the position of a
            // GiftTypes.GiftType constant; reordering that enum changes which gifts match here.
            if (animationPlayData.giftType == GiftTypes.GiftType.ENTRY_EFFECT.ordinal) {
                // Collects the dynamic text and avatar for the SVGA file; it goes unused when the
                // URL turns out to be MP4.
                val dynamicEntity = SVGADynamicEntity()
                // 文字动画数据
                val textStyleData = TextStyleData("name")
                // Dynamic text under "name" is only set when StringUtils judges the name
                // meaningful; otherwise the entity carries no text.
                if (StringUtils.isMeaningful(animationPlayData.name)) {
                    val formattedString = StringUtils.getFormattedString(
                        R.string.tv_enter_room,
                        animationPlayData.name
                    )
                    val spannableStringBuilder = SpannableStringBuilder(
                        formattedString
                    )
                    textStyleData.spannable = spannableStringBuilder
                    val textPaint = TextPaint()
                    // 12sp is converted with the system display metrics, not the container's
                    // context, so it follows the system font scale and density.
                    textPaint.textSize = TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_SP, 12f,
                        Resources.getSystem().displayMetrics
                    )
                    textPaint.color = Color.WHITE
                    textStyleData.paint = textPaint
                    dynamicEntity.setDynamicText("name", textStyleData)
                    svgaView!!.setBackgroundColor(Color.TRANSPARENT)
                }

                // For SVGA with an avatar, playback waits until Glide hands the bitmap to
                // AvatarResourceTarget, which plays in both onResourceReady and onLoadFailed;
                // without an avatar the entity plays at once.
                if (!mp4Url.isMp4Url() && StringUtils.isMeaningful(animationPlayData.avatar)) {
                    Glide.with(svgaView!!.context)
                        .asBitmap()
                        .load(animationPlayData.avatar)
                        .into(
                            AvatarResourceTarget(
                                dynamicEntity, this, mp4Url, playNextSignal, animationPlayData
                            )
                        )
                } else if (!mp4Url.isMp4Url()) {
                    // 通过动态实体呈现动画
                    SVGASinglePlayerManager.getInstance().playDynamicEntity(
                        svgaView, mp4Url, dynamicEntity,
                        callback = object : VideoItemCallback {
                            override fun onPlayStart() {}

                            override fun onPlayFinished() {
                                // Clearing the view before signaling lets the next accept() start
                                // from an empty container.
                                stopAnimation()
                                playNextSignal?.onResult(animationPlayData)
                            }
                        }
                    )
                }

                // MP4 entry effects go to the EVA view, with the avatar URL and name passed as
                // maps; a null avatar or name becomes an empty string. If the EVA view is gone,
                // nothing plays here and no completion signal is sent.
                if (mp4Url.isMp4Url()) {
                    val animView = evaView
                    if (animView != null) {
                        svgaView?.visibility = View.GONE
                        evaView?.visibility = View.VISIBLE

                        animView.playEffect(
                            animView.context,
                            mp4Url,
                            hashMapOf("key_avatar1" to (animationPlayData.avatar ?: "")),
                            hashMapOf("key_name" to (animationPlayData.name ?: "")),
                            onFinish = {
                                playNextSignal?.onResult(animationPlayData)
                            },
                            listener = EvaEntryPlayNextListener(playNextSignal, animationPlayData),
                            isLoop = false,
                            scaleType = ImageScaleType.FIT_CENTER,
                            isMute = false
                        )
                    }
                    // false tells the caller the request went to MP4 or did not start; the true at
                    // the end of this branch means the SVGA path took it.
                    return false
                }
                return true
            }
        }
        // 坐骑礼物
        if (animationPlayData is GiftData) {
            // Ride gifts: MP4 URLs are handled first and return before any SVGA entity work.
            if (animationPlayData.giftType == GiftTypes.GiftType.RIDE.ordinal) {
                if (mp4Url.isMp4Url()) {
                    // With an avatar, the maps fill key_avatar1 and key_name; otherwise playEffect
                    // gets no maps. The elvis return false covers an EVA view that has been
                    // released.
                    if (StringUtils.isMeaningful(animationPlayData.avatar)) {
                        val animView = evaView ?: return false
                        svgaView?.visibility = View.GONE
                        evaView?.visibility = View.VISIBLE

                        Logger.i(" 播放MP4动画, url= " + mp4Url + " , avatar= " + animationPlayData.avatar + ", name= " + animationPlayData.name)
                        animView.playEffect(
                            animView.context,
                            mp4Url,
                            hashMapOf("key_avatar1" to (animationPlayData.avatar ?: "")),
                            hashMapOf("key_name" to (animationPlayData.name ?: "")),
                            onFinish = {
                                playNextSignal?.onResult(animationPlayData)
                            },
                            listener = EvaRidePlayNextListener(playNextSignal, animationPlayData),
                            isLoop = false,
                            scaleType = ImageScaleType.FIT_CENTER,
                            isMute = false
                        )
                    } else {
                        val animView = evaView ?: return false
                        svgaView?.visibility = View.GONE
                        evaView?.visibility = View.VISIBLE
                        animView.playEffect(
                            animView.context,
                            mp4Url,
                            onFinish = {
                                playNextSignal?.onResult(animationPlayData)
                            },
                            listener = EvaRideFallbackPlayNextListener(playNextSignal, animationPlayData),
                            isLoop = false,
                            scaleType = ImageScaleType.FIT_CENTER,
                            isMute = false
                        )
                    }
                    return false
                }

                // SVGA ride: the name goes on as centered, anti-aliased white 12sp text under
                // key_ride_banner. The "" + turns the nullable name into a String; the name was
                // already checked as meaningful just above.
                val dynamicEntity = SVGADynamicEntity()
                if (StringUtils.isMeaningful(animationPlayData.name)) {
                    val textPaint = TextPaint() // Painter for the text.
                    textPaint.textSize = TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_SP, 12f,
                        Resources.getSystem().displayMetrics
                    )
                    textPaint.color = Color.WHITE
                    textPaint.textAlign = Paint.Align.CENTER
                    textPaint.isAntiAlias = true
                    textPaint.style = Paint.Style.FILL
                    dynamicEntity.setDynamicText(
                        "" + animationPlayData.name,
                        textPaint,
                        "key_ride_banner"
                    )
                    svgaView!!.setBackgroundColor(Color.TRANSPARENT)
                }
                // With an avatar, RideAvatarResourceTarget plays once the bitmap arrives or the
                // load fails; without one, the entity plays immediately.
                if (StringUtils.isMeaningful(animationPlayData.avatar)) {
                    Glide.with(svgaView!!.context)
                        .asBitmap()
                        .load(animationPlayData.avatar)
                        .into(
                            RideAvatarResourceTarget(
                                dynamicEntity, this, mp4Url, playNextSignal, animationPlayData
                            )
                        )
                } else {
                    // 通过动态实体呈现动画
                    SVGASinglePlayerManager.getInstance().playDynamicEntity(
                        svgaView, mp4Url, dynamicEntity,
                        callback = object : VideoItemCallback {
                            override fun onPlayStart() {}

                            override fun onPlayFinished() {
                                stopAnimation()
                                playNextSignal?.onResult(animationPlayData)
                            }
                        }
                    )
                }
                // Returns true even while the ride may still wait on Glide, because the SVGA path
                // now owns this request.
                return true
            }
        }

        // 普通礼物动画
        val parser = SvgaPlayOption.obtain()
        parser.svgaUrl = mp4Url
        parser.loopCount = currentLoopCount
        parser.startFrame = repeatCount
        parser.callback = SvgaPlayCallbacks(
            mp4Url, this, playNextSignal, animationPlayData
        )

        // Generic MP4 gifts: the avatar variant applies only to GiftData with a meaningful avatar;
        // any other config plays the bare MP4.
        if (mp4Url.isMp4Url()) {
            if (animationPlayData is GiftData && StringUtils.isMeaningful(animationPlayData.avatar) // 是否有用户头像
            ) {
                val animView = evaView ?: return false
                svgaView?.visibility = View.GONE
                evaView?.visibility = View.VISIBLE

                Logger.i(" 播放MP4动画, url= " + mp4Url + " , avatar= " + animationPlayData.avatar + ", name= " + animationPlayData.name)
                animView.playEffect(
                    animView.context,
                    mp4Url,
                    hashMapOf("key_avatar1" to (animationPlayData.avatar ?: "")),
                    hashMapOf("key_name" to (animationPlayData.name ?: "")),
                    onFinish = {
                        playNextSignal?.onResult(animationPlayData)
                    },
                    listener = EvaAvatarPlayNextListener(playNextSignal, animationPlayData),
                    isLoop = false,
                    scaleType = ImageScaleType.FIT_CENTER,
                    isMute = false
                )
            } else {
                val animView = evaView ?: return false
                svgaView?.visibility = View.GONE
                evaView?.visibility = View.VISIBLE
                animView.playEffect(
                    animView.context,
                    mp4Url,
                    onFinish = {
                        playNextSignal?.onResult(animationPlayData)
                    },
                    listener = EvaPlayNextListener(playNextSignal, animationPlayData),
                    isLoop = false,
                    scaleType = ImageScaleType.FIT_CENTER,
                    isMute = false
                )
            }
            return false
        }
        // SVGA playback goes through the shared SVGASinglePlayerManager, and SvgaPlayCallbacks
        // signals the next item when it finishes.
        SVGASinglePlayerManager.getInstance().dispatchPlay(svgaView, parser)
        return true
    }

    /**
     * Stops the SVGA view with its clear flag, drops its drawn state and empties the container. It
     * does not stop the EVA view, and because it removes both views, attachViews() must run before
     * the next play.
     */
    private fun stopAnimation() {
        svgaView?.stopAnimation(true)
        // 停止并清除当前动画，移除容器内的控件
        svgaView?.clearAnimation()
        svgaView?.clear()
        container?.removeAllViews()
    }

    /**
     * Listener for the generic SVGA path. It logs cache memory use on start. On finish it clears
     * the container before calling the result callback, and its log text notes that the finish may
     * also come from an abnormal end.
     */
    private class SvgaPlayCallbacks<T>(
        private val mp4Url: String?,
        private val dispatcher: AnimationDataDecodeDispatcher<T>, private val callback: ResultCallback<T>?,
        private val data: T?
    ) : PlayStateListener where T : GiftAnimationConfig {
        override fun onPlayStart() {
            Logger.i("开始播放动画, url= $mp4Url")

            // 开始播放当前动画时，打印一下
            SVGADataCacheManager.instance.logMemoryUsage()
        }

        override fun onPlayFinished() {
            dispatcher.stopAnimation()
            Logger.i("播放动画结束[可能是异常结束的], url= $mp4Url  准备播放下一个动画...")
            callback?.onResult(data)
        }
    }

    /**
     * EVA listener for generic MP4 gifts with an avatar: a completed video or any error marks the
     * item done. It runs alongside the onFinish lambda passed to playEffect.
     */
    private class EvaAvatarPlayNextListener<T : GiftAnimationConfig>(
        private val callback: ResultCallback<T>?,
        private val data: T?
    ) : AbstractEvaListener(0) {
        /**
         * isComplete false means the video stopped early; only true moves the queue on from this
         * callback.
         */
        override fun onVideoComplete(isComplete: Boolean) {
            if (isComplete) {
                callback?.onResult(data)
            }
        }

        override fun onError(errorType: Int, errorMsg: String?) {
            callback?.onResult(data)
        }
    }

    /**
     * Same logic as EvaAvatarPlayNextListener, used for generic MP4 gifts without an avatar map.
     */
    private class EvaPlayNextListener<T : GiftAnimationConfig>(
        private val callback: ResultCallback<T>?,
        private val data: T?
    ) : AbstractEvaListener(0) {
        override fun onVideoComplete(isComplete: Boolean) {
            if (isComplete) {
                callback?.onResult(data)
            }
        }

        override fun onError(errorType: Int, errorMsg: String?) {
            callback?.onResult(data)
        }
    }

    /**
     * Same logic as EvaAvatarPlayNextListener, used for MP4 rides that pass avatar and name maps.
     */
    private class EvaRidePlayNextListener<T : GiftAnimationConfig>(
        private val callback: ResultCallback<T>?,
        private val data: T?
    ) : AbstractEvaListener(0) {
        override fun onVideoComplete(isComplete: Boolean) {
            if (isComplete) {
                callback?.onResult(data)
            }
        }

        override fun onError(errorType: Int, errorMsg: String?) {
            callback?.onResult(data)
        }
    }

    /**
     * Same logic as EvaAvatarPlayNextListener, used for MP4 rides without an avatar.
     */
    private class EvaRideFallbackPlayNextListener<T : GiftAnimationConfig>(
        private val callback: ResultCallback<T>?,
        private val data: T?
    ) : AbstractEvaListener(0) {
        override fun onVideoComplete(isComplete: Boolean) {
            if (isComplete) {
                callback?.onResult(data)
            }
        }

        override fun onError(errorType: Int, errorMsg: String?) {
            callback?.onResult(data)
        }
    }

    /**
     * Same logic as EvaAvatarPlayNextListener, used for MP4 entry effects.
     */
    private class EvaEntryPlayNextListener<T : GiftAnimationConfig>(
        private val callback: ResultCallback<T>?,
        private val data: T?
    ) : AbstractEvaListener(0) {
        override fun onVideoComplete(isComplete: Boolean) {
            if (isComplete) {
                callback?.onResult(data)
            }
        }

        override fun onError(errorType: Int, errorMsg: String?) {
            callback?.onResult(data)
        }
    }

    /**
     * Glide target for ride avatars: it binds the bitmap into the entity under key_ride_avatar and
     * plays on the dispatcher's svgaView. That view is read when the callback fires, so after
     * detachViews() it hands null to the manager.
     */
    private class RideAvatarResourceTarget<T : GiftAnimationConfig>(
        private val dynamicEntity: SVGADynamicEntity,
        private val dispatcher: AnimationDataDecodeDispatcher<T>, private val mp4Url: String,
        private val callback: ResultCallback<T>?, private val data: T?
    ) : SimpleTarget<Bitmap>() {
        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
            // If binding or starting playback throws, the container is cleared and the callback
            // fires, so the queue does not stall on this item.
            try {
                dynamicEntity.setDynamicBitmap("key_ride_avatar", resource)
                SVGASinglePlayerManager.getInstance()
                    .playDynamicEntity(
                        dispatcher.svgaView, mp4Url, dynamicEntity,
                        callback = RideVideoCallback(dispatcher, mp4Url, callback, data)
                    )
            } catch (e: Exception) {
                e.printStackTrace()
                dispatcher.stopAnimation()
                callback?.onResult(data)
            }
        }

        override fun onLoadFailed(errorDrawable: Drawable?) {
            // Without the avatar the ride still plays, so the queue moves on when it ends.
            SVGASinglePlayerManager.getInstance()
                .playDynamicEntity(
                    dispatcher.svgaView, mp4Url, dynamicEntity,
                    callback = RideVideoCallback(dispatcher, mp4Url, callback, data)
                )
        }

        /**
         * Ride SVGA end handler: it clears the container, then signals the next item.
         */
        private class RideVideoCallback<T : GiftAnimationConfig>(
            private val dispatcher: AnimationDataDecodeDispatcher<T>,
            private val mp4Url: String,
            private val callback: ResultCallback<T>?,
            private val data: T?
        ) : VideoItemCallback {
            override fun onPlayStart() {}

            override fun onPlayFinished() {
                dispatcher.stopAnimation()
                Logger.i("播放动画结束[可能是异常结束的], url= $mp4Url  准备播放下一个动画...")
                callback?.onResult(data)
            }
        }
    }

    /**
     * Entry-effect counterpart of RideAvatarResourceTarget: it binds the bitmap under avator, and
     * its mp4Url stays nullable and is passed on as is.
     */
    private class AvatarResourceTarget<T : GiftAnimationConfig>(
        private val dynamicEntity: SVGADynamicEntity,
        private val dispatcher: AnimationDataDecodeDispatcher<T>,
        private val mp4Url: String?,
        private val callback: ResultCallback<T>?,
        private val data: T?
    ) :
        SimpleTarget<Bitmap>() {
        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
            try {
                dynamicEntity.setDynamicBitmap("avator", resource)
                // 通过动态实体呈现动画
                SVGASinglePlayerManager.getInstance().playDynamicEntity(
                    dispatcher.svgaView, mp4Url, dynamicEntity,
                    callback = AvatarVideoCallback(dispatcher, mp4Url, callback, data)
                )
            } catch (e: Exception) {
                e.printStackTrace()
                dispatcher.stopAnimation()
                callback?.onResult(data)
            }
        }

        override fun onLoadFailed(errorDrawable: Drawable?) {
            // Without the avatar the entry effect still plays, so the queue moves on when it ends.
            SVGASinglePlayerManager.getInstance().playDynamicEntity(
                dispatcher.svgaView, mp4Url, dynamicEntity,
                callback = AvatarVideoCallback(dispatcher, mp4Url, callback, data)
            )
        }

        /**
         * Entry-effect SVGA end handler: it clears the container, then signals the next item.
         */
        private class AvatarVideoCallback<T : GiftAnimationConfig>(
            private val dispatcher: AnimationDataDecodeDispatcher<T>,
            private val mp4Url: String?,
            private val callback: ResultCallback<T>?,
            private val data: T?
        ) : VideoItemCallback {
            override fun onPlayStart() {}

            override fun onPlayFinished() {
                dispatcher.stopAnimation()
                Logger.i("播放动画结束[可能是异常结束的], url= $mp4Url  准备播放下一个动画...")
                callback?.onResult(data)
            }
        }
    }

    /**
     * Runs after the svgaView and evaView initializers because it is declared below them; if it
     * were moved above, those = null initializers would overwrite the views createViews() builds.
     */
    init {
        createViews()
    }
}
