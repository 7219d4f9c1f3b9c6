/*
 * Loads images into an ImageView with Glide, from a URL or a drawable resource. The many small
 * wrappers only choose which of the two animated loaders to call and which callbacks or loop count
 * to pass. Those loaders crop WebP drawables to the view, cache the decoded resource on disk but
 * not in memory, and, when the result is a WebP drawable, set its loop count and forward its
 * animation start and end to the caller's lambdas before showing it.
 */
@file:JvmName("ImageViewExtsKt")
package com.draratra.support.sources.utils.exts

import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.vectordrawable.graphics.drawable.Animatable2Compat
import com.bumptech.glide.Glide

/**
 * A null or blank URL leaves the view unchanged, with no request started.
 */
inline fun ImageView.loadUrl(url: String?) {
    if (url?.isNotBlank() == true) {
        Glide.with(context)
            .load(url)
            .into(this)
    }
}

fun ImageView.loadResource(@androidx.annotation.DrawableRes resId: Int) {
    // Plays the resource once with no callbacks, relying on loadResourceAnimated's defaults.
    this.loadResourceAnimated(resId)
}

fun ImageView.loadResourceWithStart(
    @androidx.annotation.DrawableRes resId: Int,
    onAnimStart: (Drawable?) -> Unit
) {
    this.loadResourceAnimated(onAnimStart = onAnimStart, resId = resId)
}

fun ImageView.loadResourceWithCallbacks(
    @androidx.annotation.DrawableRes resId: Int,
    onAnimStart: (Drawable?) -> Unit,
    onAnimEnd: (Drawable?) -> Unit
) {
    this.loadResourceAnimated(resId, onAnimStart, onAnimEnd)
}

/**
 * Callbacks are attached only when the loaded drawable is a WebpDrawable. Any other drawable is shown,
 * but onAnimStart and onAnimEnd never fire for it.
 */
fun ImageView.loadResourceAnimated(
    @androidx.annotation.DrawableRes resId: Int,
    onAnimStart: (Drawable?) -> Unit = {},
    onAnimEnd: (Drawable?) -> Unit = {},
    loopCount : Int = 1
) {
    // With the memory cache skipped, a request does not reuse a drawable held in memory from an
    // earlier load; it is decoded again from the disk cache or the source.
    Glide.with(context)
        .load(resId)
        .optionalTransform(com.bumptech.glide.integration.webp.decoder.WebpDrawable::class.java, com.bumptech.glide.integration.webp.decoder.WebpDrawableTransformation(com.bumptech.glide.load.resource.bitmap.CenterCrop()))
        .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.RESOURCE)
        .skipMemoryCache(true)
        .listener(object : com.bumptech.glide.request.RequestListener<Drawable> {
            override fun onResourceReady(
                resource: Drawable,
                model: Any,
                target: com.bumptech.glide.request.target.Target<Drawable>?,
                dataSource: com.bumptech.glide.load.DataSource,
                isFirstResource: Boolean
            ): Boolean {
                (resource as? com.bumptech.glide.integration.webp.decoder.WebpDrawable)?.apply {
                    // With the default loopCount of 1 the animation plays once.
                    setLoopCount(loopCount)
                    registerAnimationCallback(
                        object : Animatable2Compat.AnimationCallback() {
                            override fun onAnimationStart(drawable: Drawable?) {
                                onAnimStart(drawable)
                            }

                            override fun onAnimationEnd(drawable: Drawable?) {
                                onAnimEnd(drawable)
                                // Removing the callback after the first end means onAnimEnd fires
                                // once for this drawable, even if it is started again.
                                unregisterAnimationCallback(this)
                            }
                        }
                    )
                }
                // The drawable is set here and false is returned, so Glide also passes it on to
                // the view target as usual.
                this@loadResourceAnimated.setImageDrawable(resource)
                return false
            }

            override fun onLoadFailed(
                e: com.bumptech.glide.load.engine.GlideException?,
                model: Any?,
                target: com.bumptech.glide.request.target.Target<Drawable>,
                isFirstResource: Boolean
            ): Boolean {
                // Returning false leaves failure handling to Glide; no caller callback runs on
                // failure.
                return false
            }

        })
        .into(this)
}

fun ImageView.loadUrlSimple(
    resourceId: String,
) {
    // This wrapper and the ones below rely on loadUrlAnimated's defaults: no-op callbacks and a
    // loop count of 1.
    this.loadUrlAnimated(resourceId)
}

fun ImageView.loadUrlLooped(
    resourceId: String,
    loopCount : Int = 1
) {
    // The named argument skips both callback slots, so only the loop count changes.
    this.loadUrlAnimated(resourceId ,loopCount = loopCount)
}

fun ImageView.loadUrlWithStart(
    resourceId: String,
    onAnimStart: (Drawable?) -> Unit,
) {
    this.loadUrlAnimated(resourceId, onAnimStart)
}

fun ImageView.loadUrlWithCallbacks(
    resourceId: String,
    onAnimStart: (Drawable?) -> Unit,
    onAnimEnd: (Drawable?) -> Unit
) {
    this.loadUrlAnimated(resourceId, onAnimStart, onAnimEnd)
}

fun ImageView.loadUrlAnimated(
    resourceId: String,
    onAnimStart: (Drawable?) -> Unit = {},
    onAnimEnd: (Drawable?) -> Unit = {},
    loopCount : Int = 1
) {
    // Only an empty string stops here; a blank one is still passed to Glide.
    if (resourceId.isEmpty()) return

    // Same request and listener as loadResourceAnimated, with the string as the model.
    Glide.with(context)
        .load(resourceId)
        .optionalTransform(com.bumptech.glide.integration.webp.decoder.WebpDrawable::class.java, com.bumptech.glide.integration.webp.decoder.WebpDrawableTransformation(com.bumptech.glide.load.resource.bitmap.CenterCrop()))
        .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.RESOURCE)
        .skipMemoryCache(true)
        .listener(object : com.bumptech.glide.request.RequestListener<Drawable> {
            override fun onResourceReady(
                resource: Drawable,
                model: Any,
                target: com.bumptech.glide.request.target.Target<Drawable>?,
                dataSource: com.bumptech.glide.load.DataSource,
                isFirstResource: Boolean
            ): Boolean {
                (resource as? com.bumptech.glide.integration.webp.decoder.WebpDrawable)?.apply {
                    setLoopCount(loopCount)
                    registerAnimationCallback(
                        object : Animatable2Compat.AnimationCallback() {
                            override fun onAnimationStart(drawable: Drawable?) {
                                onAnimStart(drawable)
                            }

                            override fun onAnimationEnd(drawable: Drawable?) {
                                onAnimEnd(drawable)
                                // Unregistering after the first end keeps onAnimEnd to one call
                                // per drawable.
                                unregisterAnimationCallback(this)
                            }
                        }
                    )
                }
                this@loadUrlAnimated.setImageDrawable(resource)
                return false
            }

            override fun onLoadFailed(
                e: com.bumptech.glide.load.engine.GlideException?,
                model: Any?,
                target: com.bumptech.glide.request.target.Target<Drawable>,
                isFirstResource: Boolean
            ): Boolean {
                return false
            }

        })
        .into(this)
}
