@file:JvmName("EffectPlayer")

package app.glide

import android.content.Context
import app.event.Event
import app.video.VideoPlaybackListener
import com.draratra.effects.eva.EvaLoader
import com.yy.yyeva.inter.IEvaAnimListener
import com.yy.yyeva.view.EvaAnimViewV3
import config.EvaAnimConfig
import media.ImageScaleType
import java.net.URL

private var loader: EvaLoader? = null

/**
 * Plays the EVA (mp4) effect at [url] in this view: the file is fetched through EvaLoader, then
 * played once (or looped). [listener] hears start, completion, stop and errors; [onComplete] runs
 * when the play completes, [onEnd] whenever the play ends (completed, failed, or the file could not
 * be fetched). The image and text maps name what the animation's keys show (the stand-in player
 * does not draw them).
 */
@JvmOverloads
fun EvaAnimViewV3.playEva(
    context: Context,
    url: String,
    imageMap: Map<String, String> = emptyMap(),
    textMap: Map<String, String> = emptyMap(),
    onComplete: (Event) -> Unit = {},
    onEnd: () -> Unit = {},
    listener: VideoPlaybackListener? = null,
    loop: Boolean = false,
    scaleType: ImageScaleType = ImageScaleType.FIT_CENTER,
    mute: Boolean = false
) {
    val view = this
    val source = try {
        URL(url)
    } catch (e: Exception) {
        listener?.onError(-1, "bad url: $url")
        onEnd()
        return
    }
    val evaLoader = loader ?: EvaLoader(context.applicationContext).also { loader = it }
    evaLoader.load(source, object : EvaLoader.Listener {
        override fun onSuccess(videoItem: Event) {
            view.setLoop(if (loop) 0 else 1)
            view.setMute(mute)
            view.setScaleType(scaleType.scaleType)
            view.setAnimListener(object : IEvaAnimListener {
                override fun onVideoConfigReady(config: EvaAnimConfig): Boolean {
                    if (listener != null && !listener.canPlay(config)) return false
                    listener?.onItemChanged(1, config)
                    listener?.onPlayerReady()
                    return true
                }

                override fun onVideoStart() {
                    listener?.onVideoStart()
                }

                override fun onVideoComplete() {
                    listener?.onVideoComplete(true)
                    onComplete(videoItem)
                    onEnd()
                }

                override fun onVideoDestroy() {
                    listener?.onVideoStop()
                }

                override fun onFailed(errorType: Int, errorMsg: String?) {
                    listener?.onError(errorType, errorMsg)
                    onEnd()
                }
            })
            view.startPlay(videoItem.file)
        }

        override fun onError() {
            listener?.onError(-1, "load failed: $url")
            onEnd()
        }
    })
}

/** The same as playEva, under the name the dialogs call. */
@JvmOverloads
fun EvaAnimViewV3.play(
    context: Context,
    url: String,
    imageMap: Map<String, String> = emptyMap(),
    textMap: Map<String, String> = emptyMap(),
    onComplete: (Event) -> Unit = {},
    onEnd: () -> Unit = {},
    listener: VideoPlaybackListener? = null,
    loop: Boolean = false,
    scaleType: ImageScaleType = ImageScaleType.FIT_CENTER,
    mute: Boolean = false
) = playEva(context, url, imageMap, textMap, onComplete, onEnd, listener, loop, scaleType, mute)

/** Plays the effect at [url] with no key data and no listener. */
fun EvaAnimViewV3.playSimple(
    context: Context,
    url: String,
    loop: Boolean,
    scaleType: ImageScaleType,
    mute: Boolean
) {
    playEva(context, url, loop = loop, scaleType = scaleType, mute = mute)
}
