package com.draratra.android.ui.dialog;

/**
 * @Description: an defaults dialog listener implement
 */

public final class DialogListenerDefaults {
    /**
     * The body is empty, so dismissal is ignored for any OnListener and dialog.
     */
    public static void onDismiss(MessageDialog.ButtonListener listener, base.BaseDialog dialog) {
    }
}
