/*
 * Plays a voice-wave SVGA animation in an inflated child SVGAImageView. The source is a network
 * URL, taken from the styleable attribute or from setSvgaUrl, or a bundled voice_wave.svga asset
 * when no meaningful URL is set. isPlaying makes repeated startWave or stopWave calls no-ops,
 * restartWave acts only while playing, and detaching clears the view and resets the flag.
 */
package com.draratra.android.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.opensource.svgaplayer.SVGAImageView
import com.draratra.android.R
import com.draratra.android.manager.svga.SVGASinglePlayerManager
import kotlin.jvm.JvmOverloads
import log.Logger
import app.common.StringUtils

/**
 * 多人聊天房组件 - 音波动画公共View
 */
class VoiceWaveView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {

    //整体父容器
    private var waveContainer: View? = null

    private var svgaUrl: String? = null

    //SVGA音波
    var svgaView: SVGAImageView? = null

    //是否播放音波
    var isPlaying: Boolean=false


    /**
     * svgaUrl is declared above this block, so its null initializer runs before initView reads the
     * attribute value; moving it below would overwrite that value with null.
     */
    init {
        initView(attrs)
    }

    fun restartWave() {
        if (isPlaying && svgaView != null) {
            // Without a network URL, restartWave only calls startAnimation on the SVGA view and
            // does not reload the asset.
            val hasNetSvga: Boolean = StringUtils.isMeaningful(svgaUrl)
            if (hasNetSvga) {
                // 停止后重新播放网络音波
                svgaView?.stopAnimation(true)
                SVGASinglePlayerManager.getInstance()
                    .playRetainingFrames(svgaView, svgaUrl, 7)
            }
            // 确保动画处于运行状态
            svgaView?.startAnimation()
        }
    }

    fun initView(attrs: AttributeSet?) {
        if (attrs != null) {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.VoiceWaveView)
            // Index 0 is the first attribute of the VoiceWaveView styleable; the TypedArray is
            // recycled right after the read.
            svgaUrl = typedArray.getString(0)
            typedArray.recycle()
        }

        val view = View.inflate(context, R.layout.view_voice_wave, null)
        this.waveContainer = view
        this.svgaView = view.findViewById<View>(R.id.svgWave) as SVGAImageView
        addView(view, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
    }

    // 设置网络音波SVGA地址，无效地址置为空串
    fun setSvgaUrl(url: String?) {
        this.svgaUrl = if (StringUtils.isMeaningful(url)) url else ""
    }

    // 开始音波动画
    fun startWave() {
        // 防止重复启动
        if (svgaView != null && !isPlaying) {
            svgaView?.stopAnimation(true)

            if (StringUtils.isMeaningful(svgaUrl)) {
                SVGASinglePlayerManager.getInstance()
                    .playRetainingFrames(svgaView, svgaUrl, 7)
            } else {
                // The bundled asset is the fallback whenever the stored URL is not meaningful,
                // including the empty string that setSvgaUrl stores.
                SVGASinglePlayerManager.getInstance()
                    .playAssetAnimation(context, svgaView, "voice_wave.svga", -1)
            }
            // 启动动画
            svgaView?.startAnimation()
            Logger.info("开始声波声波动画是$svgaUrl")
            // Once set, further startWave calls return without reloading until stopWave or
            // onDetachedFromWindow resets the flag.
            isPlaying = true
        }
    }

    // 停止音波并清理画布
    fun stopWave() {
        if (svgaView != null && isPlaying) {
            svgaView?.stopAnimation(true)
            isPlaying = false
        }
    }

    /**
     * Clearing the view and resetting isPlaying lets startWave load the animation again after the
     * view is reattached.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // 释放SVGA资源
        svgaView?.clear()
        isPlaying = false
    }
}
