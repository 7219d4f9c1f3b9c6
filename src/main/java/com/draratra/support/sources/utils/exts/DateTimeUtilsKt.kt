/*
 * Turn millisecond values into formatted date strings, yyyyMMdd integers and relative-time text.
 * Each call builds its own SimpleDateFormat.
 */
@file:JvmName("DateTimeUtilsKt")
package com.draratra.support.sources.utils.exts

import android.text.format.DateUtils
import java.text.SimpleDateFormat
import java.util.Locale
import kotlin.math.abs
import kotlin.time.Duration
import kotlin.time.Duration.Companion.minutes

/**
 * 时间戳转换为格式化时间字符串
 * @param format 格式化字符串，如yyyyMMdd, yyyy-MM-dd HH:mm
 */
fun Long.formatDate(format: String = "yyyyMMdd", local: Locale = Locale.getDefault()): String {
    val sdf = SimpleDateFormat(format, local)
    return sdf.format(this)
}

/**
 * 将毫秒值转为 yyyyMMdd 的日期格式
 */
fun Long.toDateInt(): Int {
    val format = SimpleDateFormat("yyyyMMdd", Locale.CHINA)
    // The eight yyyyMMdd digits are parsed as one Int, so later days compare as larger numbers.
    return format.format(this).toInt()
}

fun Duration.getRelativeTime(): CharSequence {
    // The Duration's milliseconds are read as an epoch time. Within one minute of now, past or
    // future, the fixed text is returned instead of DateUtils' span string.
    val offset = abs(System.currentTimeMillis() - this.inWholeMilliseconds)
    return if (offset > 1.minutes.inWholeMilliseconds)
        DateUtils.getRelativeTimeSpanString(this.inWholeMilliseconds)
    else "a moment ago"
}
