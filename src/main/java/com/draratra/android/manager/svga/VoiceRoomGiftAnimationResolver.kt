/*
 * Turns voice-room gift payloads and entry-party welcome data into on-screen effects: it calls a
 * registered dispatcher, queues play items in a GiftQueueManager, or flies a 60dp gift image from
 * the sender's seat to each receiver's seat. A received gift goes from resolveGiftData on an IO
 * coroutine to dispatchRoomReceivedGift and then dispatchDisplayEffect, which switches to Main for
 * dispatcher calls and queue work. attachLayout must run first, because it creates the queue and
 * registers this object as its listener and interceptor; until then every enqueue and
 * notifyPlayNext call is skipped. The queue calls back into playAnimation, shouldIntercept and
 * onAnimationStart, and playWelcomeEnterPartyAnimation hands control back with notifyPlayNext. The
 * view provider, queue, dispatcher and seat lookup are shared mutable fields, and release clears
 * them and cancels the coroutine scope.
 */
package com.draratra.android.manager.svga

import android.content.Context
import android.graphics.Point
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import app.common.AppGlobals
import app.common.ScreenUtils
import app.core.UrlImageDrawableCacheManager
import app.glide.playEva
import com.opensource.svgaplayer.SVGADynamicEntity
import com.opensource.svgaplayer.SVGAVideoEntity
import com.draratra.android.ui.bean.GiftReceiveUserIdBean
import com.draratra.android.ui.bean.SVGAImageKeyDataBean
import com.draratra.android.ui.bean.SenderInfoBean
import com.draratra.android.ui.bean.VoiceRoomGiftDataBean
import com.draratra.android.ui.bean.VoiceRoomWelcomeEnterPartyBean
import com.draratra.effects.eva.AbstractEvaListener
import com.tencent.liteav.basic.UserModelManager
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import log.Logger
import media.ImageScaleType

/**
 * 语音房承载层：创建 [GiftEffectPlayer]、分发礼物展示类型、视图与 [GiftAnimationDispatcher] 注入。
 */
open class VoiceRoomGiftAnimationResolver : GiftAnimationQueue.PlayListener<GiftSvgaPlayData>,
    GiftAnimationQueue.PlayInterceptor<GiftSvgaPlayData>, CoroutineScope {

    /**
     * Launches made through this class use the MainScope's context, so they run under its
     * SupervisorJob, and the cancel() in release stops them all.
     */
    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    /**
     * MainScope pairs a SupervisorJob with Dispatchers.Main, so one failing child coroutine does
     * not cancel its siblings.
     */
    private val scope = MainScope()

    interface GiftAnimationDispatcher {
        // The Boolean result is ignored by every call in this class.
        fun onGiftAnimationDispatcher(
            giftDisplayType: Int,
            giftReceiveUserBean: GiftReceiveUserIdBean?,
            giftData: VoiceRoomGiftDataBean?,
        ): Boolean
    }

    /**
     * Only values 1 to 5 are listed by packGiftDisplayTypeData. Values 6, 7 and 8 fall through to
     * the else branch of dispatchDisplayEffect, and that branch drops them.
     */
    interface GiftDisplayTypes {
        companion object {
            const val DISPLAY_TYPE_1 = 1
            const val DISPLAY_TYPE_2 = 2
            const val DISPLAY_TYPE_3 = 3
            const val DISPLAY_TYPE_4 = 4
            const val DISPLAY_TYPE_5 = 5
            const val DISPLAY_TYPE_6 = 6
            const val DISPLAY_TYPE_7 = 7
            const val DISPLAY_TYPE_8 = 8

            /**
             * These are the types that isGiftDisplayType accepts.
             */
            fun packGiftDisplayTypeData(): List<Int> {
                Logger.i("packGiftDisplayTypeData")
                return listOf(DISPLAY_TYPE_1, DISPLAY_TYPE_2, DISPLAY_TYPE_3, DISPLAY_TYPE_4, DISPLAY_TYPE_5)
            }

            /**
             * Type 5 is the only value that passes the queue check in the else branch of
             * dispatchDisplayEffect.
             */
            fun packNeedEnqueueGiftDisplayTypeData(): List<Int> {
                Logger.i("packNeedEnqueueGiftDisplayTypeData")
                return listOf(DISPLAY_TYPE_5)
            }

            fun getUnsupportedTypeMessage(giftDisplayType: Int) =
                "当前版本的特殊礼物动效类型不支持 giftDisplayType=$giftDisplayType"
        }
    }

    /**
     * The code treats -1 from either index lookup as "not found". A uid of null reaches these
     * lookups as the string "null".
     */
    interface SeatViewFindProcessor {
        fun defaultStartView(): View?
        fun getGuestView(): View?
        fun findViewHolderForAdapterPositionView(position: Int): View?
        fun findSeatViewByPosition(position: Int): View?
        fun findUserSeatIndexBy(uid: String): Int
        fun findUserPositionFromGuestAdapter(uid: String): Int
    }

    /**
     * Both lists are built once, when the instance is constructed.
     */
    private val enqueueGiftDisplayTypes = GiftDisplayTypes.Companion.packNeedEnqueueGiftDisplayTypeData()
    private val giftDisplayTypes = GiftDisplayTypes.Companion.packGiftDisplayTypeData()

    /** 动画视图提供者 */
    private var viewProvider: AnimationViewHolder? = null

    /**
     * Only attachLayout assigns this field, and release sets it back to null.
     */
    private var effectPlayer: GiftQueueManager? = null

    /** 每个礼物展示类型的派发 */
    private var giftAnimationDispatcher: GiftAnimationDispatcher? = null

    /** 座位View的查照处理器 */
    private var seatViewFindProcessor: SeatViewFindProcessor? = null

    /**
     * 贝塞尔曲线动画
     */
    fun playGiftBezierSpecialAlphaAnimation(
        context: Context?,
        targetView: ViewGroup?,
        seatPosition: Point?,
        giftReceiveSeatView: View?,
        animationInfo: GiftAnimationInfo?,
        endCallback: BezierFlyView.EndCallback? = null
    ) {
    }

    /**
     * A null bean returns before launching anything. Otherwise the dispatch runs on Dispatchers.IO
     * inside this scope, so release cancels a dispatch that has not finished.
     */
    fun resolveGiftData(
        giftKey: String?,
        roomReceivedGiftBean: VoiceRoomGiftDataBean?,
    ) {
        roomReceivedGiftBean ?: return
        launch(Dispatchers.IO) {
            dispatchRoomReceivedGift(roomReceivedGiftBean)
        }
    }

    fun setAnimationViewProvider(iAnimationViewProvider: AnimationViewHolder?) {
        val cacheVoiceRoomAnimationViewProvider = iAnimationViewProvider
        val cacheIVoiceRoomAnimationViewProvider = viewProvider
        Logger.i("setAnimationViewProvider voiceRoomAnimationViewProvider=${cacheVoiceRoomAnimationViewProvider}, iVoiceRoomAnimationViewProvider=${cacheIVoiceRoomAnimationViewProvider}")
        // The comparison uses equals, so passing null clears the provider, and the same instance
        // is not assigned again.
        if (viewProvider != cacheVoiceRoomAnimationViewProvider) {
            viewProvider = iAnimationViewProvider
        }
    }

    fun setGiftAnimationDispatcher(giftAnimationDispatcher: GiftAnimationDispatcher) {
        this.giftAnimationDispatcher = giftAnimationDispatcher
    }

    fun setSeatViewFindProcessor(seatViewFindProcessor: SeatViewFindProcessor) {
        this.seatViewFindProcessor = seatViewFindProcessor
    }

    /**
     * The animation is stopped while the provider is still set, and only then are the fields
     * cleared. Cancelling ends the scope for good: later launches from resolveGiftData or
     * dispatchGiftTranslateAnimationView never run, even if attachLayout is called again.
     */
    fun release() {
        viewProvider?.stopAnimation()
        effectPlayer?.release()
        viewProvider = null
        effectPlayer = null
        cancel()
    }

    /**
     * This method is entered on an IO coroutine. Each dispatcher call and queue operation switches
     * to Main, while image loading starts from the calling thread.
     */
    private suspend fun dispatchDisplayEffect(giftDisplayType: Int, voiceRoomGiftDataBean: VoiceRoomGiftDataBean?) {
        when (giftDisplayType) {
            // Type 1 makes one dispatcher call with no receiver.
            GiftDisplayTypes.DISPLAY_TYPE_1 -> {
                withContext(Dispatchers.Main) {
                    giftAnimationDispatcher?.onGiftAnimationDispatcher(giftDisplayType, null, voiceRoomGiftDataBean)
                }
            }
            GiftDisplayTypes.DISPLAY_TYPE_2 -> {
                // A null receiver list passes the check below, but
                // dispatchGiftTranslateAnimationView returns on a null list. In practice the
                // flight runs only when the list has entries.
                if (voiceRoomGiftDataBean?.giftImg == null) {
                    return
                }

                val receiveUserBeans = voiceRoomGiftDataBean.receiveGiftUserInfos
                if (receiveUserBeans != null && receiveUserBeans.isEmpty()) {
                    return  // 礼物未绑定接收用户信息
                }

                // The image is requested as a square with 60dp on each side, converted to pixels.
                val dimens =
                    ScreenUtils.dipToPx(AppGlobals.appContext, 60f)
                val heightPx = dimens
                val widthPx = dimens
                UrlImageDrawableCacheManager.loadDrawableWithSize(
                    AppGlobals.appContext,
                    voiceRoomGiftDataBean.giftImg,
                    widthPx,
                    heightPx,
                    object : UrlImageDrawableCacheManager.DrawableLoadCallback {
                        override fun onDrawableLoaded(
                            result: Boolean,
                            drawable: Drawable?
                        ) {
                            // If loading fails, no flight is shown and nothing is logged.
                            if (result) {
                                dispatchGiftTranslateAnimationView(
                                    voiceRoomGiftDataBean,
                                    giftDisplayType,
                                    drawable
                                )
                            }
                        }
                    })
            }
            // A null list returns at once, and an empty list makes no calls. Otherwise there is
            // one Main-thread dispatcher call per receiver, run in list order.
            GiftDisplayTypes.DISPLAY_TYPE_4 -> {
                val receiveUserBeans: List<GiftReceiveUserIdBean> =
                    voiceRoomGiftDataBean?.receiveGiftUserInfos ?: return
                for (giftReceiveUser in receiveUserBeans) {
                    withContext(Dispatchers.Main) {
                        giftAnimationDispatcher?.onGiftAnimationDispatcher(giftDisplayType, giftReceiveUser, voiceRoomGiftDataBean)
                    }
                }
            }
            else -> {
                // Type 3, types 6 to 8 and any unknown value stop here with a log message. Only
                // type 5 continues.
                if (!enqueueGiftDisplayTypes.contains(giftDisplayType)) {
                    Logger.i("当前应该做处理的，暂时还未做处理，类型 giftDisplayType = ${giftDisplayType}")
                    return
                }
                // The dispatcher is told type 4 with no receiver. This call comes before the null
                // check below, so it also happens when the bean is null.
                withContext(Dispatchers.Main) {
                    giftAnimationDispatcher?.onGiftAnimationDispatcher(GiftDisplayTypes.DISPLAY_TYPE_4, null, voiceRoomGiftDataBean)
                }
                // Needs a non-null bean; a null receiver list counts as zero receivers.
                voiceRoomGiftDataBean ?: return
                // Example: with three receivers, receiverSize is 3, but only one queue entry is
                // created below, so the animation plays once.
                val receiverSize = voiceRoomGiftDataBean.receiveGiftUserInfos?.size ?: 0

                Logger.i("当前是svg动画 [$receiverSize 人收礼], 礼物是送给 ${receiverSize}个人的 但仅播放一次， giftDisplayType=$giftDisplayType")
                // The play item is built and queued on Main. The queue may start playing right
                // away and call back into this class.
                withContext(Dispatchers.Main) {
                    val giftAnimationSVGABean =
                        GiftSvgaPlayData(
                            voiceRoomGiftDataBean.giftGiveUserId,
                            voiceRoomGiftDataBean.giftAnimation,
                            voiceRoomGiftDataBean.price,
                            voiceRoomGiftDataBean.loopCount,
                            false,
                            voiceRoomGiftDataBean
                        )

                    giftAnimationSVGABean.giftResourceType = 0
                    // The item is marked as the user's own gift when the sender id equals the id
                    // of the logged-in user.
                    giftAnimationSVGABean.isSelfGiveGift =
                        voiceRoomGiftDataBean.giftGiveUserId == UserModelManager.getInstance().userModel.userId
                    // If attachLayout has not been called, effectPlayer is null and the item is
                    // dropped.
                    effectPlayer?.enqueueGiftData(false, giftAnimationSVGABean)
                }

                //2. 礼物图片网络下载
                if (TextUtils.isEmpty(voiceRoomGiftDataBean.giftImg)) {
                    return
                }

                val receiveGiftUserInfos = voiceRoomGiftDataBean.receiveGiftUserInfos
                // A non-null list with no entries stops here. A null list goes on to the image
                // load and then ends in dispatchGiftTranslateAnimationView.
                if (receiveGiftUserInfos != null && receiveGiftUserInfos.isEmpty()) {
                    return  //礼物未绑定接收用户信息
                }

                val dimens =
                    ScreenUtils.dipToPx(AppGlobals.appContext, 60f)
                val heightPx = dimens
                val widthPx = dimens
                UrlImageDrawableCacheManager.loadDrawableWithSize(
                    AppGlobals.appContext,
                    voiceRoomGiftDataBean.giftImg,
                    widthPx,
                    heightPx,
                    object : UrlImageDrawableCacheManager.DrawableLoadCallback {
                        override fun onDrawableLoaded(
                            result: Boolean,
                            drawable: Drawable?
                        ) {
                            // If loading fails, the flight is skipped. The SVGA entry queued above
                            // plays regardless.
                            if (!result) {
                                return
                            }

                            dispatchGiftTranslateAnimationView(
                                voiceRoomGiftDataBean,
                                giftDisplayType,
                                drawable
                            )
                        }
                    })
            }
        }
    }

    /**
     * Welcome data whose animation URL fails isSupportedMedia is never queued. shouldIntercept and
     * playAnimation later recognise these items by their VoiceRoomWelcomeEnterPartyBean payload.
     */
    fun enqueueWelcomeEnterParty(
        giftSenderInfo: SenderInfoBean?,
        welcomeBean: VoiceRoomWelcomeEnterPartyBean?,
    ) {
        val welcomeDataBean = welcomeBean ?: return
        if (!MediaTypeConstants.companion.isSupportedMedia(welcomeDataBean.animationUrl)) {
            Logger.i("当前版本不支持的动画类型数据 url=${welcomeDataBean.animationUrl}, 不加入动画队列")
            return
        }
        // A missing sender, or a sender with no id, gives an empty sender id.
        val fromUserId = if (giftSenderInfo?.userId != null) giftSenderInfo.userId!! else ""
        val enterPartyAnimBean =
            GiftSvgaPlayData(
                fromUserId,
                welcomeDataBean.animationUrl,
                welcomeDataBean.price,
                true,
                welcomeDataBean,
            )
        // This uses enqueue, whereas gifts use enqueueGiftData. The call is skipped if
        // attachLayout has not run.
        effectPlayer?.enqueue(enterPartyAnimBean)
    }

    /**
     * 执行赠送礼物时的View 平移动画
     */
    private fun dispatchGiftTranslateAnimationView(
        voiceRoomGiftDataBean: VoiceRoomGiftDataBean?,
        giftDisplayType: Int,
        resource: Drawable?
    ) {
        // Receivers are handled one at a time on IO. Each pair of views found starts its flight on
        // Main, in the container from the current view provider, which may be null.
        launch(Dispatchers.IO) {
            voiceRoomGiftDataBean ?: return@launch
            val receiveGiftUserInfos = voiceRoomGiftDataBean.receiveGiftUserInfos
            receiveGiftUserInfos ?: return@launch
            receiveGiftUserInfos.forEach { giftReceiveUser ->
                val translateViewInfo = resolveTranslateViewInfo(giftDisplayType, giftReceiveUser, voiceRoomGiftDataBean)
                // resolveTranslateViewInfo already returns null unless both views exist. The ready
                // flag is passed to the flight unchanged.
                if (translateViewInfo?.firstView != null && translateViewInfo?.secondView != null) {
                    withContext(Dispatchers.Main) {
                        GiftAnimationHelper.startDrawableFlight(
                            viewProvider?.getContainerLayout(),
                            translateViewInfo.firstView!!,
                            translateViewInfo.secondView!!,
                            resource,
                            translateViewInfo.ready,
                        )
                    }
                }
            }
        }
    }

    /**
     * 解析收礼者、送礼者的View 进行移动的 报文及移动后要展示/或者替换的View
     * @param displayType 礼物展示类型
     * @param receiveUser 收礼用户数据
     * @param giftData 送礼数据
     * @return firstView 起始View
     * @return secondView 终点View
     */
    private fun resolveTranslateViewInfo(
        displayType: Int,
        receiveUser: GiftReceiveUserIdBean?,
        giftData: VoiceRoomGiftDataBean?,
    ): ViewPair? {
        // With no processor registered, no receiver gets a flight.
        val processor =
            seatViewFindProcessor
        if (processor == null) {
            Logger.i("###### 未注册SeatViewFindProcessor处理器 需要调用addSeatViewFindProcessor进行注册#######")
            return null
        }
        var ready = true
        // A receiver or receiver id of null is looked up as the string "null". If that lookup
        // returns -1, the receiver counts as off-mic.
        val seatIndexByUid: Int =
            processor.findUserSeatIndexBy(
                receiveUser?.giftReceiveUserId.toString()
            )

        // 检查收礼者是否在麦位上
        val toUserOnMic = seatIndexByUid != -1

        // 检查送礼者是否在麦位上或访客位置
        val giveUserSeatIndex = seatViewFindProcessor!!.findUserSeatIndexBy(giftData?.giftGiveUserId.toString())
        val giveUserOnMic = giveUserSeatIndex != -1
        // The guest list is checked only when the sender is not on a mic seat.
        val giveUserOnGuest =
            !giveUserOnMic && seatViewFindProcessor!!.findUserPositionFromGuestAdapter(giftData?.giftGiveUserId.toString() ) != -1

        Logger.i("当前类型giftDisplayType = $displayType, 送礼者id=${giftData?.giftGiveUserId}, isGiveUserOnMicro=$giveUserOnMic, isGiveUserOnGuest=$giveUserOnGuest, 收礼者数据 receiveUserBean=${receiveUser} ")

        // The start view is the default view unless a rule below replaces it.
        var startView: View? =
            seatViewFindProcessor?.defaultStartView() // 默认从右下角的礼物按钮开始

        // Null when the receiver or its id is null; that counts as different users further down.
        val toFromSameUser = receiveUser?.giftReceiveUserId?.equals(giftData?.giftGiveUserId)
        //接收者和送礼者都是自己
        if (toFromSameUser == true) {
            Logger.i("接收者和送礼者是自己， 直接从右下角作为起点，自己如果在麦上就作为终点 ")
            // For a self-gift the start stays the default view. The rules below leave it alone,
            // and they set ready to false.
            startView = seatViewFindProcessor?.defaultStartView()
        }

        var endView: View? = null //终点View
        // A receiver on a mic seat ends the flight at that seat's view.
        if (toUserOnMic) {
            endView = seatViewFindProcessor?.findSeatViewByPosition(seatIndexByUid)
        } else {
            // 收礼者不在麦上时飞到访客位置
            val isToUserGuest: Int =
                seatViewFindProcessor!!.findUserPositionFromGuestAdapter(receiveUser?.giftReceiveUserId.toString())
            // A receiver who is not in the guest list gets a null end view, and the method returns
            // null at the check below.
            val toPlayAnim = isToUserGuest > -1
            endView = if (toPlayAnim) {
                seatViewFindProcessor?.getGuestView()
            } else {
                null
            }
        }

        // Example: a sender on seat 2 gets the seat-2 view as start and ready=false. A sender in
        // the guest list gets the guest view and ready=true. A self-gift, or a sender found in
        // neither place, keeps the default start with ready=false. ready is true only in the guest
        // case.
        if (toFromSameUser != true) {
            if (giveUserOnMic) {
                val giveUserStartView =
                    seatViewFindProcessor?.findSeatViewByPosition(giveUserSeatIndex)
                // If the sender's seat view cannot be found, the default start view is kept.
                if (giveUserStartView != null) {
                    startView = giveUserStartView
                }
                ready = false
            } else {
                if (giveUserOnGuest) {
                    startView = seatViewFindProcessor?.getGuestView()
                } else {
                    // A sender found neither on a mic seat nor in the guest list still flies from
                    // the default start view.
                    Logger.i("送礼者是访客，但是送礼者在View在列表中 没有找到 当前类型 giftDisplayType = $displayType, start View startView=${startView}")
                    ready = false
                }
            }
        } else {
            ready = false
        }


        // Both ends are required. A missing end view, which is the usual case, discards this
        // receiver's flight.
        if (startView == null || endView == null) {
            Logger.i("收礼者、送礼者的View都没有找到 当前类型 giftDisplayType = $displayType, startView=${startView}, targetEndView=${endView}")
            return null
        }
        Logger.i("收礼者和送礼者, 执行动画 当前类型 giftDisplayType = $displayType, giftImg=${giftData?.giftImg}, giftAnimation=${giftData?.giftAnimation}")

        // firstView is where the image starts and secondView is where it lands.
        val viewPair = ViewPair()
        viewPair.firstView = startView
        viewPair.secondView = endView
        viewPair.ready = ready
        return viewPair
    }

    /**
     * Each call creates a new queue and replaces the previous one without releasing it. This
     * object is registered as listener and interceptor, so the queue's callbacks come back to this
     * class.
     */
    fun attachLayout(animationContainerLayout: FrameLayout?) {
        val giftEffectPlayer = GiftQueueManager(animationContainerLayout)
        this.effectPlayer = giftEffectPlayer
        giftEffectPlayer.setOnAnimationPlayListener(this)
        giftEffectPlayer.setOnAnimationPlayInterceptor(this)
    }

    /**
     * Returns true only for types 1 to 5.
     */
    fun isGiftDisplayType(giftDisplayType: Int) =
        giftDisplayTypes.contains(giftDisplayType)

    override fun shouldIntercept(
        giftAnimationResourceType: Int,
        playData: GiftSvgaPlayData?
    ): Boolean {
        Logger.i("当前的动画播放类型数据 giftAnimationResourceType == IGiftAnimationResourceType.TYPE_ANIMATION_CUSTOM_EMOJI=${giftAnimationResourceType == GiftSvgaPlayData.IGiftAnimationResourceType.TYPE_ANIMATION_CUSTOM_EMOJI} ")
        // Returns true for the custom-emoji resource type and for every welcome item. Gift items
        // are queued with resource type 0.
        return giftAnimationResourceType == GiftSvgaPlayData.IGiftAnimationResourceType.TYPE_ANIMATION_CUSTOM_EMOJI ||
                playData?.specialGiftSvgaPlayData is VoiceRoomWelcomeEnterPartyBean
    }

    /**
     * The check always returns false, whatever the play data.
     */
    override fun onAnimationCheck(playData: GiftSvgaPlayData?): Boolean {
        playData?.specialGiftSvgaPlayData
        return false
    }

    /**
     * For a gift payload this returns without touching the queue. For any other payload, or for
     * null, it advances the queue straight away by calling notifyPlayNext with null.
     */
    override fun onAnimationStart(playData: GiftSvgaPlayData?) {
        if (playData?.specialGiftSvgaPlayData != null && playData.specialGiftSvgaPlayData is VoiceRoomGiftDataBean) {
            return
        }

        effectPlayer?.notifyPlayNext(null)
    }

    /**
     * A missing bean, a missing SVGA view or an empty URL falls through to the notifyPlayNext at
     * the end, so the queue moves on without playing anything.
     */
    fun playWelcomeEnterPartyAnimation(
        giftSVGAPlayData: GiftSvgaPlayData?
    ) {
        val welcomeBean = giftSVGAPlayData?.specialGiftSvgaPlayData as? VoiceRoomWelcomeEnterPartyBean
        val welcomeUrl = welcomeBean?.animationUrl
        val provider = viewProvider
        val svgaView = provider?.getSvgaImageView()
        Logger.i("开始处理座驾进房动画 url=${welcomeUrl}, 准备加入动画队列 proxy=${provider}, view=${svgaView}, $welcomeBean")
        // The SVGA image view must exist even when an MP4 will play in the EVA view.
        if (welcomeBean != null && viewProvider?.getSvgaImageView() != null) {
            val url = welcomeBean.animationUrl
            if (!url.isNullOrEmpty()) {
                Logger.i("开始处理座驾进房动画 url=${welcomeBean.animationUrl}, 加入动画队列")
                val context = viewProvider?.getSvgaImageView()?.context
                val animationUrl = welcomeBean.animationUrl
                // URLs that isMp4Url accepts go to the EVA player. All other URLs go to the SVGA
                // path below.
                if (animationUrl != null && animationUrl.isMp4Url()) {
                    val paramMap = HashMap<String, String>()
                    val textParamMap = HashMap<String, String>()
                    val imageKeyElementList = welcomeBean.imageKeyElementList
                    // Elements with show=false are skipped. A null value is stored as "", text
                    // keys and image keys go into separate maps, and other key types are ignored.
                    imageKeyElementList?.forEach { keyElement ->
                        if (!keyElement.show) {
                            return@forEach
                        }

                        keyElement.imageKey?.let {
                            when (keyElement.keyType) {
                                SVGAImageKeyDataBean.IImageKeyType.TYPE_TEXT -> {
                                    textParamMap[it] = keyElement.data ?: ""
                                }

                                SVGAImageKeyDataBean.IImageKeyType.TYPE_IMAGE -> {
                                    paramMap[it] = keyElement.data ?: ""
                                }

                                else -> {}
                            }
                        }
                    }

                    // MP4 动效交给 EVA 播放
                    val evaAnimView = viewProvider?.getEvaAnimView()
                    // If the EVA view is null, nothing here calls notifyPlayNext. onVideoComplete
                    // advances the queue only on success, while onComplete and onError advance it
                    // every time.
                    evaAnimView?.let { eva ->
                        eva.playEva(
                            eva.context,
                            welcomeBean.animationUrl!!,
                            onComplete = {
                                effectPlayer?.notifyPlayNext(giftSVGAPlayData)
                            },
                            listener = object : AbstractEvaListener() {
                                override fun onVideoComplete(success: Boolean) {
                                    if (success) {
                                        effectPlayer?.notifyPlayNext(giftSVGAPlayData)
                                    }
                                }

                                override fun onError(code: Int, info: String?) {
                                    effectPlayer?.notifyPlayNext(giftSVGAPlayData)
                                }
                            },
                            loop = false,
                            scaleType = ImageScaleType.FIT_CENTER,
                            mute = false,
                        )
                    }

                    // Returning here keeps the SVGA path from also playing the MP4.
                    return
                }

                // The SVGA path builds a dynamic entity from the welcome bean and plays
                // dynamicAnimationUrl, not animationUrl.
                SvgaScopeHolder.getScope().performPacket(context, welcomeBean, object : SVGAImageKeyResolver.DynamicEntityPackCallback {
                    override fun onEntityReady(svgaDynamicEntity: SVGADynamicEntity) {
                        SVGASinglePlayerManager.getInstance().playDynamicEntity(
                            viewProvider?.getSvgaImageView(),
                            welcomeBean.dynamicAnimationUrl,
                            svgaDynamicEntity,
                            callback = object : VideoItemCallback {
                                override fun onPlayStart() {
                                }

                                // The SVGA view's player is released before the queue advances to
                                // the next item.
                                override fun onPlayFinished() {
                                    SVGASinglePlayerManager.getInstance()
                                        .release(viewProvider?.getSvgaImageView())
                                    Logger.i("座驾进房动画播放已完成 url=${welcomeBean.animationUrl}, 不加入动画队列")
                                    effectPlayer?.notifyPlayNext(giftSVGAPlayData)
                                }

                                // The scale type is chosen from animationUrl together with the
                                // loaded video's width and height.
                                override fun onVideoItemLoaded(videoItem: SVGAVideoEntity) {
                                    super.onVideoItemLoaded(videoItem)
                                    val imageView = viewProvider?.getSvgaImageView()
                                    imageView?.let {
                                        it.scaleType =
                                            SVGASinglePlayerManager.getInstance().chooseScaleType(welcomeBean.animationUrl!!, videoItem.videoSize.width, videoItem.videoSize.height)
                                    }
                                }
                            })
                    }
                })
                return
            }
        }

        // This is the fallback when nothing could be played: log the data and advance the queue
        // with the same item.
        Logger.i("开始处理座驾进房动画 url=${welcomeBean?.animationUrl}, 不加入动画队列 $welcomeBean")
        effectPlayer?.notifyPlayNext(giftSVGAPlayData)
        return
    }

    /**
     * Every received gift is routed as type 5, so it always takes the queue-and-flight else branch
     * of dispatchDisplayEffect.
     */
    private suspend fun dispatchRoomReceivedGift(codecCoroutineFromWebSocket: VoiceRoomGiftDataBean?) {
        codecCoroutineFromWebSocket ?: run {
            Logger.i("current roomReceivedGiftBean 礼物未带有礼物数据")
            return
        }
        val giftDisplayType =
            GiftDisplayTypes.DISPLAY_TYPE_5
        dispatchDisplayEffect(giftDisplayType, codecCoroutineFromWebSocket)
    }

    /**
     * Welcome items play through playWelcomeEnterPartyAnimation. Any other item, queued gifts
     * included, is handed back with notifyPlayNext without being played here.
     */
    override fun playAnimation(playData: GiftSvgaPlayData?) {
        Logger.i("当前对象是否为指定消息类型的数据, 为进房消息=${playData?.specialGiftSvgaPlayData is VoiceRoomWelcomeEnterPartyBean}")
        if (playData?.specialGiftSvgaPlayData is VoiceRoomWelcomeEnterPartyBean) {
            playWelcomeEnterPartyAnimation(playData)
        } else {
            effectPlayer?.notifyPlayNext(playData)
        }
    }

}
