/*
 * Touch listener whose result comes from LevelFragment.ignoreTouch; a true result tells Android
 * the touch is consumed.
 */
package com.draratra.android.ui.fragment;

import android.view.MotionEvent;
import android.view.View;

public final class ViewTouchListener implements View.OnTouchListener {
    public ViewTouchListener() {
    }

    public ViewTouchListener(int i) {
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        return LevelFragment.ignoreTouch(view, event);
    }
}
