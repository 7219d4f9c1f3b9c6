/*
 * Stacks an avatar picture under a frame slot and a separate wave slot. All three are inflated
 * from view_avatar and stretched to fill this view. The setters set the picture and then choose
 * one frame source. An SVGA address that StringUtils.isMeaningful accepts goes to the shared
 * SVGASinglePlayerManager. Otherwise the static address goes through showFrame, which sends names
 * ending in .svga to the same manager and loads anything else as an image. Only updateAvatar
 * checks the cached last addresses, and detaching releases both animation slots and clears that
 * cache.
 */
package com.draratra.android.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.view.isVisible
import app.common.ImageLoader
import app.common.ScreenUtils
import app.common.StringUtils
import app.glide.loadScaledImage
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAVideoEntity
import com.draratra.android.R
import com.draratra.android.manager.svga.SVGASinglePlayerManager
import log.Logger

class AvatarView : FrameLayout {

    private var rootView: View? = null
    var avatarImage: ImageView? = null
    /**
     * Frame slot for both SVGA animations and static images. Several setters take a parameter also
     * named svgaFrame that shadows this property, so they write this.svgaFrame to reach the view.
     */
    var svgaFrame: SVGAImageView? = null
    /**
     * Within this class the wave slot is driven only by setOnlineWave, by the pause and start
     * methods, and by the release on detach.
     */
    var svgaWaveFrame: SVGAImageView? = null

    // 缓存上一次加载的URL，用于优化刷新机制
    private var lastAvatarUrl: String? = null
    private var lastSvgaUrl: String? = null
    /**
     * updateAvatar sets lastImgUrl back to null whenever it plays an SVGA frame, so a later static
     * frame with the same address as before is applied again.
     */
    private var lastImgUrl: String? = null

    /**
     * 清除URL缓存，用于强制重新加载
     */
    public fun clearUrlCache() {
        // After this, the next updateAvatar reloads each part whose new address is non-null; a
        // null argument still equals the cleared null and is skipped.
        lastAvatarUrl = null
        lastSvgaUrl = null
        lastImgUrl = null
    }

    init {
        initView()
    }

    private fun initView() {

        // Inflated without a parent, so the layout root's own size attributes are not applied;
        // addView below gives it match-parent on both axes.
        rootView = View.inflate(context, R.layout.view_avatar, null)

        // The !! only guards rootView; findViewById returns null when an id is missing from
        // view_avatar, which leaves that property null.
        avatarImage = rootView!!.findViewById(R.id.imgAvatar)
        svgaFrame = rootView!!.findViewById(R.id.svgAAvatarFrame)
        svgaWaveFrame = rootView!!.findViewById(R.id.svgAAvatarWaveFrame)

        addView(rootView, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
    }

    constructor(context: Context) : super(context) {}
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {}
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context, attrs, defStyle
    ) {
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int, defStyle2: Int) : super(
        context,
        attrs,
        defStyle,
        defStyle2
    ) {
    }

    /**
     * Does nothing when avatarContainer is null. Otherwise it loads avatarUrl into avatarImage and
     * shows imgFrame in the frame slot; showFrame leaves the slot untouched when imgFrame is null
     * or blank.
     */
    fun setAvatarImageOnly(
        avatarContainer: SVGAImageView?,
        avatarUrl: String?,
        avatarFrame: String?,
        imgFrame: String?
    ) {
        if (avatarContainer == null) return

        // 1. 加载头像
        ImageLoader.loadAvatar(context, avatarUrl, avatarImage)
        // 2. 盖上头像框
        svgaFrame?.apply {
            showFrame(this, imgFrame)
        }
    }

    /**
     * 更新头像与头像框（高效刷新机制）
     * 只有当URL确实发生变化时才执行加载，避免不必要的资源释放和重新加载
     * 
     * @param avatar 头像URL
     * @param svgaFrame SVGA头像框地址
     * @param imgFrame 静态图头像框地址
     */
    public fun updateAvatar(
        avatar: String?,
        svgaFrame: String?,
        imgFrame: String?
    ) {
        // 1. 仅当头像URL变化时执行重新加载
        if (!TextUtils.equals(avatar, lastAvatarUrl)) {
            ImageLoader.loadAvatar(context, avatar, avatarImage)
            // The address is cached only after loading starts, so a later call with the same
            // address skips this block, and that includes two calls with null.
            lastAvatarUrl = avatar
        }

        // 2. 仅当SVGA动画URL变化时，重新分配资源
        if (!TextUtils.equals(svgaFrame, lastSvgaUrl)) {
            // Cached before branching, so a null or blank SVGA value is remembered too; the
            // static-frame check below is nested inside this change check.
            lastSvgaUrl = svgaFrame
            if (StringUtils.isMeaningful(svgaFrame)) {
                SVGASinglePlayerManager.Companion.getInstance()
                    .playClearing(this.svgaFrame, svgaFrame!!, 2, -1)
                // Reset so that, once the slot has been handed to SVGA playback, a later fallback
                // to a static frame is not skipped as unchanged.
                lastImgUrl = null
            } else {
                // 3. 仅当静态图URL变化时执行
                if (!TextUtils.equals(imgFrame, lastImgUrl)) {
                    // Example: svgaFrame goes from an SVGA address to null with imgFrame "a.png".
                    // lastImgUrl was reset to null when the SVGA played, so "a.png" differs, is
                    // shown and is then cached.
                    this.svgaFrame?.apply {
                        showFrame(this, imgFrame)
                    }
                    lastImgUrl = imgFrame
                }
            }
        }
    }

    /**
     * 设置本地资源头像与头像框
     *
     * @param avatar 头像资源ID
     * @param svgaFrame SVGA头像框地址
     * @param imgFrame 静态图头像框地址
     * @param cacheType 缓存类型
     */
    public fun setAvatarWithFrame(
        avatar: Int,
        svgaFrame: String?,
        imgFrame: String?,
        cacheType: Int
    ) {
        // avatar is a drawable resource id, set directly on the picture instead of going through
        // ImageLoader; this setter does not update the last-address cache used by updateAvatar.
        avatarImage?.setImageResource(avatar)

        // 2. 优先检查并停止旧的 SVGA 播放 (重要：防止重叠占用)
        this.svgaFrame?.apply {
            stopAnimation(true)
            clear()
        }

        Logger.e("当前加载了头像" + avatar + ", imgFrameUrl=" + imgFrame + ", svgaFrameUrl=" + svgaFrame)
        // Both branches run again on every call, since nothing is compared with earlier values;
        // cacheType goes to the manager as given.
        if (StringUtils.isMeaningful(svgaFrame)) {
            //播放SVGA
            SVGASinglePlayerManager.Companion.getInstance().playClearing(this.svgaFrame, svgaFrame!!, cacheType, -1)
        } else {
            //设置
            this.svgaFrame?.apply {
                showFrame(this, imgFrame)
            }
        }
    }

    /**
     * isKeepInnerCache reaches the manager only as the autoPlay argument in the SVGA branch; the
     * static-frame path does not use it.
     */
    public fun setAvatar(
        avatar: String?,
        svgaFrame: String?,
        imgFrame: String?,
        cacheType: Int,
        isKeepInnerCache: Boolean = true,
    ) {
        ImageLoader.loadAvatar(context, avatar, avatarImage)

        // 2. 优先检查并停止旧的 SVGA 播放 (重要：防止重叠占用)
        this.svgaFrame?.apply {
            stopAnimation(true)
            clear()
        }

        // Unhides the picture, which setAvatarWithVideo may have set to GONE for an empty avatar.
        this.avatarImage?.isVisible = true

        Logger.e("当前加载了头像" + avatar + ", imgFrameUrl=" + imgFrame)
        if (StringUtils.isMeaningful(svgaFrame)) {
            //播放SVGA
            SVGASinglePlayerManager.Companion.getInstance().playClearing(this.svgaFrame, svgaFrame!!, cacheType, -1, autoPlay = isKeepInnerCache)
        } else {
            //设置
            this.svgaFrame?.apply {
                showFrame(this, imgFrame)
            }
        }
    }

    public  fun setAvatarWithVideo(
        avatar: String?,
        svgaFrame: String?,
        imgFrame: String?,
        videoEntity: SVGAVideoEntity?,
        cacheType: Int,
        isNeedHideEmptyAvatar: Boolean = false,
    ) {
        // When isNeedHideEmptyAvatar is true, an avatar that StringUtils.isMeaningful rejects
        // hides the picture and skips loading; when false, the picture is shown and loaded
        // whatever the address.
        if (isNeedHideEmptyAvatar) {
            if (!StringUtils.isMeaningful(avatar)) {
                this.avatarImage?.visibility = View.GONE
            } else {
                this.avatarImage?.visibility = View.VISIBLE
                ImageLoader.loadAvatar(context, avatar, avatarImage)
            }
        } else {
            this.avatarImage?.visibility = View.VISIBLE
            ImageLoader.loadAvatar(context, avatar, avatarImage)
        }

        // 2. 优先检查并停止旧的 SVGA 播放 (重要：防止重叠占用)
        this.svgaFrame?.stopAnimation(true)

        Logger.i("当前加载了头像avatar=" + avatar + ", svgaFrameUrl=" +
                svgaFrame + ", imgFrameUrl=" + imgFrame+", videoEntity size="+videoEntity?.getImageMapSize())
        if (StringUtils.isMeaningful(svgaFrame)) {
            this.svgaFrame?.visibility = View.VISIBLE
            // A supplied entity is used only if its image map is non-empty. For example, an entity
            // with 0 images, or none at all, falls back to loading svgaFrame by address with
            // cacheType.
            if (videoEntity != null && videoEntity.getImageMapSize() != 0) {
                //播放动态头像框
                SVGASinglePlayerManager.Companion.getInstance().playEntity(this.svgaFrame, svgaFrame!!, videoEntity, -1)
            } else {
                SVGASinglePlayerManager.Companion.getInstance().playClearing(this.svgaFrame, svgaFrame!!, cacheType, -1)
            }
        } else {
            //设置
            this.svgaFrame?.apply {
                showFrame(this, imgFrame)
            }
        }
    }

    /**
     * The wave slot plays onlineWaveAnimation when it is meaningful and is set to GONE otherwise.
     * The frame slot then goes through showFrame, where the .svga suffix decides between animation
     * and image.
     */
    public  fun setOnlineWave(
        avatar: String?,
        svgaFrame: String?,
        imgFrame: String?,
        onlineWaveAnimation: String?
    ) {

        this.svgaFrame?.stopAnimation(true)
        this.svgaFrame?.clear()
        this.svgaWaveFrame?.stopAnimation(true)
        this.svgaFrame?.clear()
        ImageLoader.loadAvatar(context, avatar, avatarImage)
        if (StringUtils.isMeaningful(onlineWaveAnimation)) {
            this.svgaWaveFrame?.visibility = View.VISIBLE
            SVGASinglePlayerManager.Companion.getInstance().playClearing(this.svgaWaveFrame, onlineWaveAnimation!!, 1)
        } else {
            this.svgaWaveFrame?.visibility = View.GONE
        }

        this.svgaFrame?.apply {
            // A null or blank svgaFrame falls back to imgFrame: null or "" shows imgFrame.
            showFrame(this, if (svgaFrame == null || svgaFrame.isBlank()) imgFrame else svgaFrame)
        }
    }


    public fun setCircleAvatar(
        avatar: String?,
        svgaFrame: String?,
        imgFrame: String?,
        cacheType: Int
    ) {
        // The border width is 4 dp, converted to pixels with ScreenUtils.dipToPx before being
        // passed to ImageLoader.
        ImageLoader.loadAvatarWithBorder(context, avatar, avatarImage, ScreenUtils.dipToPx(context, 4f))
        //停止播放
        this.svgaFrame?.stopAnimation(true)
        if (StringUtils.isMeaningful(svgaFrame)) {
            SVGASinglePlayerManager.Companion.getInstance().playClearing(this.svgaFrame, svgaFrame!!, cacheType, -1)
        } else {
            this.svgaFrame?.apply {
                showFrame(this, imgFrame)
            }
        }
    }

    /**
     * Makes both picture and frame visible and hands the address and an already parsed entity
     * straight to the manager. There is no meaningful-address check and no static fallback, so
     * null values are passed on as they are.
     */
    fun setVideoFrame(svgaFrame: String?, videoItem: SVGAVideoEntity?) {
        this.svgaFrame?.stopAnimation(true)
        avatarImage?.isVisible = true
        this.svgaFrame?.isVisible = true
        SVGASinglePlayerManager.Companion.getInstance()
            .playVideoEntity(this.svgaFrame, svgaFrame, videoItem,-1)
    }

    /**
     * Leaves the slot unchanged for a null or blank frameUrl. Otherwise it clears the slot with
     * resource 0, stops any playback and unhides it, then checks the suffix ignoring case.
     * "x.SVGA" plays through the manager with cache type 1, while "x.png" or any other ending
     * loads as a center-cropped image.
     */
    private fun showFrame(svgAImageView: SVGAImageView, frameUrl: String?) {
        if (frameUrl != null && frameUrl.isNotBlank()) {
            // 重置视图状态，强制一次清屏
            svgAImageView.apply {
                setImageResource(0)
                stopAnimation()  // 防止复用时仍在播放
                isVisible = true //防止有意外被隐藏了
            }

            if (frameUrl?.endsWith(".svga", ignoreCase = true) == true) {
                SVGASinglePlayerManager.Companion.getInstance().playClearing(svgAImageView, frameUrl!!, 1)
            } else {
                svgAImageView?.loadScaledImage(frameUrl, ImageView.ScaleType.CENTER_CROP)
            }
        }
    }

    /**
     * 暂停所有头像框动画
     */
    fun pauseAnimations() {
        // Acts on the views directly, not through the manager; startAnimations reverses it on the
        // same two slots.
        svgaFrame?.pauseAnimation()
        svgaWaveFrame?.pauseAnimation()
    }

    /**
     * 彻底释放SVGA资源
     */
    private fun releaseSvga() {
        SVGASinglePlayerManager.Companion.getInstance().release(svgaFrame)
        SVGASinglePlayerManager.Companion.getInstance().release(svgaWaveFrame)
    }

    /**
     * 开始所有头像框动画
     */
    fun startAnimations() {
        svgaFrame?.startAnimation()
        svgaWaveFrame?.startAnimation()
    }

    override fun onDetachedFromWindow() {
        // Runs after the view has left the window, so the manager releases the slots of a view
        // that is no longer drawn; the picture in avatarImage is left as it is.
        super.onDetachedFromWindow()
        Logger.e("SVG 播放动画onStep, onDetachedFromWindow= ")
        SVGASinglePlayerManager.Companion.getInstance().release(svgaFrame)
        SVGASinglePlayerManager.Companion.getInstance().release(svgaWaveFrame)
        releaseSvga()
        // 清空缓存，防止下一个列表项跳过加载
        clearUrlCache()
    }
}
