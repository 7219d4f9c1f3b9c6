// Stand-in for SVGAPlayer-Android (com.opensource.svgaplayer, customised fork): the player callback.
package com.opensource.svgaplayer

interface SVGACallback {
    fun onPause()
    fun onFinished()
    fun onRepeat()
    fun onStep(frame: Int, percentage: Double)
    fun onStart() {}
}
