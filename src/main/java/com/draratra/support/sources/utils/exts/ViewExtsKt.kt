/*
 * View extensions for rounded colour backgrounds, screen position, margins and click handling.
 * Both background helpers build a ShapeDrawable from a RoundRectShape whose radii pass through
 * dpToPx, then set it as the background. setOnSingleClickListener relies on isThrottled, which
 * keeps its state in the file-wide lastClickTimes map.
 */
@file:JvmName("ViewExtsKt")
package com.draratra.support.sources.utils.exts

import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RoundRectShape
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorRes
import androidx.annotation.IntRange
import androidx.core.content.ContextCompat

/**
 * Maps a throttle tag to the time in ms it was last seen; it is shared by all views and no entry
 * is ever removed.
 */
private val lastClickTimes = mutableMapOf<String, Long>()

internal fun View.setRoundedBackground(@ColorRes colorRes: Int, radius: Int, @IntRange(from = 0, to = 255) alpha: Int = 255) {
    // RoundRectShape takes eight values, an x and a y radius for each corner, and here all eight
    // get the same converted radius.
    val cornerRadius = FloatArray(8) { dpToPx(radius.toFloat()) }
    val shape = RoundRectShape(cornerRadius, null, null)
    val drawable = ShapeDrawable(shape)
    drawable.paint?.color = ContextCompat.getColor(context, colorRes)
    // Alpha is set after the colour because setting the colour also replaces the paint's alpha
    // with the colour's own.
    drawable.paint?.alpha = alpha
    background = drawable
}

internal fun View.setRoundedBackgroundCorners(
        @IntRange(from = 0) topLeft: Int = 0,
        @IntRange(from = 0) topRight: Int = 0,
        @IntRange(from = 0) bottomLeft: Int = 0,
        @IntRange(from = 0) bottomRight: Int = 0,
        @ColorRes colorRes: Int,
        @IntRange(from = 0, to = 255) alpha: Int = 100,
) {
    // Pairs run clockwise from top-left (top-left, top-right, bottom-right, bottom-left), so
    // bottomLeft goes last even though bottomRight follows it in the parameter list.
    val cornerRadius = floatArrayOf(
        dpToPx(topLeft.toFloat()),
        dpToPx(topLeft.toFloat()),
        dpToPx(topRight.toFloat()),
        dpToPx(topRight.toFloat()),
        dpToPx(bottomRight.toFloat()),
        dpToPx(bottomRight.toFloat()),
        dpToPx(bottomLeft.toFloat()),
        dpToPx(bottomLeft.toFloat())
    )
    val shape = RoundRectShape(cornerRadius, null, null)
    val drawable = ShapeDrawable(shape)
    drawable.paint?.color = ContextCompat.getColor(context, colorRes)
    drawable.paint?.alpha = alpha
    background = drawable
}

internal val View.screenLocation: IntArray
    get() {
        val location = IntArray(size = 2)
        // Fills in the x and y of the view's top-left corner in screen coordinates.
        getLocationOnScreen(location)
        return location
    }

// A tag is throttled when it was last seen less than a second ago
internal fun View.isThrottled(tag: String): Boolean {
    // Example with clicks at 0, 600 and 1700 ms: the first is stored and passes, the second is
    // throttled (600 < 1000), and the third passes (1100 since the last one). Every call stores
    // the current time, throttled or not, so clicks that keep coming less than a second apart stay
    // blocked.
    val currentTime = System.currentTimeMillis()
    var isThrottled = false
    if (lastClickTimes[tag] == null) {
        lastClickTimes[tag] = currentTime
    } else if (currentTime - (lastClickTimes[tag] ?: 0L) < 1000) {
        isThrottled = true
    }
    lastClickTimes[tag] = currentTime
    return isThrottled
}

internal fun View.setOnLongClickAction(action: () -> Unit) {
    // Returning true consumes the long click, so no ordinary click follows it.
    setOnLongClickListener {
        action()
        true
    }
}

internal fun View.setOnSingleClickListener(listener: View.OnClickListener) {
    setOnClickListener { v ->
        if (id == View.NO_ID) id = View.generateViewId()
        // The key is built from the view id, so views sharing an id also share one throttle
        // window.
        if (!isThrottled("VIEW_CLICK_$id")) {
            listener.onClick(v)
        }
    }
}

/**
 * -1 means leave that margin unchanged, so -1 itself can't be set. Nothing happens for a null view
 * or for layout params that aren't MarginLayoutParams.
 */
internal fun View?.setMargins(topMargin: Int = -1, bottomMargin: Int = -1, start: Int = -1, end: Int = -1) {
    val layoutParams = this?.layoutParams as? ViewGroup.MarginLayoutParams ?: return
    if (topMargin != -1) {
        layoutParams.topMargin = topMargin
    }
    if (bottomMargin != -1) {
        layoutParams.bottomMargin = bottomMargin
    }

    if (start != -1) {
        layoutParams.marginStart = start
    }
    if (end != -1) {
        layoutParams.marginEnd = end
    }
    // Assigning layoutParams again makes the view request a layout, so the changed margins take
    // effect.
    this?.layoutParams = layoutParams
}
