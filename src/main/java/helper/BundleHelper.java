/*
 * Delegates to ExtraHelper.getStringExtra, which reads the start intent; a missing key yields
 * null.
 */
package helper;

import android.app.Activity;

/** Reads a screen's string extras. */
public final class BundleHelper {

    private BundleHelper() {
    }

    public static String getString(Activity activity, String key) {
        return ExtraHelper.getStringExtra(activity, key);
    }
}
