/*
 * Wraps a subclass-supplied decode step, onDecode, in two flows over BitmapFactory.Options: one
 * only estimates the memory of the decoded image, and the other decodes into a bitmap taken from
 * the shared parser's bitmap dispatcher. Both flows branch on reqWidth and reqHeight. When both
 * are positive, a bounds-only pass runs first and BitmapSampleSizeCalculator picks inSampleSize;
 * otherwise the image is sized at its full dimensions. onDecode must honour the Options it is
 * given, because both flows read outWidth and outHeight back from them after each call.
 */
package com.opensource.svgaplayer.bitmap

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.opensource.svgaplayer.SVGAParser

abstract class SVGABitmapDecoder<T> {

    /**
     * Implementations decode data with the given Options, which BitmapFactory fills with outWidth
     * and outHeight; each flow below calls it at most twice.
     */
    abstract fun onDecode(data: T, ops: BitmapFactory.Options): Bitmap?

    fun decodeBitmapCalculateUseMemoryFrom(
            data: T,
            reqWidth: Int,
            reqHeight: Int
    ): Int {
        val options: BitmapFactory.Options = BitmapFactory.Options().apply {
            //获取输出的宽高 start
            inJustDecodeBounds = reqWidth > 0 && reqHeight > 0
            inPreferredConfig = Bitmap.Config.ARGB_8888
        }

        //获取输出的宽高
        onDecode(data, options)

        //不能压缩
        if (!options.inJustDecodeBounds) {
            return BitmapMemoryCalculator.calculateUseMemory(options, options.inPreferredConfig)
        }

        //预加载 预先解析原图
        // 计算 inSampleSize
        options.inSampleSize = BitmapSampleSizeCalculator.calculate(options, reqWidth, reqHeight)

        // Repeats the bounds-only pass with the chosen inSampleSize set; the estimate then divides
        // outWidth and outHeight by it.
        onDecode(data, options)

        //通过 options 估算内存占用
        val useMemory =
                BitmapMemoryCalculator.calculateUseMemory(options, options.inPreferredConfig)

        options.inJustDecodeBounds = false
        //获取输出的宽高 end

        return useMemory
    }

    fun decodeBitmapFrom(
            data: T,
            reqWidth: Int,
            reqHeight: Int
    ): Bitmap? {
        val options: BitmapFactory.Options = BitmapFactory.Options().apply {
            //获取输出的宽高 start
            inJustDecodeBounds = reqWidth > 0 && reqHeight > 0
            // BitmapFactory only decodes into an inBitmap when the result is mutable, so inMutable
            // is set before a bitmap is fetched for reuse.
            inMutable = true
        }

        val targetBitmap: Bitmap?

        //不能压缩
        if (!options.inJustDecodeBounds) {
            options.inJustDecodeBounds = true
            options.inPreferredConfig = Bitmap.Config.ARGB_8888
            //预加载 预先解析原图
            onDecode(data, options)

            options.inJustDecodeBounds = false

            options.inPreferredConfig = Bitmap.Config.ARGB_8888

            targetBitmap = SVGAParser.shareParser().mBitmapResourceDispatcher?.let {
                it.get(options.outWidth, options.outHeight, options.inPreferredConfig)
            }

        } else {
            //获取输出的宽高
            onDecode(data, options)

            // 计算 inSampleSize
            options.inMutable = true
            options.inPreferredConfig = Bitmap.Config.ARGB_8888
            options.inSampleSize =
                    BitmapSampleSizeCalculator.calculate(options, reqWidth, reqHeight)


            options.inJustDecodeBounds = false
            //获取输出的宽高 end

            val width: Int = options.outWidth / options.inSampleSize
            val height: Int = options.outHeight / options.inSampleSize

            options.inMutable = true

            // The requested size is the sampled one; e.g. outWidth 1000, outHeight 800 and
            // inSampleSize 2 ask the dispatcher for a 500 × 400 ARGB_8888 bitmap.
            targetBitmap = SVGAParser.shareParser().mBitmapResourceDispatcher?.let {
                it.get(width, height, options.inPreferredConfig)
            }

        }

        // Without a dispatcher, targetBitmap is null and the final decode allocates a new bitmap.
        options.inBitmap = targetBitmap

        return onDecode(data, options)
    }
}
