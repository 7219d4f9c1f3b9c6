/*
 * Pairs two optional views with a ready flag. The flag starts false and changes only through
 * setReady or a direct field write, independently of whether either view is set.
 */
package com.draratra.android.manager.svga;

import android.view.View;

import org.jetbrains.annotations.Nullable;

public final class ViewPair {

    @Nullable
    public View firstView;

    @Nullable
    public View secondView;

    public boolean ready;

    @Nullable
    public final View getFirstView() {
        return this.firstView;
    }

    @Nullable
    public final View getSecondView() {
        return this.secondView;
    }

    public final boolean isReady() {
        return this.ready;
    }

    public final void setFirstView(@Nullable View view) {
        this.firstView = view;
    }

    public final void setSecondView(@Nullable View view) {
        this.secondView = view;
    }

    public final void setReady(boolean ready) {
        this.ready = ready;
    }

}
