// Stand-in for SVGAPlayer-Android: the library's log switch.
package com.opensource.svgaplayer.utils.log

object SVGALogger {
    private var enabled = false

    fun setLogEnabled(enabled: Boolean): SVGALogger {
        this.enabled = enabled
        return this
    }

    fun isLogEnabled(): Boolean = enabled
}
