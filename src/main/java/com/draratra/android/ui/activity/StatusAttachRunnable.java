/*
 * Wraps StatusActions.attach for one StatusActivity in a Runnable so it can be run later; the
 * activity is captured at construction.
 */
package com.draratra.android.ui.activity;

import status.StatusActions;

public final class StatusAttachRunnable implements Runnable {
    public final StatusActivity activity;

    public StatusAttachRunnable(StatusActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        StatusActions.attach(activity);
    }
}
