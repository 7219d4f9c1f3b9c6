/*
 * Callbacks from a video animation player about start, completion, stop, errors, readiness and
 * item changes; canPlay, true by default, lets an implementer refuse a config.
 */
package app.video

import config.EvaAnimConfig

interface VideoPlaybackListener {
    fun onVideoStart()
    fun onVideoComplete(isFinalVideo: Boolean = false)
    fun onVideoStop()
    fun onError(code: Int, msg: String?)
    fun canPlay(config: EvaAnimConfig): Boolean = true
    fun onItemChanged(totalItems: Int, currentItem: EvaAnimConfig?)
    fun onPlayerReady()
}
