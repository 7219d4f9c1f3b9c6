/*
 * Downloads an animation through one shared EvaLoader and, on success, starts it in an
 * EvaAnimViewV3 from a background thread. load creates the loader on first use, keeping only the
 * application context. It routes the loader's result either to playInThread and then playIfExists,
 * or to the caller's onError. release drops the loader so the next load builds a new one.
 */
package com.draratra.effects.eva

import android.annotation.SuppressLint
import android.content.Context
import app.event.Event
import log.Logger
import com.yy.yyeva.view.EvaAnimViewV3
import java.net.URL

object EvaViewUtil {

    private const val TAG = "EvaViewUtil"

    private const val KEY_AVATAR = "key_avatar1"
    private const val KEY_NAME = "key_name"

    @SuppressLint("StaticFieldLeak")
    private var loader: EvaLoader? = null


    private fun playIfExists(
        videoInfo: Event,
        animView: EvaAnimViewV3,
        onComplete: (Event) -> Unit
    ) {
        val dir = videoInfo.file
        Logger.log(TAG, "play file address " + dir.absolutePath)
        if (!dir.exists()) {
            Logger.log(TAG, dir.absolutePath + " is not exist")
            // A missing file ends here without calling onComplete or onError.
            return
        }
        animView.startPlay(dir)
        // Called as soon as startPlay returns, on the same background thread.
        onComplete.invoke(videoInfo)
    }

    private fun playInThread(
        animView: EvaAnimViewV3,
        videoInfo: Event,
        onComplete: (Event) -> Unit = {}
    ) {
        Thread { playIfExists(videoInfo, animView, onComplete) }.start()
    }

    fun release(){
        loader = null
    }

    fun load(
        context: Context,
        animView: EvaAnimViewV3,
        url: String,
        onComplete: (Event) -> Unit = {},
        onError: () -> Unit = {}
    ) {
        if (loader == null) {
            loader = EvaLoader(context.applicationContext)
        }
        loader?.load(URL(url), object : EvaLoader.Listener {
            override fun onSuccess(videoItem: Event) {
                playInThread(animView, videoItem, onComplete)
            }

            override fun onError() {
                onError.invoke()
            }
        })
    }
}
