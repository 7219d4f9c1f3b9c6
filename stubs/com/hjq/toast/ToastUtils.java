// Stand-in for Toaster's pre-v12 ToastUtils (com.hjq.toast, published only on JitPack): shows a
// short toast with the given text.
package com.hjq.toast;

import android.widget.Toast;

import com.tencent.qcloud.tuicore.ServiceInitializer;

public final class ToastUtils {

    private ToastUtils() {
    }

    public static void show(CharSequence text) {
        Toast.makeText(ServiceInitializer.getAppContext(), text, Toast.LENGTH_SHORT).show();
    }
}
