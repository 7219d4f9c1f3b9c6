// Stand-in for SVGAPlayer-Android: the sound pool owner; SVGA audio is not played here.
package com.opensource.svgaplayer

object SVGASoundManager {
    @Volatile
    private var initialized = false

    fun init() {
        initialized = true
    }

    fun isInit(): Boolean = initialized
}
