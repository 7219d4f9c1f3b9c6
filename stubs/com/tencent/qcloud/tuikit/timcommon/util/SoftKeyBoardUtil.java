// Stand-in for TUIKit TIMCommon's SoftKeyBoardUtil (com.tencent.qcloud.tuikit.timcommon.util, not
// served): hides the soft keyboard of a window.
package com.tencent.qcloud.tuikit.timcommon.util;

import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;

public final class SoftKeyBoardUtil {

    private SoftKeyBoardUtil() {
    }

    public static void hideKeyBoard(Window window) {
        View view = window == null ? null : window.getDecorView();
        if (view == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
