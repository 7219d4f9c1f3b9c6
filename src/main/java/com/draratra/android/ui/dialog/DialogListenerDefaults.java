package com.draratra.android.ui.dialog;

/**
 * @Description: an defaults dialog listener implement
 */

public final class DialogListenerDefaults {
    /**
     * The body is empty, so dismissal is ignored for any OnListener and dialog.
     */
    public static void onDismiss(CommonDialog.OnListener listener, r8.d_2 dialog) {
    }
}
