/*
 * Extension helpers for SVGA playback. The string checks classify a URL by its file ending,
 * ignoring case. The SVGADynamicEntity helpers fill named slots with bitmaps or text layouts. Each
 * setter returns at once for a null key and hides the slot when the value is missing, and each map
 * version applies that rule to every entry.
 */
@file:JvmName("DynamicEntityExtensionsKt")
package com.draratra.android.manager.svga

import android.graphics.Bitmap
import android.text.StaticLayout
import com.opensource.svgaplayer.SVGADynamicEntity

/**
 * 判断字符串是否是图片地址 Gif
 *
 * @return True, if this url is for an image, false otherwise.
 */
fun String.isGifUrl(): Boolean {
    // For example, "a/B.GIF" gives true; only the ending is checked, so "x.gif?v=1" gives false.
    return endsWith(".gif", true)
}

/**
 * 判断字符串是否是视频地址 Mp4
 *
 * @return True, if this url is for an mp4 video, false otherwise.
 */
fun String.isMp4Url(): Boolean {
    return endsWith(".mp4", true)
}
/**
 * 判断字符串是否是图片地址 映射图片
 *
 * @return True, if this url is for an image, false otherwise.
 */
fun String.isImageUrl(): Boolean {
    return endsWith(".png", true) || endsWith(".webp", true) || endsWith(
        ".jpeg", true
    ) || endsWith(".jpg", true)
}

fun String.isSvgaUrl(): Boolean {
    return endsWith(".svga", true)
}

fun SVGADynamicEntity.setDynamicImage(key: String?, value: Bitmap?) {
    if (key == null) {
        return
    }
    // A recycled bitmap cannot be drawn, so it is treated like null and the slot is hidden
    // instead.
    if (value == null || value.isRecycled) {
        this.setHidden(true, key)
    } else {
        this.setDynamicImage(value, key)
    }
}

fun SVGADynamicEntity.setDynamicImages(map: HashMap<String, Bitmap?>?) {
    if (null == map) {
        return
    }
    for ((key, value) in map) {
        setDynamicImage(key, value)
    }
}

fun SVGADynamicEntity.setDynamicText(key: String?, value: TextStyleData?) {
    if (key == null) {
        return
    }
    if (value == null) {
        this.setHidden(true, key)
    } else {
        val spannable = value.spannable
        val paint = value.paint
        // If either the spannable or the paint is null, nothing is set and the slot is neither
        // hidden nor changed.
        if (spannable != null && paint != null) {
            this.setDynamicText(
                StaticLayout.Builder.obtain(spannable, 0, spannable.length, paint, 0)
                    .build(), key
            )
        }
    }
}

fun SVGADynamicEntity.setDynamicTexts(map: HashMap<String, TextStyleData?>?) {
    if (null == map) {
        return
    }
    for ((key, value) in map) {
        setDynamicText(key, value)
    }
}

fun SVGADynamicEntity.setDynamicSpannable(key: String?, value: TextStyleData?) {
    if (key == null) {
        return
    }
    if (value == null) {
        this.setHidden(true, key)
    } else {
        val spannable = value.spannable
        val paint = value.paint
        if (spannable != null && paint != null) {
            this.setDynamicText(
                StaticLayout.Builder.obtain(spannable, 0, spannable.length, paint, 0)
                    .build(), key
            )
        }
    }
}

fun SVGADynamicEntity.setDynamicLayouts(map: HashMap<String, StaticLayout?>?) {
    if (null == map) {
        return
    }
    for ((key, value) in map) {
        // These layouts are used as given; only a null value hides its key.
        if (value == null) {
            this.setHidden(true, key)
            continue
        }
        this.setDynamicText(value, key)
    }
}
