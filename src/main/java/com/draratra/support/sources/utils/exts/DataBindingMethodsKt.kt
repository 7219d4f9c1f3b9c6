/*
 * Data binding adapters that let layout XML attributes drive Android views. They add spacing
 * decorations to RecyclerViews, set or clear tints, throttle clicks, style ID labels, map flags or
 * codes to visibility, and adjust ConstraintLayout parameters. Each function acts only on the view
 * it is bound to. The only per-view state is the click timestamp held in the listener closure. The
 * decoration adapters append a new decoration on every call.
 */
@file:JvmName("DataBindingMethodsKt")
package com.draratra.support.sources.utils.exts

import android.graphics.Rect
import android.os.SystemClock
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.draratra.android.ui.activity.DimensionConverter
import recycler.decor.GridItemDecoration
import recycler.decor.ListItemDecoration
import support.R

/**
 * RecyclerView
 */
@BindingAdapter(
    requireAll = true,
    value = ["horizontalSpacing", "verticalSpacing"]
)
/**
 * Both values go through DimensionConverter.dpToPx before the grid decoration is built. With
 * requireAll, this adapter fires only when a layout sets both attributes.
 */
fun RecyclerView.setSpacing(horizontalSpacing: Float, verticalSpacing: Float) {
    addItemDecoration(
        GridItemDecoration(
            DimensionConverter.dpToPx(1, horizontalSpacing),
            DimensionConverter.dpToPx(1, verticalSpacing)
        )
    )
}

/**
 * RecyclerView
 */
@BindingAdapter(
    requireAll = true,
    value = ["itemDecorationSpacing"]
)
/**
 * Unlike setSpacing, the value goes to ListItemDecoration as given, with no conversion.
 */
fun RecyclerView.setItemDecorationSpacing(itemDecorationSpacing: Int) {
    addItemDecoration(
        ListItemDecoration(
            itemDecorationSpacing
        )
    )
}

/**
 * 设置background
 */
@BindingAdapter("setBackgroundTint")
fun View?.setBackgroundTint(@ColorInt color: Int?) {
    if (this == null) return
    // A null or zero color counts as no tint, so the filter and tint list are cleared; a color
    // value of 0 can never be applied as a tint.
    if (color == null || color == 0) {
        background?.clearColorFilter()
        background?.setTintList(null)
    } else {
        // mutate() gives this view its own drawable state, so the tint does not spread to other
        // views sharing the same drawable resource.
        background?.mutate()?.setTint(color)
    }
}

/**
 * 设置image tint颜色值
 */
@BindingAdapter("setImageTint")
fun ImageView?.setImageTint(@ColorInt color: Int?) {
    if (this == null) return
    // Same rule as setBackgroundTint, applied to the image drawable instead of the background.
    if (color == null || color == 0) {
        drawable?.clearColorFilter()
        drawable?.setTintList(null)
    } else {
        drawable?.mutate()?.setTint(color)
    }
}

@BindingAdapter(
    requireAll = false,
    value = ["android:onClick", "clickInterval"]
)
/**
 * The Java-visible name is setOnClickEvent, while the Kotlin name differs in case.
 */
@JvmName("setOnClickEvent")
fun View.setOnclickEvent(listener: View.OnClickListener, clickInterval: Int = 0) {
    // This is captured by the listener, so each call to the adapter starts a fresh window.
    // Starting at 0 lets the first click pass once elapsedRealtime exceeds the interval.
    var mLastClickTimestamp = 0L
    setOnClickListener {
        // With no positive clickInterval, every click passes through. Any positive value is used as
        // the throttle window below.
        if (clickInterval <= 0) {
            listener.onClick(this)
            return@setOnClickListener
        }
        // Example with a 500 ms interval: a click at 1000 ms is accepted. One at 1300 ms is
        // dropped. One at 1600 ms is accepted, since 600 ≥ 500.
        if (SystemClock.elapsedRealtime() - mLastClickTimestamp < clickInterval) {
            return@setOnClickListener
        }
        // The time is stored only for accepted clicks, so dropped clicks do not extend the window.
        mLastClickTimestamp = SystemClock.elapsedRealtime()
        listener.onClick(this)
    }
}

/**
 * 设置用户id
 */
@BindingAdapter(
    requireAll = true,
    value = ["android:text", "isSpecialAccount"]
)
/**
 * Shows "ID:" followed by the text, with " - " used when the text is null or blank. Special
 * accounts also get a text color and a leading icon, picked from the form of the ID.
 */
fun TextView.setTextWithIdFlag(text: String?, isSpecialAccount: Boolean = false) {
    val content = String.format("ID:%s", text.orEmpty().ifBlank { " - " })
    setText(content)
    // Plain accounts and blank IDs keep only the prefixed text, and their color and drawables are
    // left as they were.
    if (text.isNullOrBlank() || !isSpecialAccount) return
    // Non-numeric IDs get flag 6, and numeric IDs are picked by length. For example, "12345" has 5
    // digits and gets flag 3, while a length outside 3 to 8 gets white text with no icon.
    val (colorRes, iconRes) = if (!TextUtils.isDigitsOnly(text)) {
        Pair(R.color.color_ffc934, R.drawable.ic_id_flag_6)
    } else {
        when(text.length) {
            3 -> {
                Pair(R.color.color_ff2b1c, R.drawable.ic_id_flag_1)
            }
            4 -> {
                Pair(R.color.color_dc46ff, R.drawable.ic_id_flag_2)
            }
            5 -> {
                Pair(R.color.color_ff8523, R.drawable.ic_id_flag_3)
            }
            6 -> {
                Pair(R.color.color_2ca1ff, R.drawable.ic_id_flag_4)
            }
            7, 8 -> {
                Pair(R.color.color_1deb48, R.drawable.ic_id_flag_5)
            }
            else -> {
                Pair(android.R.color.white, 0)
            }
        }
    }
    val textColor = resources.getColor(colorRes, null)
    setTextColor(textColor)
    // Icon id 0 marks the no-icon case, so the drawable is null and the start drawable is cleared
    // below.
    val backgroundDrawable = if (iconRes == 0) null else ResourcesCompat.getDrawable(
        resources,
        iconRes,
        null
    )
    // setCompoundDrawablesRelative draws with the bounds already on the drawable, unlike the
    // WithIntrinsicBounds variant, so the bounds are set here.
    if (backgroundDrawable != null) {
        backgroundDrawable.bounds = Rect(
            0,
            0,
            backgroundDrawable.intrinsicWidth.orDefault(10),
            backgroundDrawable.intrinsicHeight.orDefault(10)
        )
    }
    setCompoundDrawablesRelative(backgroundDrawable, null, null, null)
}

@BindingAdapter(
    requireAll = true,
    value = ["isInvisible"]
)
fun View.setInvisible(isInvisible: Boolean) {
    // INVISIBLE keeps the view's layout space, unlike setVisible, which uses GONE.
    visibility = if (isInvisible) View.INVISIBLE else View.VISIBLE
}

@BindingAdapter(
    requireAll = true,
    value = ["isVisible"]
)
fun View.setVisible(isVisible: Boolean) {
    visibility = if (isVisible) View.VISIBLE else View.GONE
}

@BindingAdapter("visibilityState")
fun View.setVisibilityState(visibilityState: Int) {
    // 0 maps to GONE and 1 to INVISIBLE. Any other value, such as 2 or -1, makes the view VISIBLE.
    visibility = when (visibilityState) {
        0 -> View.GONE
        1 -> View.INVISIBLE
        else -> View.VISIBLE
    }
}

/**
 * 设置item更新时，是否有动画
 */
@BindingAdapter(value = ["isShowItemRefreshAnim"])
fun RecyclerView.setShowItemRefreshAnim(isShowItemRefreshAnim: Boolean = false) {
    (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = isShowItemRefreshAnim
}

/**
 * 修改子View在ConstraintLayout中的宽度百分比
 */
@BindingAdapter(value = ["setMatchConstraintPercentWidth"])
fun View.updateConstraintPercentWidth(percent: Float) {
    // Runs after the current message, when the view is attached to its parent. The cast throws if
    // the parent is not a ConstraintLayout.
    post {
        val params = layoutParams as ConstraintLayout.LayoutParams
        params.matchConstraintPercentWidth = percent
        // Reassigning layoutParams requests a new layout, so the new percent takes effect.
        layoutParams = params
    }
}

/**
 * 用于修改子View在ConstraintLayout中的宽高比
 */
@BindingAdapter(value = ["setDimensionRatio"])
fun View.updateDimensionRatio(dimensionRatio: String) {
    // Same posting and reassignment as updateConstraintPercentWidth. The string takes
    // ConstraintLayout ratio forms such as "16:9".
    post {
        val params = layoutParams as ConstraintLayout.LayoutParams
        params.dimensionRatio = dimensionRatio
        layoutParams = params
    }
}

/**
 * 设置子View在Horizontal方向上的bias偏移
 */
@BindingAdapter(value = ["setHorizontalBias"])
fun View.setHorizontalBias(horizontalBias: Float) {
    // Applied at once, without post, unlike the width and ratio adapters.
    val layoutParams = layoutParams as ConstraintLayout.LayoutParams
    layoutParams.horizontalBias = horizontalBias
    this.layoutParams = layoutParams
}

@BindingAdapter(
    requireAll = false,
    value = ["setVerticalBias", "setHorizontalBias"]
)
fun View.setBias(verticalBias: Float? = null, horizontalBias: Float? = null) {
    // Views outside a ConstraintLayout are skipped. Because requireAll is false, a layout may set
    // one bias, and a null bias leaves that axis unchanged.
    if (layoutParams !is ConstraintLayout.LayoutParams) return
    val layoutParams = layoutParams as ConstraintLayout.LayoutParams
    if (verticalBias!=null)layoutParams.verticalBias = verticalBias
    if (horizontalBias!=null)layoutParams.horizontalBias = horizontalBias
    this.layoutParams = layoutParams
}
