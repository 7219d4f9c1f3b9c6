// Stand-in for TUIKit TUIChat's TUIChatLog (com.tencent.qcloud.tuikit.tuichat.util, not served):
// the chat module's log, written to the Android log.
package com.tencent.qcloud.tuikit.tuichat.util;

import android.util.Log;

public final class TUIChatLog {

    private TUIChatLog() {
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
