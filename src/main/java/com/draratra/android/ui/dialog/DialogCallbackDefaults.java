package com.draratra.android.ui.dialog;

import base.BaseDialog;

/**
 * Holds a cancel handler for MenuDialog.MenuListener that does nothing.
 */
public final class DialogCallbackDefaults {

    // 默认的取消回调，不做任何处理
    public static void onCancel(MenuDialog.MenuListener listener, BaseDialog dialog) {
    }
}
