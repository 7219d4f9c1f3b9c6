/*
 * Plays animations in an SVGAImageView. setFinishedListener forwards only the finish event, and
 * the data-binding adapter stops any running animation before loading. WebP URLs then play with a
 * loop count, while other URLs are parsed by the shared SVGAParser and start once parsing
 * completes.
 */
package app.glide

import androidx.databinding.BindingAdapter
import com.opensource.svgaplayer.SVGACallback
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import android.app.Activity
import java.net.URL

fun setFinishedListener(view: SVGAImageView?, finished: () -> Unit) {
    view ?: return
    // Pause, repeat and step events are ignored.
    view.callback = object : SVGACallback {
        override fun onFinished() {
            finished()
        }

        override fun onPause() {

        }

        override fun onRepeat() {

        }

        override fun onStep(frame: Int, percentage: Double) {

        }
    }
}

@BindingAdapter(requireAll = false, value = ["animationUrl", "playCount"])
fun loadAnimation(view: SVGAImageView?, animationUrl: String?, playCount: Int) {
    view ?: return
    if (view.isAnimating) {
        view.stopAnimation()
    }

    // A null or blank URL leaves the view stopped with nothing loaded.
    if (animationUrl.isNullOrBlank()) return

    // The match ignores case, so "A.WEBP" also skips SVGA parsing.
    if (animationUrl.endsWith(".webp", true)) {
        view.loadAnimatedUrlWithLoopCount(animationUrl, playCount)
        return
    }

    if (view.isAnimating) {
        view.stopAnimation()
    }

    // A malformed URL stops the view and returns without parsing.
    val animationUri = try {
        URL(animationUrl)
    } catch (e: Exception) {
        view.stopAnimation()
        return
    }

    val callback = object : SVGAParser.ParseCompletion {
        override fun onComplete(videoItem: SVGAVideoEntity) {
            val activity = if (view.context is Activity) view.context as Activity else null
            // Parsing completes asynchronously, so a context that is not an Activity, or is
            // finishing or destroyed, stops the view with clearing instead of starting it.
            if (activity == null || activity.isFinishing || activity.isDestroyed) {
                view.stopAnimation(true)
                return
            }
            view.setImageDrawable(SVGADrawable(videoItem))
            view.startAnimation()
        }

        override fun onError() {
            view.stopAnimation()
        }
    }
    SVGAParser.shareParser().decodeFromURL(animationUri, callback, null)
}
