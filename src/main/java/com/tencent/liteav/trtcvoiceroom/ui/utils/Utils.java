/*
 * Static helpers: one turns a count of seconds into a zero-padded clock string, the other reads
 * the app's display label from the package manager.
 */
package com.tencent.liteav.trtcvoiceroom.ui.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;

public class Utils {
    public static String formattedTime(long second) {
        long hours = second / 3600;
        long minutes = (second % 3600) / 60;
        long secondD = second % 60;

        String timeFormat;
        String h = hours < 10 ? "0" + hours : hours + "";
        String m = minutes < 10 ? "0" + minutes : minutes + "";
        String s = secondD < 10 ? "0" + secondD : secondD + "";
        // The hours field appears only when nonzero, so 3725 gives "01:02:05" and 125 gives
        // "02:05".
        if (hours > 0) {
            timeFormat = h + ":" + m + ":" + s;
        } else {
            timeFormat = m + ":" + s;
        }

        return timeFormat;
    }

    public static String getAppName(Context context) {
        ApplicationInfo applicationInfo = context.getApplicationInfo();
        return context.getPackageManager().getApplicationLabel(applicationInfo).toString();
    }
}
