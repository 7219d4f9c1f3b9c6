/*
 * Thin static wrappers that pass a tag and message straight to Android's Log at info or error
 * level.
 */
package com.tencent.liteav.trtcvoiceroom.model.impl.base;

import android.util.Log;

/**
 * Log of the voice-room engine.
 */
public class TRTCLogger {
    public static void i(String tag, String message) {
        Log.i(tag, message);
    }

    public static void e(String tag, String message) {
        Log.e(tag, message);
    }
}
