@file:JvmName("ScreenExtsKt")
package com.draratra.support.sources.utils.exts

import android.content.res.Resources

/** The width of the device screen in pixels. */
fun getScreenWidth(): Int = Resources.getSystem().displayMetrics.widthPixels
