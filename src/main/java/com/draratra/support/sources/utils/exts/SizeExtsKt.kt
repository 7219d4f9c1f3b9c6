/*
 * Screen-size, unit and number helpers: pixel sizes from display metrics, dp and sp to pixels,
 * rounding, file-size text and byte conversions, and null-to-default fallbacks for numbers and
 * strings.
 */
@file:JvmName("SizeExtsKt")
package com.draratra.support.sources.utils.exts

import android.content.Context
import android.content.res.Resources
import android.util.TypedValue
import com.draratra.android.ui.activity.DimensionConverter
import java.util.Locale
import kotlin.math.ceil
import kotlin.math.floor
import kotlin.math.max

/**
 * Read from the system resources once on first access and kept for the rest of the process.
 */
@Suppress("unused")
val screenWidth: Int by lazy { Resources.getSystem().displayMetrics.widthPixels }

@Suppress("unused")
val screenHeight: Int by lazy { Resources.getSystem().displayMetrics.heightPixels }

@Suppress("unused")
fun Context.getDisplayWidth(): Int = this.resources.displayMetrics.widthPixels

@Suppress("unused")
fun Context.getDisplayHeight(): Int = this.resources.displayMetrics.heightPixels

@Suppress("unused")
fun Number?.dpToPx(): Int = if (this == null) {
    0
} else {
    DimensionConverter.dpToPx(1, this.toFloat())
}

@Suppress("unused")
fun Number?.spToPx(): Float = if (this == null) {
    0f
} else {
    TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_SP,
        this.toFloat(),
        Resources.getSystem().displayMetrics,
    )
}

/**
 * percent is a fraction, not 0 to 100: with a 1080 px screen width, 0.5 gives 540; negative values
 * clamp to 0, and nothing caps values above 1.
 */
@Suppress("unused")
fun percentOfWidth(percent: Float): Int {
    val p = max(0f, percent)
    val w = screenWidth.toFloat()
    return (p * w).toInt()
}

@Suppress("unused")
fun ceilInt(input: Float): Int {
    return ceil(input).toInt()
}

@Suppress("unused")
fun ceilFloat(input: Float): Float {
    return ceil(input)
}

@Suppress("unused")
fun floorInt(input: Float): Int {
    return floor(input).toInt()
}

@Suppress("unused")
fun floorFloat(input: Float): Float {
    return floor(input)
}

@Suppress("unused")
fun Number.formatFileSize(): String {
    val value = toFloat()
    // Units step by 1024: 500 gives "500 B" and 1536 gives "1.50 KB"; Locale.CHINA fixes the
    // decimal separator as a point.
    return when {
        value < 1024f -> String.format(Locale.CHINA, "%d B", value.toLong())
        value < 1024f * 1024f -> String.format(Locale.CHINA, "%.2f KB", value / 1024)
        value < 1024f * 1024f * 1024f -> String.format(Locale.CHINA, "%.2f MB", value / 1024 / 1024)
        else -> String.format(Locale.CHINA, "%.2f GB", value / 1024 / 1024 / 1024)
    }
}

/**
 * A null input gives 0f; for example, 2 gives 2097152f.
 */
@Suppress("unused")
fun Number?.mbToBytes() = if (this == null) 0f else toFloat() * 1024 * 1024

@Suppress("unused")
fun Number?.kbToBytes() = if (this == null) 0f else toFloat() * 1024

@Suppress("unused")
fun <T : Number> T?.orDefault(def: T): T = if (this == null) def else this

@Suppress("unused")
fun String?.toIntOrDefault(def: Int): Int {
    // Null and any parse failure leave def; "12" gives 12, while "1.5" gives def.
    var result = def
    if (this != null) {
        try {
            result = Integer.parseInt(this)
        } catch (e: Exception) {
            // not a number: keep the default
        }
    }
    return result
}
