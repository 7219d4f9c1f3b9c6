package com.draratra.support.sources.utils.exts

import android.util.TypedValue
import android.view.View

/** dp to pixels with this view's display metrics (the rounded-background helpers use it). */
internal fun View.dpToPx(dp: Float): Float =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.displayMetrics)
