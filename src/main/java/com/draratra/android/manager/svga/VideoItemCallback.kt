/*
 * Adds to PlayStateListener an optional callback for a loaded video entity. By default it does
 * nothing.
 */
package com.draratra.android.manager.svga

import com.opensource.svgaplayer.SVGAVideoEntity

interface VideoItemCallback: PlayStateListener {
    fun onVideoItemLoaded(videoItem: SVGAVideoEntity) {
    }
}
