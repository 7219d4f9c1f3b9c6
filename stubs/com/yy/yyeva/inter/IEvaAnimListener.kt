// Stand-in for YYEVA-Android: the player's playback listener.
package com.yy.yyeva.inter

import config.EvaAnimConfig

interface IEvaAnimListener {
    fun onVideoConfigReady(config: EvaAnimConfig): Boolean = true
    fun onVideoStart()
    fun onVideoRender(frameIndex: Int, config: EvaAnimConfig?) {}
    fun onVideoComplete()
    fun onVideoDestroy()
    fun onFailed(errorType: Int, errorMsg: String?)
}
