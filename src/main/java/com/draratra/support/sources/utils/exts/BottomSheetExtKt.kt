/*
 * Extension helpers that report whether a Material bottom sheet is collapsed or expanded, and set
 * its peek height or move it to the expanded or hidden state.
 */
@file:JvmName("BottomSheetExtKt")
package com.draratra.support.sources.utils.exts

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior

fun <T : View> BottomSheetBehavior<T>.isCollapsed() = state == BottomSheetBehavior.STATE_COLLAPSED
fun <T : View> BottomSheetBehavior<T>.isExpanded() = state == BottomSheetBehavior.STATE_EXPANDED
fun <T : View> BottomSheetBehavior<T>.setMinimalPeek() {
    // A 1 pixel peek combined with skipCollapsed makes the sheet move straight between expanded
    // and hidden, with almost no collapsed strip.
    peekHeight = 1
    skipCollapsed = true
}

// Hiding requires the sheet to be hideable, so it is enabled first when needed
fun <T : View> BottomSheetBehavior<T>.setExpandedOrHidden(expand: Boolean) {
    state = if (expand) {
        BottomSheetBehavior.STATE_EXPANDED
    } else {
        if (!isHideable) isHideable = true
        BottomSheetBehavior.STATE_HIDDEN
    }
}
