package evaplayer

import android.content.Context
import app.glide.playEva
import app.video.VideoPlaybackListener
import com.yy.yyeva.view.EvaAnimViewV3
import media.ImageScaleType

/** Plays the EVA effect at [url] (see playEva); [onFinish] runs when it ends, completed or failed. */
fun EvaAnimViewV3.playEffect(
    context: Context,
    url: String,
    imageMap: Map<String, String> = emptyMap(),
    textMap: Map<String, String> = emptyMap(),
    onFinish: () -> Unit = {},
    listener: VideoPlaybackListener? = null,
    isLoop: Boolean = false,
    scaleType: ImageScaleType = ImageScaleType.FIT_CENTER,
    isMute: Boolean = false
) {
    playEva(context, url, imageMap, textMap, {}, onFinish, listener, isLoop, scaleType, isMute)
}
