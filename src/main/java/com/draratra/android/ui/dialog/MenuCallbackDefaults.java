/*
 * Provides a static cancel handler for MenuDialogs.MenuListener that ignores both arguments.
 */
package com.draratra.android.ui.dialog;

import base.BaseDialog;

public final class MenuCallbackDefaults {

    // 默认的取消回调，不做任何处理
    public static void onCancel(MenuDialogs.MenuListener listener, BaseDialog dialog) {
    }
}
