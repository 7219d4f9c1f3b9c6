/*
 * Converts a value in any TypedValue unit to pixels with the system display metrics, rounded to
 * the nearest int.
 */
package com.draratra.android.ui.activity;

import android.content.res.Resources;
import android.util.TypedValue;

import kotlin.math.MathKt;

public final class DimensionConverter {
    public static int dpToPx(int unit, float value) {
        // For example, 8 in dip units at density 2.0 gives 16.
        return MathKt.roundToInt(TypedValue.applyDimension(unit, value, Resources.getSystem().getDisplayMetrics()));
    }
}
