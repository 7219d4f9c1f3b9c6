/*
 * Turns play requests into work on the main thread: sendPlayMessage posts a message to a handler
 * bound to the main looper, and handleMessage passes it to the subclass's onPlayMessage. The
 * handler is created during construction, and release removes every pending message and callback.
 */
package com.draratra.android.manager.svga

import android.os.Handler
import android.os.Looper
import android.os.Message
import log.Logger
import java.lang.ref.WeakReference

/**
 * 礼物动画播放器
 *
 */
abstract class BaseSvgaPlayer<T : GiftAnimationSource?> {

    companion object {
        const val PLAY_NEXT_MESSAGE = 1000
    }

    private var mPlayHandler: PlayHandler<T>? = null

    init {
        ensureHandler()
    }

    internal class PlayHandler<T : GiftAnimationSource?>(target: BaseSvgaPlayer<T>) :
        Handler(Looper.getMainLooper()) {

        /**
         * The player is held weakly so queued messages do not keep it reachable.
         */
        private val mSoftReference: WeakReference<BaseSvgaPlayer<T>>

        init {
            mSoftReference = WeakReference(target)
        }

        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg.what == PLAY_NEXT_MESSAGE) {
                Logger.i("收到播放动画消息")
                // Once the player has been collected, the message is dropped without effect.
                mSoftReference.get()?.onPlayMessage()
            }
        }
    }

    /**
     * 释放资源
     */
    open fun release() {
        mPlayHandler?.removeCallbacksAndMessages(null)
    }

    /**
     * 初始化 handler
     */
    private fun ensureHandler() {
        if (mPlayHandler == null) {
            mPlayHandler = PlayHandler(this)
        }
    }

    /**
     * 给播放线程发消息
     */
    fun sendPlayMessage() {
        mPlayHandler?.sendEmptyMessage(PLAY_NEXT_MESSAGE)
    }

    /**
     * 播放动画消息
     */
    abstract fun onPlayMessage()


}
