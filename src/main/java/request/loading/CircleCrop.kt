/*
 * Glide bitmap transformation that crops the centered square of an image into a circle and strokes
 * a border ring on it. transform ignores the requested output size and hands off to cropCircle.
 * cropCircle cuts the square, paints it through a clamped shader as a filled circle on a pooled
 * bitmap, then draws borderPaint over the circle's edge.
 */
package request.loading

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Shader
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.security.MessageDigest
import java.util.UUID

/**
 *
 * @FileName:
 *          request.loading.CircleCrop
 * @Description:
 * 圆形裁剪并绘制描边的图片变换
 */
class CircleCrop(private val borderWidth: Float = 1.5f,private val borderColor: Int = Color.WHITE) : BitmapTransformation() {
    private val borderPaint: Paint = Paint().apply {
        isDither = true
        isAntiAlias = true
        color = borderColor
        style = Paint.Style.STROKE
        strokeWidth = borderWidth
    }

    private fun cropCircle(pool: BitmapPool, source: Bitmap): Bitmap {
        val size = source.width.coerceAtMost(source.height)
        // Shrinking by half the stroke keeps the ring inside the bitmap: a 200x300 source with
        // width 1.5 gives 199.25, cut to 199, with offsets 0 and 50.
        val borderSize = size - borderWidth / 2
        val result = Bitmap.createBitmap(source,
            (source.width - borderSize.toInt()) / 2,
            (source.height - borderSize.toInt()) / 2,
            borderSize.toInt(),
            borderSize.toInt()
        )
        val circleBitmap = pool.get(borderSize.toInt(), borderSize.toInt(), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(circleBitmap)
        val paint = Paint().apply {
            shader = BitmapShader(result, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
            isAntiAlias = true
        }
        val radius = borderSize.toInt() / 2f
        canvas.drawCircle(radius, radius, radius, paint)
        // With radius 99.5, subtracting 0.75 centers the 1.5 stroke at 98.75, so it spans 98.0 to
        // 99.5.
        canvas.drawCircle(radius, radius, radius - borderWidth / 2, borderPaint)
        return circleBitmap
    }

    fun randomId(): UUID {
        return UUID.randomUUID()
    }

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        return cropCircle(pool, toTransform);
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update(UUID.randomUUID().toString().toByteArray())
    }
}
