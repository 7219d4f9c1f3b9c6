// Stand-in for SVGAPlayer-Android: the library's logger, silent unless SVGALogger is enabled.
package com.opensource.svgaplayer.utils.log

import android.util.Log

object LogUtils {
    @JvmStatic
    fun info(tag: String, msg: String) {
        if (SVGALogger.isLogEnabled()) Log.i(tag, msg)
    }

    @JvmStatic
    fun warn(tag: String, msg: String) {
        if (SVGALogger.isLogEnabled()) Log.w(tag, msg)
    }

    @JvmStatic
    fun error(tag: String, msg: String) {
        if (SVGALogger.isLogEnabled()) Log.e(tag, msg)
    }
}
