package helper;

import android.app.Activity;
import android.os.Bundle;

/** Reads the extras a screen was started with. */
public final class ExtraHelper {

    private ExtraHelper() {
    }

    /** The extra under this key, of whatever type; null when absent. */
    public static Object getExtra(Activity activity, String key) {
        Bundle extras = activity.getIntent().getExtras();
        return extras == null ? null : extras.get(key);
    }

    public static String getStringExtra(Activity activity, String key) {
        return activity.getIntent().getStringExtra(key);
    }
}
