package com.draratra.support.sources.utils.exts

import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.vectordrawable.graphics.drawable.Animatable2Compat
import com.bumptech.glide.Glide

/**
 * A null or blank url returns without loading, so the view keeps whatever it showed before.
 */
inline fun ImageView.loadUrl(url: String?) {
    if (url?.isNotBlank() == true) {
        Glide.with(context)
            .load(url)
            .into(this)
    }
}

fun ImageView.loadResource(@f.v_2 resId: Int) {
    this.loadResourceAnimated(resId)
}

fun ImageView.loadResourceWithStart(
    @f.v_2 resId: Int,
    onAnimStart: (Drawable?) -> Unit
) {
    this.loadResourceAnimated(onAnimStart = onAnimStart, resId = resId)
}

fun ImageView.loadResourceWithCallbacks(
    @f.v_2 resId: Int,
    onAnimStart: (Drawable?) -> Unit,
    onAnimEnd: (Drawable?) -> Unit
) {
    this.loadResourceAnimated(resId, onAnimStart, onAnimEnd)
}

/**
 * Callbacks are attached only when the loaded drawable is an o5.m_2. Any other drawable is shown,
 * but onAnimStart and onAnimEnd never fire for it.
 */
fun ImageView.loadResourceAnimated(
    @f.v_2 resId: Int,
    onAnimStart: (Drawable?) -> Unit = {},
    onAnimEnd: (Drawable?) -> Unit = {},
    loopCount : Int = 1
) {
    Glide.with(context)
        .load(resId)
        .A0(o5.m_2::class.java, o5.p_2(z5.n_2(0)))
        .r(r5.j_2.b)
        .Q0(true)
        .e1(object : i6.h_2<Drawable> {
            override fun onResourceReady(
                resource: Drawable,
                model: Any,
                target: j6.p_2<Drawable>?,
                dataSource: p5.a_2,
                isFirstResource: Boolean
            ): Boolean {
                (resource as? o5.m_2)?.apply {
                    // loopCount is passed on unchanged and defaults to 1.
                    s(loopCount)
                    registerAnimationCallback(
                        object : Animatable2Compat.AnimationCallback() {
                            override fun onAnimationStart(drawable: Drawable?) {
                                onAnimStart(drawable)
                            }

                            // onAnimEnd runs before the callback is removed. Removing it here
                            // means one registration reports at most one end.
                            override fun onAnimationEnd(drawable: Drawable?) {
                                onAnimEnd(drawable)
                                unregisterAnimationCallback(this)
                            }
                        }
                    )
                }
                // The drawable is set on the view whether or not the callbacks were attached.
                this@loadResourceAnimated.setImageDrawable(resource)
                return false
            }

            // A failed load leaves the view unchanged and calls neither callback.
            override fun onLoadFailed(
                e: r5.q_2?,
                model: Any?,
                target: j6.p_2<Drawable>,
                isFirstResource: Boolean
            ): Boolean {
                return false
            }

        })
        .into(this)
}

fun ImageView.loadUrlSimple(
    resourceId: String,
) {
    this.loadUrlAnimated(resourceId)
}

fun ImageView.loadUrlLooped(
    resourceId: String,
    loopCount : Int = 1
) {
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

/**
 * Only an empty string is skipped. A blank string such as " " is still passed to the loader,
 * unlike loadUrl.
 */
fun ImageView.loadUrlAnimated(
    resourceId: String,
    onAnimStart: (Drawable?) -> Unit = {},
    onAnimEnd: (Drawable?) -> Unit = {},
    loopCount : Int = 1
) {
    if (resourceId.isEmpty()) return

    Glide.with(context)
        .load(resourceId)
        .A0(o5.m_2::class.java, o5.p_2(z5.n_2(0)))
        .r(r5.j_2.b)
        .Q0(true)
        .e1(object : i6.h_2<Drawable> {
            override fun onResourceReady(
                resource: Drawable,
                model: Any,
                target: j6.p_2<Drawable>?,
                dataSource: p5.a_2,
                isFirstResource: Boolean
            ): Boolean {
                (resource as? o5.m_2)?.apply {
                    s(loopCount)
                    registerAnimationCallback(
                        object : Animatable2Compat.AnimationCallback() {
                            override fun onAnimationStart(drawable: Drawable?) {
                                onAnimStart(drawable)
                            }

                            override fun onAnimationEnd(drawable: Drawable?) {
                                onAnimEnd(drawable)
                                unregisterAnimationCallback(this)
                            }
                        }
                    )
                }
                this@loadUrlAnimated.setImageDrawable(resource)
                return false
            }

            override fun onLoadFailed(
                e: r5.q_2?,
                model: Any?,
                target: j6.p_2<Drawable>,
                isFirstResource: Boolean
            ): Boolean {
                return false
            }

        })
        .into(this)
}
