// Stand-in for SVGAPlayer-Android: the per-play replacements (hidden layers, images, texts) keyed by
// the movie's image keys. The stand-in player keeps them; it draws none of them.
package com.opensource.svgaplayer

import android.graphics.Bitmap
import android.text.StaticLayout
import android.text.TextPaint

class SVGADynamicEntity {
    val dynamicHidden = HashMap<String, Boolean>()
    val dynamicImage = HashMap<String, Bitmap>()
    val dynamicText = HashMap<String, String>()
    val dynamicTextPaint = HashMap<String, TextPaint>()
    val dynamicStaticLayoutText = HashMap<String, StaticLayout>()

    fun setHidden(value: Boolean, forKey: String) {
        dynamicHidden[forKey] = value
    }

    fun setDynamicImage(bitmap: Bitmap, forKey: String) {
        dynamicImage[forKey] = bitmap
    }

    fun setDynamicBitmap(forKey: String, bitmap: Bitmap) {
        dynamicImage[forKey] = bitmap
    }

    fun setDynamicText(text: String, textPaint: TextPaint, forKey: String) {
        dynamicText[forKey] = text
        dynamicTextPaint[forKey] = textPaint
    }

    fun setDynamicText(layoutText: StaticLayout, forKey: String) {
        dynamicStaticLayoutText[forKey] = layoutText
    }

    fun clearDynamicObjects() {
        dynamicHidden.clear()
        dynamicImage.clear()
        dynamicText.clear()
        dynamicTextPaint.clear()
        dynamicStaticLayoutText.clear()
    }
}
