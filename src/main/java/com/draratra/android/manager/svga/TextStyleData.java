/*
 * Carries text to draw inside an animation: plain text given at construction, plus an optional
 * spannable and paint that stay null until set. All three fields are public and mutable, so the
 * setters and direct field writes are interchangeable.
 */
package com.draratra.android.manager.svga;

import android.text.Spannable;
import android.text.TextPaint;

import org.jetbrains.annotations.Nullable;

/**
 * 动画内文字样式类
 *
 */

public final class TextStyleData {

    @Nullable
    public String text;
    @Nullable
    public Spannable spannable;
    @Nullable
    public TextPaint paint;

    @Nullable
    public final String getText() {
        return this.text;
    }

    @Nullable
    public final Spannable getSpannable() {
        return this.spannable;
    }

    @Nullable
    public final TextPaint getPaint() {
        return this.paint;
    }

    public final void setText(@Nullable String text) {
        this.text = text;
    }

    public final void setSpannable(@Nullable Spannable spannable) {
        this.spannable = spannable;
    }

    public final void setPaint(@Nullable TextPaint paint) {
        this.paint = paint;
    }

    /**
     * Sets only the text; the spannable and paint start null.
     */
    public TextStyleData(@Nullable String text) {
        this.text = text;
    }
}
