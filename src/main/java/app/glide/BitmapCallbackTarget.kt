package app.glide

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.yy.yyeva.mix.EvaSrc
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

class BitmapCallbackTarget(private val callback: (Bitmap, EvaSrc.FitType?) -> Unit) : CustomTarget<Bitmap>() {
    override fun onResourceReady(
        resource: Bitmap,
        transition: Transition<in Bitmap>?
    ) {
        try {
            // The second argument is always null.
            val copy = resource.copy(resource.config ?: Bitmap.Config.ARGB_8888, false)
            callback(copy, null)
            // The callback gets a copy that is recycled right after it returns, so the callback
            // must not keep the bitmap or use it later.
            copy.recycle()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onLoadCleared(placeholder: Drawable?) {

    }
}
