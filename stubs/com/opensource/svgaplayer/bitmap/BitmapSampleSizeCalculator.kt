// Stand-in for SVGAPlayer-Android: picks the power-of-two inSampleSize for a requested size.
package com.opensource.svgaplayer.bitmap

import android.graphics.BitmapFactory

internal object BitmapSampleSizeCalculator {
    fun calculate(options: BitmapFactory.Options, reqWidth: Int, reqHeight: Int): Int {
        val height = options.outHeight
        val width = options.outWidth
        var inSampleSize = 1
        if (reqHeight <= 0 || reqWidth <= 0) return inSampleSize
        if (height > reqHeight || width > reqWidth) {
            val halfHeight = height / 2
            val halfWidth = width / 2
            while (halfHeight / inSampleSize >= reqHeight && halfWidth / inSampleSize >= reqWidth) {
                inSampleSize *= 2
            }
        }
        return inSampleSize
    }
}
