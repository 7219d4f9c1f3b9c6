/*
 * Builds an SVGADynamicEntity for an SVGA animation from a list of slot descriptions, so that the
 * animation's image and text slots can be filled at runtime. performPacket walks the slots on an
 * IO coroutine and handles each one by kind. A hidden slot is marked hidden, a text slot gets a
 * styled paint and text, and an image slot gets a bitmap from loadBitmap. loadBitmap does a
 * blocking Glide load. The finished entity always reaches DynamicEntityPackCallback on the main
 * thread.
 */
package com.draratra.android.manager.svga

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.util.TypedValue

import com.bumptech.glide.Glide

import app.common.ScreenUtils
import common.isMeaningful

import com.opensource.svgaplayer.SVGADynamicEntity
import com.draratra.android.ui.bean.SVGAImageKeyDataBean
import com.draratra.android.ui.bean.SVGAImageKeyDataBean.IImageKeyType

import log.Logger

import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Resolve the Image Keys and TextKeys in SVGA and make them dynamic.
 */
class SVGAImageKeyResolver : CoroutineScope {

    /**
     * Every coroutine started by performPacket runs under this scope's job, because
     * coroutineContext forwards to it.
     */
    private val scope = MainScope()

    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext


    /**
     * Supplies the slot list for performPacket; dynamicAnimationUrl is not read in this class.
     */
    interface DynamicImageKeyData {
        val imageKeyElementList: List<SVGAImageKeyDataBean>?
        val dynamicAnimationUrl: String?
    }

    /**
     * Returns a center-cropped bitmap sized from dp to px, or null for SVGA, MP4 or GIF URLs. It
     * also returns null on any failure, including a null context, because the NPE from context!!
     * is caught.
     */
    fun loadBitmap(context: Context?, url: String?, width: Int, height: Int, radiusCorner: Float = 0.0f): Bitmap? {
        var resource: Bitmap?
        try {
            if (url?.isSvgaUrl() == true
                    || url?.isMp4Url() == true
                    || url?.isGifUrl() == true) {
                return null;
            }
            // Blocking load; callers run this off the main thread
            val viewWidthSize = ScreenUtils.dipToPx(context, width.toFloat())
            val viewHeightSize = ScreenUtils.dipToPx(context, height.toFloat())

            // Rounded corners are applied only when a positive radius is given. Zero or a negative
            // radius gives a plain center crop.
            if (radiusCorner > 0f) {
                val radiusPX = ScreenUtils.dipToPx(context, radiusCorner)
                val corner = RoundedCorners(radiusPX)
                Logger.i("radiusCorner=$radiusCorner, radiusPX=${ScreenUtils.dipToPx(context, radiusCorner / 2)}, viewWidthSize=$viewWidthSize, viewHeightSize=$viewHeightSize, url=$url")
                resource = Glide.with(context!!).asBitmap()
                        .transform(
                                CenterCrop(),
                                corner)
                        .load(url)
                        .submit(viewWidthSize, viewHeightSize)
                        .get()
            } else {
                resource = Glide.with(context!!).asBitmap()
                        .centerCrop()
                        .load(url)
                        .submit(viewWidthSize, viewHeightSize)
                        .get()
            }
            return resource
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }
    }

    /**
     * Delivers the entity through the callback, either at once or after an asynchronous load.
     */
    fun performPacket(context: Context?, dynamicImageKeyData: DynamicImageKeyData?, dynamicEntityPackCallback: DynamicEntityPackCallback?) {
        // Only a non-null but empty list takes this synchronous path. A null data object or null
        // list still launches, skips the loop, and delivers an empty entity on the main thread.
        if (dynamicImageKeyData?.imageKeyElementList?.isEmpty() == true) {
            dynamicEntityPackCallback?.onEntityReady(SVGADynamicEntity())
            return
        }
        val entity = SVGADynamicEntity()
        launch(Dispatchers.IO) {
            try {
                dynamicImageKeyData?.imageKeyElementList?.forEach { bean ->
                    //判断当前插槽的可见性
                    if (!bean.show) {
                        // A hidden slot skips all further handling; return@forEach moves on to the
                        // next bean.
                        entity.setHidden(true, bean.imageKey.toString())
                        return@forEach
                    }
                    if (bean.keyType == IImageKeyType.TYPE_TEXT) {
                        val textStyleData = TextStyleData(bean.imageKey)
                        // A text slot without meaningful data adds nothing to the entity, so the
                        // slot keeps the content from the SVGA file.
                        if (bean.data.isMeaningful()) {
                            val spannableStringBuilder = SpannableStringBuilder(bean.data.toString())
                            val textPaint = TextPaint()
                            if (bean.textColor.isMeaningful()) {
                                try {
                                    // An unparseable color string falls back to white. A color
                                    // that is not meaningful leaves the paint's default color.
                                    textPaint.setColor(Color.parseColor(bean.textColor))
                                } catch (e: Exception) {
                                    textPaint.setColor(Color.WHITE) //default white color
                                    e.printStackTrace()
                                }
                            }
                            if (bean.textSize > 0f) {
                                // The size is treated as sp and converted with the system display
                                // metrics. For example, 14sp at a scaled density of 2 becomes
                                // 28px.
                                textPaint.textSize = TypedValue.applyDimension(
                                        TypedValue.COMPLEX_UNIT_SP, bean.textSize,
                                        Resources.getSystem().displayMetrics)
                            }
                            textStyleData.paint = textPaint
                            textStyleData.spannable = spannableStringBuilder
                            entity.setDynamicText(bean.imageKey, textStyleData)
                        }
                    } else if (bean.keyType == IImageKeyType.TYPE_IMAGE) {
                        // Glide's blocking get() cannot run on the main thread, so the load stays
                        // on an IO thread. A null bitmap is still passed to setDynamicImage.
                        val resource = withContext(Dispatchers.IO) {
                            loadBitmap(context, bean.data, bean.width, bean.height, bean.radiusCorner)
                        }
                        Logger.i("imageKey=${bean.imageKey}, resource?.isRecycled=${resource?.isRecycled}, url=${bean.data}")
                        entity.setDynamicImage(bean.imageKey, resource)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                // Because this is in finally, the callback fires even after an exception. The
                // entity then holds only the slots handled before the failure.
                withContext(Dispatchers.Main) {
                    dynamicEntityPackCallback?.onEntityReady(entity)
                }
            }
        }
    }

    /**
     * Receives the assembled entity on the main thread, or synchronously from the caller's thread
     * when the slot list is empty.
     */
    interface DynamicEntityPackCallback {
        fun onEntityReady(entity: SVGADynamicEntity)
    }
}
