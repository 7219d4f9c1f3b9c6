package com.draratra.android.ui.dialog;

import base.BaseDialog;

/**
 * Holds a cancel handler for ListDialogs.ListListener that does nothing.
 */
public final class DialogCallbackDefaults {

    // 默认的取消回调，不做任何处理
    public static void onCancel(ListDialogs.ListListener listener, BaseDialog dialog) {
    }
}
