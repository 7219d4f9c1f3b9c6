/*
 * Appends text to a shared StringBuilder, then shows all of the builder's content in the TextView,
 * so each call redisplays the earlier text too.
 */
package com.draratra.android.ui.activity;

import android.widget.TextView;

public final class TextAppendHelper {
    public static void appendText(StringBuilder builder, String text, TextView view) {
        builder.append(text);
        view.setText(builder.toString());
    }
}
