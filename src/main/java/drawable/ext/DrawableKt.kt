/*
 * Renders a Drawable into a Bitmap of a chosen size and config, returning or scaling a
 * BitmapDrawable's own bitmap when it fits and otherwise drawing into a new bitmap.
 */
@file:JvmName("DrawableKt")
package drawable.ext

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import androidx.annotation.Px

fun Drawable.toBitmap(@Px width: Int = intrinsicWidth, @Px height: Int = intrinsicHeight, config: Bitmap.Config? = null): Bitmap {
    if (this is BitmapDrawable) {
        // toBitmapOrNull checks this same case first and returns null here instead of throwing.
        if (bitmap == null)
            throw IllegalArgumentException("bitmap is null")
        else if (config == null || bitmap.config == config)
            return if (width == bitmap.width && height == bitmap.height)
                bitmap
            else
                Bitmap.createScaledBitmap(bitmap, width, height, true)
    }
    // The edges are copied out before setBounds, because bounds is the drawable's live Rect and
    // would be overwritten.
    val squareBounds = bounds
    val tempLeft = squareBounds.left
    val tempTop = squareBounds.top
    val tempRight = squareBounds.right
    val tempBottom = squareBounds.bottom
    val bitmap = Bitmap.createBitmap(width, height, config ?: Bitmap.Config.ARGB_8888)
    setBounds(0, 0, width, height)
    draw(Canvas(bitmap))
    setBounds(tempLeft, tempTop, tempRight, tempBottom)
    return bitmap
}

fun Drawable.toBitmapOrNull(@Px width: Int = intrinsicWidth, @Px height: Int = intrinsicHeight, config: Bitmap.Config? = null): Bitmap? {
    if (this is BitmapDrawable) {
        if (bitmap == null)
            return null
    }
    return toBitmap(width, height, config)
}

/**
 * Omitted edges keep their current values; the inner call resolves to Drawable's member setBounds,
 * since members win over extensions.
 */
fun Drawable.setBounds(@Px left: Int = bounds.left, @Px top: Int = bounds.top, @Px right: Int = bounds.right, @Px bottom: Int = bounds.bottom) {
    setBounds(left, top, right, bottom)
}
