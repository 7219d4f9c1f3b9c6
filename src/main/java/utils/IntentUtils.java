package utils;

import android.app.Activity;

import helper.ExtraHelper;

/** Reads the extras a screen was started with. */
public final class IntentUtils {

    private IntentUtils() {
    }

    /** The extra under this key, of whatever type; null when absent. */
    public static Object getExtra(Activity activity, String key) {
        return ExtraHelper.getExtra(activity, key);
    }
}
