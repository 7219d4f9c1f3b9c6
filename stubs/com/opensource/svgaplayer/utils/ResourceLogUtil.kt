// Stand-in for SVGAPlayer-Android (customised fork): switch for the resource log.
package com.opensource.svgaplayer.utils

import android.util.Log

object ResourceLogUtil {
    @JvmStatic
    var display = false
        private set

    @JvmStatic
    fun setDisplay(display: Boolean) {
        this.display = display
    }

    @JvmStatic
    fun info(msg: String) {
        if (display) Log.i("SVGAResource", msg)
    }
}
