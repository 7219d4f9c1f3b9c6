@file:JvmName("UrlExtsKt")
package com.draratra.support.sources.utils.exts

import android.os.Build
import android.util.Patterns
import java.io.UnsupportedEncodingException
import java.net.URLEncoder

/**
 * API 33 and up name UTF-8 explicitly; below that the one-argument overload encodes with the
 * platform default charset.
 */
@Throws(UnsupportedEncodingException::class)
internal fun String.encodeUrl(): String = when {
    Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> URLEncoder.encode(this, Charsets.UTF_8.name())
    else -> URLEncoder.encode(this)
}

/**
 * Verifies if a string is a valid web URL using Android Patterns and prefix check.
 *
 * @return true if the string is not blank, starts with http/https, and matches Patterns.WEB_URL.
 */
internal fun String?.isWebUrl(): Boolean = !isNullOrBlank() && (startsWith(prefix = "http://", ignoreCase = true) || startsWith(prefix = "https://", ignoreCase = true)) && Patterns.WEB_URL.matcher(this).matches()
