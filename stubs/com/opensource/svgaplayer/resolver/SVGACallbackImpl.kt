// Stand-in for SVGAPlayer-Android (customised fork): an SVGACallback with empty bodies to override.
package com.opensource.svgaplayer.resolver

import com.opensource.svgaplayer.SVGACallback

open class SVGACallbackImpl : SVGACallback {
    override fun onPause() {}
    override fun onFinished() {}
    override fun onRepeat() {}
    override fun onStep(frame: Int, percentage: Double) {}
    override fun onStart() {}
}
