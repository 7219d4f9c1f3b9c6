package app.util;

import android.util.Log;

/** Info log of the gift helpers. */
public final class LogUtils {
    private static final String TAG = "Gift";

    private LogUtils() {
    }

    public static void i(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }
}
