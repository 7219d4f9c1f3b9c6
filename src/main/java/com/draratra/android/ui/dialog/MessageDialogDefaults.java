package com.draratra.android.ui.dialog;

/**
 * Default no-op method for MessageDialog.ButtonListener.
 */

public final class MessageDialogDefaults {
    /**
     * The body is empty, so dismissal is ignored for any listener and dialog.
     */
    public static void onDismiss(MessageDialog.ButtonListener listener, base.BaseDialog dialog) {
    }
}
