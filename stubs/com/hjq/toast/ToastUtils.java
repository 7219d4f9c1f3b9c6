// Stand-in for Toaster's pre-v12 ToastUtils (com.hjq.toast, published only on JitPack): shows a
// short toast with the given text.
package com.hjq.toast;

public final class ToastUtils {

    private ToastUtils() {
    }

    public static void show(CharSequence text) {
        com.blankj.utilcode.util.ToastUtils.showShort(text);
    }
}
