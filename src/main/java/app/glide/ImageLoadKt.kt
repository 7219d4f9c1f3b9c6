@file:JvmName("ImageLoadKt")
package app.glide

import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.view.isVisible
import androidx.vectordrawable.graphics.drawable.Animatable2Compat
import com.bumptech.glide.Glide
import androidx.annotation.DrawableRes as v_2
import androidx.appcompat.app.AppCompatActivity as d_2
import com.bumptech.glide.request.RequestListener as h_2
import com.bumptech.glide.request.target.CustomTarget as e_2
import java.io.File
import com.bumptech.glide.request.transition.Transition as f_2
import com.bumptech.glide.integration.webp.decoder.WebpDrawable as m_2
import com.bumptech.glide.load.DataSource as a_2
import com.bumptech.glide.load.engine.GlideException as q_2
import com.bumptech.glide.load.resource.bitmap.FitCenter as b0_2
import com.bumptech.glide.load.resource.bitmap.CenterCrop as n_2
import com.bumptech.glide.load.resource.bitmap.CenterInside as o_2

fun ImageView?.loadScaledImage(
    url: String?,
    scaleType: ImageView.ScaleType = ImageView.ScaleType.CENTER_CROP
) {
    // A null view returns without any change, not even to visibility.
    this ?: return

    if (url.isNullOrBlank()) {
        // A missing URL hides the view instead of loading, so nothing stale shows through.
        isVisible = false
        return
    }

    // This restores a view that an earlier call with a blank URL hid.
    isVisible = true

    // CENTER and CENTER_INSIDE share one transform, and every other scale type falls to the
    // default branch.
    val transform = when (scaleType) {
        ImageView.ScaleType.CENTER -> o_2()
        ImageView.ScaleType.CENTER_CROP -> n_2()
        ImageView.ScaleType.CENTER_INSIDE -> o_2()
        else -> b0_2()
    }

    // The suffix test is case-sensitive, so a URL ending in ".WEBP" takes the first branch.
    if (!url.endsWith(".webp")) {
        Glide.with(this)
            .load(url)
            .skipMemoryCache(true)
            .apply(com.bumptech.glide.request.RequestOptions.bitmapTransform(transform))
            .into(this)
    } else {
        // Animated WebP drawables need the transformation wrapped for their own drawable type
        Glide.with(this)
            .load(url)
            .skipMemoryCache(true)
            .apply(
                com.bumptech.glide.request.RequestOptions.noTransformation().optionalTransform(m_2::class.java, com.bumptech.glide.integration.webp.decoder.WebpDrawableTransformation(transform))
            ).into(this)
    }
}

fun View.setBackgroundFromUrl(url: String?, @v_2 placeholder: Int) {
    Glide.with(this.context).asFile().load(url)
        .placeholder(placeholder)
        .error(placeholder)
        .into(
            object : e_2<File>() {
                override fun onResourceReady(bitmap: File, transition: f_2<in File>?) {
                    // Skip when the hosting activity is already going away
                    if ((context as? d_2)?.run {
                            // A context that is not a d_2 makes this expression null, and null is
                            // not true, so the background is still set.
                            isFinishing || isDestroyed
                        } != true) {
                        // Drawable.createFromPath returns null when the file cannot be decoded,
                        // and that clears the existing background.
                        this@setBackgroundFromUrl.background =
                            Drawable.createFromPath(bitmap.path)
                    }
                }

                // Left empty, so the last background stays in place when the request is cleared.
                override fun onLoadCleared(drawable: Drawable?) {}
            }
        )
}

fun View.setBackgroundFromDrawable(drawable: Drawable?, @v_2 placeholder: Int) {
    Glide.with(this.context).asDrawable().load(drawable)
        .placeholder(placeholder)
        .error(placeholder)
        .into(
            object : e_2<Drawable>() {
                override fun onResourceReady(bitmap: Drawable, transition: f_2<in Drawable>?) {
                    if ((context as? d_2)?.run {
                            isFinishing || isDestroyed
                        } != true) {
                        this@setBackgroundFromDrawable.background =
                            bitmap
                    }
                }

                override fun onLoadCleared(drawable: Drawable?) {}
            }
        )
}

fun ViewGroup.setBackgroundFromUrlOrResource(url: String?, @v_2 drawableResId: Int) {
    // A blank URL sets the resource directly and starts no request.
    if (url.isNullOrBlank()) {
        this.setBackgroundResource(drawableResId)
    } else {
        Glide.with(this.context).asFile().load(url)
            .placeholder(drawableResId)
            .error(drawableResId)
            .into(
                object : e_2<File>() {
                    override fun onResourceReady(bitmap: File, transition: f_2<in File>?) {
                        if ((context as? d_2)?.run {
                                isFinishing || isDestroyed
                            } != true) {
                            this@setBackgroundFromUrlOrResource.background =
                                Drawable.createFromPath(bitmap.path)
                        }
                    }

                    override fun onLoadCleared(drawable: Drawable?) {}
                }
            )
    }
}

/**
 * This gives Java callers overloads that omit the trailing default parameters.
 */
@JvmOverloads
fun ImageView.loadAnimatedResource(
    @v_2 resId: Int,
    onAnimStart: (Drawable?) -> Unit = {},
    onAnimEnd: (Drawable?) -> Unit = {},
    loopCount: Int = 1
) {
    Glide.with(context)
        .load(resId)
        .optionalTransform(m_2::class.java, com.bumptech.glide.integration.webp.decoder.WebpDrawableTransformation(n_2()))
        .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.RESOURCE)
        .skipMemoryCache(true)
        .listener(object : h_2<Drawable> {
            override fun onResourceReady(
                resource: Drawable,
                model: Any,
                target: com.bumptech.glide.request.target.Target<Drawable>?,
                dataSource: a_2,
                isFirstResource: Boolean
            ): Boolean {
                // Loop count and callbacks are applied only to m_2 results; any other drawable is
                // shown without them.
                if (resource is m_2) {
                    resource.loopCount = loopCount
                    resource.registerAnimationCallback(object :
                        Animatable2Compat.AnimationCallback() {
                        override fun onAnimationEnd(drawable: Drawable?) {
                            onAnimEnd(drawable)
                            // The callback removes itself after the first end, so it fires once
                            // per load and is not kept for later ones.
                            resource.unregisterAnimationCallback(this)
                        }

                        override fun onAnimationStart(drawable: Drawable?) {
                            onAnimStart(drawable)
                        }
                    })
                }
                setImageDrawable(resource)
                return false
            }

            override fun onLoadFailed(
                e: q_2?,
                model: Any?,
                target: com.bumptech.glide.request.target.Target<Drawable>,
                isFirstResource: Boolean
            ): Boolean {
                return false
            }
        })
        .into(this)
}

@JvmOverloads
fun ImageView.loadAnimatedUrl(
    resourceId: String,
    onAnimStart: (Drawable?) -> Unit = {},
    onAnimEnd: (Drawable?) -> Unit = {},
    loopCount: Int = 1
) {
    // Only an empty string is skipped; a blank one such as "  " is still passed to the loader.
    if (resourceId.isEmpty()) return

    Glide.with(context)
        .load(resourceId)
        .optionalTransform(m_2::class.java, com.bumptech.glide.integration.webp.decoder.WebpDrawableTransformation(n_2()))
        .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.RESOURCE)
        .skipMemoryCache(true)
        .listener(object : h_2<Drawable> {
            override fun onResourceReady(
                resource: Drawable,
                model: Any,
                target: com.bumptech.glide.request.target.Target<Drawable>?,
                dataSource: a_2,
                isFirstResource: Boolean
            ): Boolean {
                if (resource is m_2) {
                    resource.loopCount = loopCount
                    resource.registerAnimationCallback(object :
                        Animatable2Compat.AnimationCallback() {
                        override fun onAnimationEnd(drawable: Drawable?) {
                            onAnimEnd(drawable)
                            resource.unregisterAnimationCallback(this)
                        }

                        override fun onAnimationStart(drawable: Drawable?) {
                            onAnimStart(drawable)
                        }
                    })
                }
                setImageDrawable(resource)
                return false
            }

            override fun onLoadFailed(
                e: q_2?,
                model: Any?,
                target: com.bumptech.glide.request.target.Target<Drawable>,
                isFirstResource: Boolean
            ): Boolean {
                return false
            }
        })
        .into(this)
}

fun ImageView.loadAnimatedUrlWithLoopCount(resourceId: String, loopCount: Int = 1) {
    // Both animation callbacks are no-ops here.
    loadAnimatedUrl(resourceId, {}, {}, loopCount)
}
