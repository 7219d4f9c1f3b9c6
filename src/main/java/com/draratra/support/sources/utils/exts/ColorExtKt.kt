/*
 * Turns color strings such as "#RRGGBB" into ARGB ints via Color.parseColor.
 */
@file:JvmName("ColorExtKt")
package com.draratra.support.sources.utils.exts

import android.graphics.Color

fun String.toColorInt()  = Color.parseColor(this)
