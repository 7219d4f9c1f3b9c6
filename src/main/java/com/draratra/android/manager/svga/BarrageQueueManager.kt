/*
 * Spreads "user entered" welcome barrages over a set of BarrageChannel lanes in round-robin order.
 * init takes the lanes and gives each one a view builder that turns an
 * EnterVoicePartyWelcomeDanMukBean into a welcome view chosen by background and VIP level.
 * showEnterParty and showSelfWelcome build a bean, move to the next lane and pass it to
 * sendWelcome, which stamps display settings and calls show. init must run first, because with no
 * lanes every show call returns early, and release empties the lanes, resets the index and drops
 * the context.
 */
package com.draratra.android.manager.svga

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import barrage.BarrageChannel
import com.bumptech.glide.Glide
import com.draratra.android.R
import com.draratra.android.ui.bean.EnterVoicePartyWelcomeDanMukBean
import com.draratra.android.ui.bean.SenderInfoBean
import com.draratra.android.ui.bean.VoiceRoomWelcomeEnterPartyBean
import com.draratra.android.widget.EnterPartySimpleWelcomeView
import com.tencent.liteav.basic.UserModelManager
import app.common.ImageLoader
import app.common.StringUtils
import danmaku.EnterVoiceWelcomeView
import danmaku.VipEnterVoiceWelcomeView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import java.lang.ref.WeakReference
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import log.Logger

class BarrageQueueManager {
    interface BarrageType {
        companion object {
            const val TYPE_SIMPLE = 1
            const val TYPE_VIP = 2

            val types = arrayListOf(
                TYPE_SIMPLE,
                TYPE_VIP
            )
        }
    }

    /**
     * Set by init to the caller's own list object rather than a copy, so release's clear also
     * empties the list the caller passed in.
     */
    private var channels: MutableList<BarrageChannel> = mutableListOf()

    /**
     * 渠道数量
     */
    var channelCount = 3

    /**
     * 当前发送数据的位置
     */
    var currentIndex = -1

    var scope = MainScope()
    var contextRef: WeakReference<Context>? = null

    fun showEnterParty(
        senderInfo: SenderInfoBean?,
        welcomeBean: VoiceRoomWelcomeEnterPartyBean?
    ) {
        // With 3 lanes the index runs -1, 0, 1, 2, 0 and so on; with 0 lanes it stays pinned at 0
        // so the modulo never divides by zero.
        currentIndex = if (channelCount == 0) {
            0
        } else {
            (currentIndex + 1) % channelCount
        }

        Logger.i("target mCurrentDanmuIndex=$currentIndex")
        // getOrNull gives null when the list is empty or channelCount is larger than the list, and
        // then the welcome is dropped even though the index has already moved on.
        val barrageChannel = channels.getOrNull(currentIndex) ?: return

        val voicePartyWelcomeDanMukBean = EnterVoicePartyWelcomeDanMukBean().apply {
            background = welcomeBean?.background
            avatarUrl = senderInfo?.avatarUrl
            userName = senderInfo?.userName
            // A missing sender or level becomes 0, so the builder then uses a VIP view only if a
            // background is present.
            vipLevel = senderInfo?.vipLevel ?: 0
            tips = "enter"
        }

        Logger.i("target mCurrentDanmuIndex=$currentIndex, voicePartyWelcomeDanMukBean=$voicePartyWelcomeDanMukBean")

        sendWelcome(barrageChannel, voicePartyWelcomeDanMukBean)
    }

    fun showSelfWelcome() {
        currentIndex = if (channelCount == 0) {
            0
        } else {
            (currentIndex + 1) % channelCount
        }

        Logger.i("target mCurrentDanmuIndex=$currentIndex")
        val barrageChannel = channels.getOrNull(currentIndex) ?: return

        val voicePartyWelcomeDanMukBean = EnterVoicePartyWelcomeDanMukBean().apply {
            // Only the current user's avatar and name are filled in, so background and vipLevel
            // keep the bean's own defaults when the builder picks a view.
            avatarUrl = UserModelManager.getInstance().userModel.userAvatar
            userName = UserModelManager.getInstance().userModel.userName
            tips = "enter"
        }

        Logger.i("target mCurrentDanmuIndex=$currentIndex, voicePartyWelcomeDanMukBean=$voicePartyWelcomeDanMukBean")

        sendWelcome(barrageChannel, voicePartyWelcomeDanMukBean)
    }

    /**
     * Resets the rotation and makes channelCount match the list size, so a repeated init starts
     * again at lane 0.
     */
    fun init(context: Context, barrageChannelList: MutableList<BarrageChannel>) {
        contextRef = WeakReference(context)
        channels = barrageChannelList
        currentIndex = -1
        channelCount = barrageChannelList.size
        channels.forEach {
            bindChannel(it)
        }
    }

    fun bindChannel(vDanmuk: BarrageChannel) {
        // The cast assumes that every item shown on a lane is an EnterVoicePartyWelcomeDanMukBean,
        // and any other type throws here. The branches are checked in order: a meaningful
        // background first, then a positive VIP level, then the simple view. The builder returns
        // the view wrapped in a WeakReference.
        vDanmuk.setViewBuilder {
            val bean = it as EnterVoicePartyWelcomeDanMukBean
            when {
                StringUtils.isMeaningful(bean.background) -> {
                    val vipView = VipEnterVoiceWelcomeView(vDanmuk.context)
                    vipView.tipsText.text = bean.tips.toString()
                    vipView.senderNameText.text = bean.userName?.toString() ?: ""
                    ImageLoader.loadAvatar(
                        vDanmuk.context,
                        bean.avatarUrl,
                        vipView.avatarImage
                    )
                    vipView.senderNameText.setTextColor(ContextCompat.getColor(vDanmuk.context, R.color.white))
                    // The bitmap arrives later and is set as the background by EnterBitmapTarget,
                    // so the view is first shown with the layout's own background.
                    Glide.with(vDanmuk.context).asBitmap().load(bean.background).into(EnterBitmapTarget(vipView, vDanmuk))

                    WeakReference(vipView)
                }
                bean.vipLevel > 0 -> {
                    val vipView = VipEnterVoiceWelcomeView(vDanmuk.context)
                    vipView.tipsText.text = bean.tips.toString()
                    vipView.senderNameText.text = bean.userName?.toString() ?: ""

                    // Levels 1 to 5 each get a placeholder background, and any higher level keeps
                    // the layout's default background.
                    when (bean.vipLevel) {
                        1 -> vipView.rootLayout.setBackgroundResource(R.drawable.room_placeholder_vip1)
                        2 -> vipView.rootLayout.setBackgroundResource(R.drawable.room_placeholder_vip2)
                        3 -> vipView.rootLayout.setBackgroundResource(R.drawable.room_placeholder_vip3)
                        4 -> vipView.rootLayout.setBackgroundResource(R.drawable.room_placeholder_vip4)
                        5 -> vipView.rootLayout.setBackgroundResource(R.drawable.room_placeholder_vip5)
                    }

                    ImageLoader.loadAvatar(
                        vDanmuk.context,
                        bean.avatarUrl,
                        vipView.avatarImage
                    )
                    vipView.senderNameText.setTextColor(ContextCompat.getColor(vDanmuk.context, R.color.white))

                    WeakReference(vipView)
                }
                else -> {
                    val simpleView = EnterVoiceWelcomeView(vDanmuk.context)
                    simpleView.tipsText.text = bean.tips.toString()
                    simpleView.senderNameText.text = bean.userName?.toString() ?: ""
                    val textColor = ResourcesCompat.getColor(vDanmuk.context.resources, R.color.white, null)
                    simpleView.senderNameText.setTextColor(textColor)

                    ImageLoader.loadAvatar(
                        vDanmuk.context,
                        bean.avatarUrl,
                        simpleView.avatarImage
                    )
                    if (StringUtils.isMeaningful(bean.background)) {
                        ImageLoader.loadDrawableInto(vDanmuk.context, bean.background, EnterDrawableTarget(simpleView))
                    }

                    WeakReference(simpleView)
                }
            }
        }
    }

    fun sendWelcome(channel: BarrageChannel?, voicePartyWelcomeDanMukBean: EnterVoicePartyWelcomeDanMukBean?) {
        // A null bean is ignored, and a null channel is skipped by the safe call on show.
        if (null == voicePartyWelcomeDanMukBean) return
        voicePartyWelcomeDanMukBean.apply {
            // Every welcome gets the same fixed display settings, which overwrite any values the
            // caller set.
            duration = 1
            layer = 2
            mode = 1
        }
        channel?.show(voicePartyWelcomeDanMukBean)
    }

    fun release() {
        try {
            Logger.i("target 开始取消弹幕的资源 =")
            // Cancels the coroutines started in this scope before the lanes are torn down.
            scope.cancel()
            channels.forEach {
                it.clear()
                // Lanes that are also EnterPartySimpleWelcomeView get their reset as well as the
                // clear.
                if (it is EnterPartySimpleWelcomeView) it.reset()
            }
            channels.clear()
            currentIndex = -1
            contextRef?.clear()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Puts the loaded drawable on the simple view's root layout. onLoadCleared does nothing, so
     * that drawable stays in place after Glide clears the request.
     */
    private class EnterDrawableTarget(private val view: EnterVoiceWelcomeView) : com.bumptech.glide.request.target.CustomTarget<Drawable>() {
        override fun onResourceReady(resource: Drawable, transition: com.bumptech.glide.request.transition.Transition<in Drawable>?) {
            view.rootLayout.background = resource
        }

        override fun onLoadCleared(placeholder: Drawable?) {
        }
    }

    /**
     * Wraps the loaded bitmap in a BitmapDrawable using the lane's resources. If that throws, it
     * falls back to the bg_danmuk_enter_effect drawable so the VIP view still gets a background.
     */
    private class EnterBitmapTarget(private val vipView: VipEnterVoiceWelcomeView, private val channel: BarrageChannel) : com.bumptech.glide.request.target.SimpleTarget<Bitmap>() {

        override fun onResourceReady(resource: Bitmap, transition: com.bumptech.glide.request.transition.Transition<in Bitmap>?) {
            try {
                vipView.rootLayout.background = BitmapDrawable(channel.context.resources, resource)
            } catch (e: Exception) {
                e.printStackTrace()
                vipView.rootLayout.setBackgroundResource(R.drawable.bg_danmuk_enter_effect)
            }
        }
    }
}
