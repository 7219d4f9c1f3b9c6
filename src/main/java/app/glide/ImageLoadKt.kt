/*
 * Extension functions that load images through Glide into an ImageView or into a view's
 * background. loadScaledImage turns an ImageView scale type into a Glide bitmap transformation,
 * and wraps it for WebpDrawable when the URL ends in ".webp". The background helpers load into a
 * CustomTarget and assign the result only while the hosting AppCompatActivity is not finishing or
 * destroyed. The animated loaders attach a RequestListener that sets the loop count and animation
 * callbacks on WebpDrawable results before showing them. No state is shared between calls, and
 * each call starts its own request.
 */
@file:JvmName("ImageLoadKt")
package app.glide

import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.view.isVisible
import androidx.vectordrawable.graphics.drawable.Animatable2Compat
import com.bumptech.glide.Glide
import androidx.annotation.DrawableRes
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.CustomTarget
import java.io.File
import com.bumptech.glide.request.transition.Transition
import com.bumptech.glide.integration.webp.decoder.WebpDrawable
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CenterInside

/**
 * The receiver is nullable so callers can pass a view that might be absent; a null view or a null
 * or blank URL starts no request.
 */
fun ImageView?.loadScaledImage(
    url: String?,
    scaleType: ImageView.ScaleType = ImageView.ScaleType.CENTER_CROP
) {
    this ?: return

    if (url.isNullOrBlank()) {
        // Hiding the view is how an empty URL is shown; the function never sets a fallback image.
        isVisible = false
        return
    }

    isVisible = true

    // CENTER and CENTER_INSIDE both map to CenterInside, and any other type falls to FitCenter;
    // for example, FIT_XY or MATRIX becomes FitCenter.
    val transform = when (scaleType) {
        ImageView.ScaleType.CENTER -> CenterInside()
        ImageView.ScaleType.CENTER_CROP -> CenterCrop()
        ImageView.ScaleType.CENTER_INSIDE -> CenterInside()
        else -> FitCenter()
    }

    // The suffix check is case-sensitive, so "a.WEBP" takes the plain bitmap branch.
    if (!url.endsWith(".webp")) {
        // skipMemoryCache(true) makes every call decode again from the disk cache or the network
        // instead of reusing a decoded image held in memory.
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
                com.bumptech.glide.request.RequestOptions.noTransformation().optionalTransform(WebpDrawable::class.java, com.bumptech.glide.integration.webp.decoder.WebpDrawableTransformation(transform))
            ).into(this)
    }
}

/**
 * The URL is fetched as a File, and that file is decoded with Drawable.createFromPath, so the file
 * must be in a format that Drawable can read.
 */
fun View.setBackgroundFromUrl(url: String?, @DrawableRes placeholder: Int) {
    Glide.with(this.context).asFile().load(url)
        .placeholder(placeholder)
        .error(placeholder)
        .into(
            object : CustomTarget<File>() {
                // The parameter named bitmap is the downloaded File; createFromPath returns null
                // when decoding fails, which removes the background.
                override fun onResourceReady(bitmap: File, transition: Transition<in File>?) {
                    // Skip when the hosting activity is already going away
                    if ((context as? AppCompatActivity)?.run {
                            // A context that is not an AppCompatActivity makes this expression null, and null is
                            // not true, so the background is still set.
                            isFinishing || isDestroyed
                        } != true) {
                        this@setBackgroundFromUrl.background =
                            Drawable.createFromPath(bitmap.path)
                    }
                }

                // Nothing happens on clear, so the background set earlier stays after the request
                // is cleared.
                override fun onLoadCleared(drawable: Drawable?) {}
            }
        )
}

/**
 * Same flow as setBackgroundFromUrl, but Glide takes an existing Drawable as its model, and the
 * loaded Drawable is assigned directly.
 */
fun View.setBackgroundFromDrawable(drawable: Drawable?, @DrawableRes placeholder: Int) {
    Glide.with(this.context).asDrawable().load(drawable)
        .placeholder(placeholder)
        .error(placeholder)
        .into(
            object : CustomTarget<Drawable>() {
                override fun onResourceReady(bitmap: Drawable, transition: Transition<in Drawable>?) {
                    // Same lifecycle guard: a context that is not an AppCompatActivity never
                    // blocks the assignment.
                    if ((context as? AppCompatActivity)?.run {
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

/**
 * A null or blank URL sets the resource synchronously with no Glide request; any other URL follows
 * the same file-based path as setBackgroundFromUrl.
 */
fun ViewGroup.setBackgroundFromUrlOrResource(url: String?, @DrawableRes drawableResId: Int) {
    if (url.isNullOrBlank()) {
        this.setBackgroundResource(drawableResId)
    } else {
        Glide.with(this.context).asFile().load(url)
            .placeholder(drawableResId)
            .error(drawableResId)
            .into(
                object : CustomTarget<File>() {
                    override fun onResourceReady(bitmap: File, transition: Transition<in File>?) {
                        if ((context as? AppCompatActivity)?.run {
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

@JvmOverloads
fun ImageView.loadAnimatedResource(
    @DrawableRes resId: Int,
    onAnimStart: (Drawable?) -> Unit = {},
    onAnimEnd: (Drawable?) -> Unit = {},
    loopCount: Int = 1
) {
    // The CenterCrop transform is optional and applies only when the result is a WebpDrawable;
    // DiskCacheStrategy.RESOURCE caches the decoded, transformed result on disk, while
    // skipMemoryCache keeps it out of memory.
    Glide.with(context)
        .load(resId)
        .optionalTransform(WebpDrawable::class.java, com.bumptech.glide.integration.webp.decoder.WebpDrawableTransformation(CenterCrop()))
        .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.RESOURCE)
        .skipMemoryCache(true)
        .listener(object : RequestListener<Drawable> {
            override fun onResourceReady(
                resource: Drawable,
                model: Any,
                target: com.bumptech.glide.request.target.Target<Drawable>?,
                dataSource: DataSource,
                isFirstResource: Boolean
            ): Boolean {
                // Loop count and callbacks are applied only to WebpDrawable results; any other drawable is
                // shown without them.
                if (resource is WebpDrawable) {
                    // With the default of 1 the animation plays once; the value is set before the
                    // drawable is attached, so it applies from the first run.
                    resource.loopCount = loopCount
                    resource.registerAnimationCallback(object :
                        Animatable2Compat.AnimationCallback() {
                        override fun onAnimationEnd(drawable: Drawable?) {
                            onAnimEnd(drawable)
                            // Unregistering after the first end means onAnimEnd fires once for
                            // each loaded drawable.
                            resource.unregisterAnimationCallback(this)
                        }

                        override fun onAnimationStart(drawable: Drawable?) {
                            onAnimStart(drawable)
                        }
                    })
                }
                // The drawable is set here directly, so it reaches the view even before Glide's
                // own target handling runs.
                setImageDrawable(resource)
                // Returning false lets Glide continue and also deliver the resource to the
                // ImageView target.
                return false
            }

            override fun onLoadFailed(
                e: GlideException?,
                model: Any?,
                target: com.bumptech.glide.request.target.Target<Drawable>,
                isFirstResource: Boolean
            ): Boolean {
                // Returning false leaves failure handling to Glide and its target, and neither
                // callback is invoked.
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
    // Only an empty string is rejected here; a string of spaces still goes to Glide.
    if (resourceId.isEmpty()) return

    Glide.with(context)
        .load(resourceId)
        .optionalTransform(WebpDrawable::class.java, com.bumptech.glide.integration.webp.decoder.WebpDrawableTransformation(CenterCrop()))
        .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.RESOURCE)
        .skipMemoryCache(true)
        .listener(object : RequestListener<Drawable> {
            override fun onResourceReady(
                resource: Drawable,
                model: Any,
                target: com.bumptech.glide.request.target.Target<Drawable>?,
                dataSource: DataSource,
                isFirstResource: Boolean
            ): Boolean {
                // Same handling as loadAnimatedResource: loop count and one-shot end callback for
                // WebpDrawable only.
                if (resource is WebpDrawable) {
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
                e: GlideException?,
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
    loadAnimatedUrl(resourceId, {}, {}, loopCount)
}
