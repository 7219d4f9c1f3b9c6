/*
 * Combines an avatar image, a static frame image, an SVGA frame and a voice-wave view from one
 * inflated layout. Each setter loads the avatar and then chooses which frame view shows. When an
 * SVGA URL is present it plays through SVGASinglePlayerManager and the static frame is hidden;
 * otherwise a static image URL is loaded, and when neither URL is present both frames are hidden.
 * updateAvatarIfChanged compares against cached last URLs to skip reloads, and clearCachedUrls and
 * onDetachedFromWindow reset that cache. Detaching also releases the SVGA frame from the manager.
 */
package com.draratra.android.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAVideoEntity
import com.draratra.android.R
import com.draratra.android.manager.svga.SVGASinglePlayerManager
import com.draratra.support.sources.utils.loadImage
import app.glide.loadScaledImage
import kotlin.jvm.JvmOverloads
import app.common.ImageLoader
import app.common.ScreenUtils
import app.common.StringUtils

/**
 * 多人聊天房组件 - 头像+波形动画公共View
 */
class VoiceSeatAvatarView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {
    //整体父容器
    private var avatarContainer: View? = null

    //头像显示
    var avatarImage: ImageView? = null

    //头像边框显示
    var avatarFrameImage: ImageView? = null

    //播放音波
    var voiceWave: VoiceWaveView? = null

    //头像框SVGA动画
    var svgaFrame: SVGAImageView? = null

    // 缓存上一次的资源地址，避免重复加载
    private var lastAvatarUrl: String? = null
    private var lastSvgaUrl: String? = null
    private var lastImgUrl: String? = null

    /**
     * After clearing, any non-null URL passed to updateAvatarIfChanged counts as changed and is
     * reloaded; a null URL still matches the cleared null and is skipped.
     */
    fun clearCachedUrls() {
        lastAvatarUrl = null
        lastSvgaUrl = null
        lastImgUrl = null
    }

    /**
     * Kotlin runs property initializers and init blocks in declaration order. The view fields must
     * stay declared above this block, or their null initializers would run after initViews and
     * wipe the found views.
     */
    init {
        initViews()
    }

    fun initViews() {
        // The layout is inflated without a parent and then added with MATCH_PARENT in both
        // directions, so it fills this view regardless of the layout root's own params.
        val view = View.inflate(context, R.layout.view_voice_seat_avatar, null)
        this.avatarContainer = view

        this.avatarImage = view.findViewById(R.id.imgAvatar)
        this.avatarFrameImage = view.findViewById(R.id.imgAvatarFrame)
        this.voiceWave = view.findViewById(R.id.voiceView)
        this.svgaFrame = view.findViewById(R.id.svgAAvatarFrame)
        addView(view, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
    }

    // 动画播放及加载工具：.svga 地址按动画播放，否则按图片加载
    fun SVGAImageView.playSvgaOrImage(url: String?) {
        // A null or blank URL returns before anything is touched, so the view keeps its current
        // visibility and content.
        if (url == null || url.isBlank()) return
        // Drops the previous image and stops any running animation before the new source loads, so
        // the old frame does not stay visible.
        this.setImageResource(0)
        this.stopAnimation()
        this.visibility = VISIBLE
        // The suffix check ignores case, so "frame.SVGA" is also played as an animation; any other
        // URL is loaded as a scaled image into the same SVGA view.
        if (url.endsWith(".svga", true)) {
            SVGASinglePlayerManager.getInstance().playClearing(this, url, 1)
        } else {
            this.loadScaledImage(url, ImageView.ScaleType.CENTER_CROP)
        }
    }

    /**
     * avatar is a drawable resource id. The SVGA URL takes priority over the image URL, and
     * cacheType is only passed on the SVGA path.
     */
    fun setAvatarResource(avatar: Int, svgaFrameUrl: String?, imgFrameUrl: String?, cacheType: Int) {
        avatarImage?.setImageResource(avatar)
        svgaFrame?.stopAnimation(true)
        svgaFrame?.clear()

        if (StringUtils.isMeaningful(svgaFrameUrl)) {
            svgaFrame?.visibility = VISIBLE
            avatarFrameImage?.visibility = GONE
            SVGASinglePlayerManager.getInstance().playClearing(svgaFrame, svgaFrameUrl!!, cacheType, -1)
        } else if (StringUtils.isMeaningful(imgFrameUrl)) {
            svgaFrame?.visibility = GONE
            avatarFrameImage?.visibility = VISIBLE
            avatarFrameImage?.loadImage(imgFrameUrl!!)
        } else {
            svgaFrame?.visibility = GONE
            avatarFrameImage?.visibility = GONE
        }
    }

    // 头像+边框工具 (支持静态二级框与 SVGA URL 双链路)
    fun setAvatarUrl(avatar: String?, svgaFrameUrl: String?, imgFrameUrl: String?, cacheType: Int) {
        ImageLoader.loadAvatar(context, avatar, avatarImage)
        svgaFrame?.stopAnimation(true)
        svgaFrame?.clear()
        avatarImage?.visibility = VISIBLE
        // Both frames go through svgaFrame here, and avatarFrameImage stays hidden. For example, a
        // null svgaFrameUrl with imgFrameUrl "x.png" loads x.png into the SVGA view as a
        // center-cropped image.
        if (svgaFrameUrl.isNullOrBlank() && imgFrameUrl.isNullOrBlank()) {
            svgaFrame?.visibility = GONE
            avatarFrameImage?.visibility = GONE
        } else {
            avatarFrameImage?.visibility = GONE
            // A blank svgaFrameUrl falls back to imgFrameUrl, which is then the one passed to
            // playSvgaOrImage.
            svgaFrame?.playSvgaOrImage(if (svgaFrameUrl.isNullOrBlank()) imgFrameUrl else svgaFrameUrl)
        }
    }

    fun setAvatarFrames(
        avatar: String?,
        svgaFrameUrl: String?,
        imgFrameUrl: String?,
        videoEntity: SVGAVideoEntity?,
        cacheType: Int,
        isNeedHideEmptyAvatar: Boolean = false
    ) {
        // Only when isNeedHideEmptyAvatar is true does a non-meaningful avatar hide the avatar
        // view; otherwise the avatar view is shown and the load is attempted whatever the value.
        if (isNeedHideEmptyAvatar) {
            if (!StringUtils.isMeaningful(avatar)) {
                avatarImage?.visibility = GONE
            } else {
                avatarImage?.visibility = VISIBLE
                ImageLoader.loadAvatar(context, avatar, avatarImage)
            }
        } else {
            avatarImage?.visibility = VISIBLE
            ImageLoader.loadAvatar(context, avatar, avatarImage)
        }

        svgaFrame?.stopAnimation(true)
        svgaFrame?.clear()

        if (StringUtils.isMeaningful(svgaFrameUrl)) {
            svgaFrame?.visibility = VISIBLE
            avatarFrameImage?.visibility = GONE
            // A preloaded entity with a non-empty image map is played directly; otherwise the
            // animation is requested by URL.
            if (videoEntity != null && videoEntity.getImageMapSize() != 0) {
                SVGASinglePlayerManager.getInstance().playEntity(svgaFrame, svgaFrameUrl!!, videoEntity, -1)
            } else {
                SVGASinglePlayerManager.getInstance().playClearing(svgaFrame, svgaFrameUrl!!, cacheType, -1)
            }
        } else {
            // Without an SVGA URL the static frame view is made visible even when imgFrameUrl is
            // null, and a load happens only for a non-null URL.
            svgaFrame?.visibility = GONE
            avatarFrameImage?.visibility = VISIBLE
            imgFrameUrl?.let { avatarFrameImage?.loadImage(it) }
        }
    }

    /**
     * 仅当 URL 变化时才重新加载头像和头像框
     */
    fun updateAvatarIfChanged(avatar: String?, svgaFrameUrl: String?, imgFrameUrl: String?) {
        // TextUtils.equals treats two nulls as equal, so repeated null avatars cause no reload.
        if (!TextUtils.equals(avatar, lastAvatarUrl)) {
            ImageLoader.loadAvatar(context, avatar, avatarImage)
            lastAvatarUrl = avatar
        }

        // The whole frame branch runs only when the SVGA URL changes. With svgaFrameUrl null on
        // both calls and imgFrameUrl going from a to b, nothing is reloaded.
        if (!TextUtils.equals(svgaFrameUrl, lastSvgaUrl)) {
            lastSvgaUrl = svgaFrameUrl
            if (StringUtils.isMeaningful(svgaFrameUrl)) {
                svgaFrame?.visibility = VISIBLE
                avatarFrameImage?.visibility = GONE
                // The cache type is fixed at 2 here, unlike the other setters, which take it as a
                // parameter.
                SVGASinglePlayerManager.getInstance().playClearing(svgaFrame, svgaFrameUrl!!, 2, -1)
            } else {
                svgaFrame?.visibility = GONE
                avatarFrameImage?.visibility = VISIBLE
                if (!TextUtils.equals(imgFrameUrl, lastImgUrl)) {
                    imgFrameUrl?.let { avatarFrameImage?.loadImage(it) }
                    lastImgUrl = imgFrameUrl
                }
            }
        }
    }

    /**
     * Loads the avatar with a 4 dp border converted to pixels. Unlike the other setters, this one
     * stops the SVGA frame without calling clear on it.
     */
    fun setRoundedAvatar(avatar: String?, svgaFrameUrl: String?, imgFrameUrl: String?, cacheType: Int) {
        ImageLoader.loadAvatarWithBorder(context, avatar, avatarImage, ScreenUtils.dipToPx(context, 4f))
        svgaFrame?.stopAnimation(true)

        if (StringUtils.isMeaningful(svgaFrameUrl)) {
            svgaFrame?.visibility = VISIBLE
            avatarFrameImage?.visibility = GONE
            SVGASinglePlayerManager.getInstance().playClearing(svgaFrame, svgaFrameUrl!!, cacheType, -1)
        } else if (StringUtils.isMeaningful(imgFrameUrl)) {
            // 无 SVGA 时回退到图片头像框
            svgaFrame?.visibility = GONE
            avatarFrameImage?.visibility = VISIBLE
            avatarFrameImage?.loadImage(imgFrameUrl!!)
        } else {
            // 无头像框时隐藏两个控件
            svgaFrame?.visibility = GONE
            avatarFrameImage?.visibility = GONE
        }
    }

    // SVGA头像框动画播放工具
    fun playSvga(svgaFrameUrl: String?, videoItem: SVGAVideoEntity?) {
        // Plays an already decoded entity, forces the avatar and the SVGA frame visible, and
        // leaves the cached URLs untouched.
        svgaFrame?.stopAnimation(true)
        avatarImage?.visibility = VISIBLE
        svgaFrame?.visibility = VISIBLE
        avatarFrameImage?.visibility = GONE
        SVGASinglePlayerManager.getInstance().playVideoEntity(svgaFrame, svgaFrameUrl, videoItem, -1)
    }

    /**
     * Resetting the cache means that after the view is reattached, updateAvatarIfChanged reloads
     * even when it receives the same URLs as before.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        SVGASinglePlayerManager.getInstance().release(svgaFrame)
        clearCachedUrls()
    }
}
