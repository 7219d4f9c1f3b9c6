/*
 * A click listener that passes each clicked View to the static PlayListFragment.onStopClicked; it
 * holds no state, so one instance can serve several views.
 */
package com.draratra.android.ui.fragment;

import android.view.View;

/**
 * 将点击转发给 {@link PlayListFragment#onStopClicked(View)}。
 */
public final class ViewClickForwarder implements View.OnClickListener {
    public ViewClickForwarder() {
    }

    @Override
    public final void onClick(View view) {
        PlayListFragment.onStopClicked(view);
    }

    public ViewClickForwarder(int i) {
    }
}
