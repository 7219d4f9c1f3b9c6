/*
 * Extension functions and data-binding adapters for TextView that attach compound drawables from
 * resource ids, Drawable objects or image URLs, read the text as numbers, and set bold style, text
 * colour and drawable tint. Resource-id helpers go through loadDrawable, which turns id 0 into
 * null, and bound each drawable to its minimum size before calling setCompoundDrawablesRelative,
 * which uses the bounds already set on each drawable. The URL and ratio adapters instead size
 * drawables from measuredHeight times a ratio while keeping the aspect ratio, so their result
 * depends on the view having been measured.
 */
@file:JvmName("TextViewExtKt")
package com.draratra.support.sources.utils.exts

import android.graphics.Color
import android.graphics.Rect
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.Size
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Each call replaces all four sides, so any side left at its default 0 ends up with no drawable.
 */
fun TextView.setCompoundDrawablesRes(
    @DrawableRes startRes: Int = 0, @DrawableRes topRes: Int = 0,
    @DrawableRes endRes: Int = 0, @DrawableRes bottomRes: Int = 0
) {
    val startDrawable: Drawable? = loadDrawable(startRes)?.apply {
        setBounds(0, 0, minimumWidth, minimumHeight)
    }
    val topDrawable: Drawable? = loadDrawable(topRes)?.apply {
        setBounds(0, 0, minimumWidth, minimumHeight)
    }
    val endDrawable: Drawable? = loadDrawable(endRes)?.apply {
        setBounds(0, 0, minimumWidth, minimumHeight)
    }
    val bottomDrawable: Drawable? = loadDrawable(bottomRes)?.apply {
        setBounds(0, 0, minimumWidth, minimumHeight)
    }
    setCompoundDrawablesRelative(startDrawable, topDrawable, endDrawable, bottomDrawable)
}

/**
 * Id 0 returns null without touching ContextCompat, which lets callers use 0 to mean "no
 * drawable".
 */
fun View.loadDrawable(@DrawableRes drawableRes: Int): Drawable? {
    return if (drawableRes == 0) null else ContextCompat.getDrawable(context, drawableRes)
}

// A null view yields the string "null"
fun TextView?.text() = this?.text.toString()

/**
 * Text containing a dot is parsed as a float and truncated toward zero, so "3.9" gives 3 and
 * "-3.9" gives -3. Empty text gives 0, and other non-numeric text throws NumberFormatException.
 */
fun TextView.intValue(): Int {
    val txt = text()
    return if (txt.isNotEmpty()) {
        if (txt.contains(".")) txt.toFloat().toInt()
        else txt.toInt()
    } else 0
}

/**
 * Unlike intValue, empty text is not mapped to 0 and goes straight to toFloat.
 */
fun TextView.floatValue() = text().toFloat()

@BindingAdapter("drawableBottom")
fun TextView.setDrawableBottom(@DrawableRes res: Int) {
    // Only the bottom side is set. When res is 0, nothing is changed and any existing drawables
    // stay.
    loadDrawable(res)?.let { bottomDrawable ->
        bottomDrawable.setBounds(0, 0, bottomDrawable.minimumWidth, bottomDrawable.minimumHeight)
        setCompoundDrawablesRelative(null, null, null, bottomDrawable)
    }
}

@BindingAdapter("drawableEnd")
fun TextView?.setDrawableEnd(@DrawableRes res: Int) {
    if (this == null) return
    val endDrawable = loadDrawable(res)?.apply {
        setBounds(0, 0, minimumWidth, minimumHeight)
    }
    // When no drawable is found, all four sides are cleared, not only the end.
    if (endDrawable != null)
        setCompoundDrawablesRelative(null, null, endDrawable, null)
    else
        setCompoundDrawables(null, null, null, null)
}

@BindingAdapter("drawableStart")
fun TextView.setDrawableStart(@DrawableRes res: Int?) {
    // A null id clears every side without attempting a load.
    if (res == null) {
        setCompoundDrawables(null, null, null, null)
        return
    }
    val startDrawable = loadDrawable(res)?.apply {
        setBounds(0, 0, minimumWidth, minimumHeight)
    }
    if (startDrawable != null)
        setCompoundDrawablesRelative(startDrawable, null, null, null)
    else
        setCompoundDrawables(null, null, null, null)
}

@BindingAdapter("drawableTop")
fun TextView.setDrawableTop(@DrawableRes res: Int) {
    val topDrawable = loadDrawable(res)?.apply {
        setBounds(0, 0, minimumWidth, minimumHeight)
    }
    // Id 0 yields null here and clears all four sides.
    if (topDrawable != null)
        setCompoundDrawablesRelative(null, topDrawable, null, null)
    else
        setCompoundDrawables(null, null, null, null)
}

@BindingAdapter("isBoldText")
fun TextView.setBoldText(boolean: Boolean) {
    setTypeface(if (boolean) Typeface.DEFAULT_BOLD else Typeface.DEFAULT)
}

@BindingAdapter("setTextColorInt")
fun TextView.setTextColorInt(@Size(min = 4) colorStr: String) {
    // Color.parseColor accepts #RRGGBB, #AARRGGBB or a known colour name. Other strings throw
    // IllegalArgumentException.
    setTextColor(Color.parseColor(colorStr))
}

@BindingAdapter("endDrawable", "boundDrawableSizeRatio", requireAll = false)
fun TextView.setDrawableEndUrl(url: String?, sizeRatio: Float = .8f) {
    if (url.isNullOrBlank()) {
        setCompoundDrawablesRelative(null, null, null, null)
        return
    }
    // If the view has no lifecycle owner, the safe-call chain skips the load entirely. The image
    // is fetched with Glide's blocking submit().get() on the IO dispatcher and sized on Main. Any
    // failure is swallowed by runCatching, leaving the current drawables unchanged.
    findViewTreeLifecycleOwner()?.lifecycleScope?.launch {
        runCatching {
            val drawable = withContext(Dispatchers.IO) {
                Glide.with(context).asDrawable().load(url).submit().get()
            }
            withContext(Dispatchers.Main) {
                // Example: measuredHeight 50 with ratio 0.8 gives height 40. For a 100x50 image,
                // scaleRatio is 0.8 and width is 80, so the bounds become 80x40. A view that has
                // not been measured gets 0x0 bounds.
                val height = measuredHeight * sizeRatio
                val scaleRatio = height / drawable.intrinsicHeight
                val width = drawable.intrinsicWidth * scaleRatio
                drawable.bounds = Rect(0, 0, width.toInt(), height.toInt())
            }
            drawable
        }.onSuccess {
            setCompoundDrawablesRelative(null, null, it, null)
        }
    }
}

@BindingAdapter("startDrawable", "boundDrawableSizeRatio", requireAll = false)
fun TextView.setDrawableStartUrl(url: String?, sizeRatio: Float = .8f) {
    if (url.isNullOrBlank()) {
        setCompoundDrawablesRelative(null, null, null, null)
        return
    }

    // This uses Glide's asynchronous into() with a CustomTarget, so measuredHeight is read when
    // the image arrives rather than at call time. runCatching only covers exceptions thrown while
    // the request is being started.
    runCatching {
        Glide.with(context).asDrawable().load(url).into(object : CustomTarget<Drawable>() {
            override fun onResourceReady(startDrawable: Drawable, transition: Transition<in Drawable>?) {
                val height = measuredHeight * sizeRatio
                val scaleRatio = height / startDrawable.intrinsicHeight
                val width = startDrawable.intrinsicWidth * scaleRatio
                startDrawable.bounds = Rect(0, 0, width.toInt(), height.toInt())
                setCompoundDrawablesRelative(startDrawable, null, null, null)
            }

            // Nothing is released here, so the last drawable stays on the view.
            override fun onLoadCleared(placeholder: Drawable?) {}
        })
    }
}

@BindingAdapter("setDrawableTint")
fun TextView?.setDrawableTint(@ColorInt color: Int?) {
    if (this == null) return
    // Null or fully transparent removes colour filters. Any other colour tints a mutated drawable,
    // so other users of the same drawable state are not tinted.
    if (color == null || color == Color.TRANSPARENT) {
        compoundDrawables.forEach { it?.clearColorFilter() }
    } else {
        compoundDrawables.forEach { it?.mutate()?.setTint(color) }
    }
}

@BindingAdapter("setTextColorRes")
fun TextView.setTextColorRes(@ColorRes color: Int) {
    setTextColor(ContextCompat.getColor(context, color))
}

@BindingAdapter(
    "setStartDrawable", "setTopDrawable", "setEndDrawable", "setBottomDrawable", "setDrawableHeightParentRatio",
    requireAll = false
)
fun TextView.setDrawablesWithHeightRatio(
    startDrawable: Drawable? = null,
    topDrawable: Drawable? = null,
    endDrawable: Drawable? = null,
    bottomDrawable: Drawable? = null,
    heightRatio: Float = .8f
) {
    // The target height is computed once and shared by all four sides, while each side's width
    // follows its own aspect ratio. Null sides are passed through and end up cleared.
    val boundHeight = measuredHeight * heightRatio
    val applyHeightRatio: Drawable.() -> Unit = {
        val scaleRatio = boundHeight / intrinsicHeight
        val width = intrinsicWidth * scaleRatio
        bounds = Rect(0, 0, width.toInt(), boundHeight.toInt())
    }
    startDrawable?.applyHeightRatio()
    topDrawable?.applyHeightRatio()
    endDrawable?.applyHeightRatio()
    bottomDrawable?.applyHeightRatio()

    setCompoundDrawablesRelative(startDrawable, topDrawable, endDrawable, bottomDrawable)
}

@BindingAdapter(
    "setStartDrawableRes", "setTopDrawableRes", "setEndDrawableRes", "setBottomDrawableRes", "setDrawableHeightParentRatio",
    requireAll = false
)
/**
 * A null id becomes a null drawable. Unlike loadDrawable, id 0 is not special-cased and is passed
 * to ContextCompat.getDrawable.
 */
fun TextView.setDrawablesResWithHeightRatio(
    @DrawableRes startDrawable: Int? = null,
    @DrawableRes topDrawable: Int? = null,
    @DrawableRes endDrawable: Int? = null,
    @DrawableRes bottomDrawable: Int? = null,
    heightRatio: Float = .8f
) = setDrawablesWithHeightRatio(
    startDrawable = startDrawable?.let { ContextCompat.getDrawable(context, it) },
    topDrawable = topDrawable?.let { ContextCompat.getDrawable(context, it) },
    endDrawable = endDrawable?.let { ContextCompat.getDrawable(context, it) },
    bottomDrawable = bottomDrawable?.let { ContextCompat.getDrawable(context, it) },
    heightRatio = heightRatio
)
