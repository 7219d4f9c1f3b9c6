/*
 * Reports device capability flags: two always return true, and one checks for API level 29 (Q) or
 * above.
 */
package app.common;

import android.os.Build;

public class VersionUtils {
    public static boolean isDarkModeSupported(){
        return true;
    }

    public static boolean isRomCompatible(){
        return true;
    }

    public static boolean isAndroid10OrAbove(){
        return Build.VERSION.SDK_INT>= Build.VERSION_CODES.Q;
    }
}
