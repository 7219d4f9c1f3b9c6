/*
 * Estimates how many bytes a decoded bitmap will take from the bounds and sample size already
 * stored in a BitmapFactory.Options and a pixel format. The estimate is width times height times a
 * per-config pixel size, and each estimate is written to the error log.
 */
package com.opensource.svgaplayer.bitmap

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.opensource.svgaplayer.utils.log.LogUtils

object BitmapMemoryCalculator {

    fun calculateUseMemory(
            targetOptions: BitmapFactory.Options,
            bitmapConfig: Bitmap.Config
    ): Int {

        // inSampleSize is 0 on a fresh Options, so it is clamped to 1 before dividing; e.g.
        // outWidth 1000, outHeight 800, inSampleSize 2 and ARGB_8888 give 500 × 400 × 4 = 800,000
        // bytes.
        val newInSampleSize = Math.max(targetOptions.inSampleSize, 1)
        val width = targetOptions.outWidth / newInSampleSize
        val height = targetOptions.outHeight / newInSampleSize

        val bytesPerPixel = getBytesPerPixel(bitmapConfig)

        val byteCount = width * height * bytesPerPixel

        LogUtils.error(
                "SVGABitmapDecoder",
                "inSampleSize=${targetOptions.inSampleSize}, " +
                        "bytesPerPixel=${getBytesPerPixel(bitmapConfig)}, " +
                        "targetOptions.outWidth=${targetOptions.outWidth} --->width=$width, " +
                        "targetOptions.outHeight=${targetOptions.outHeight}--->height=$height, " +
                        "byteCount=$byteCount"
        )

        return byteCount
    }

    // 判断 inBitmap 是否可复用（像素、配置）
    private fun canUseForInBitmap(
            candidate: Bitmap,
            options: BitmapFactory.Options
    ): Boolean {
        // Measures the sampled size at the candidate's own config and accepts the candidate when
        // its allocation can hold that many bytes.
        val targetWidth = options.outWidth / options.inSampleSize
        val targetHeight = options.outHeight / options.inSampleSize

        val bytesPerPixel = getBytesPerPixel(candidate.config)

        val byteCount = targetWidth * targetHeight * bytesPerPixel

        //Reuse 的 Bitmap 占用内存 <= 被复用的 Bitmap
        return byteCount <= candidate.allocationByteCount
    }

    // 获取每个像素字节数
    private fun getBytesPerPixel(config: Bitmap.Config?): Int {
        // A null config falls into the else branch and counts as 1 byte per pixel.
        return when (config) {
            Bitmap.Config.ARGB_8888 -> 4
            Bitmap.Config.RGB_565,
            Bitmap.Config.ARGB_4444 -> 2
            // 其他配置（如 ALPHA_8）按 1 字节处理
            else -> 1
        }
    }

}
