@file:JvmName("ParseIntKt")
package com.draratra.support.sources.utils.exts

/** The whole number a text holds, or [default] when it holds none (blank, letters, too large). */
fun parseIntOrDefault(text: String?, default: Int): Int = text?.trim()?.toIntOrNull() ?: default
