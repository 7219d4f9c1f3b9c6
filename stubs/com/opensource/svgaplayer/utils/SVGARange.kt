// Stand-in for SVGAPlayer-Android: a frame range (first frame, number of frames).
package com.opensource.svgaplayer.utils

data class SVGARange(val location: Int, val length: Int)
