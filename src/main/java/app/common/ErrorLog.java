package app.common;

import androidx.core.content.ContextCompat;

import java.util.Locale;

/** Small formatting and resource helpers that never throw. */
public final class ErrorLog {
    private ErrorLog() {
    }

    /** The number with one decimal ("1.5"), in a locale-independent form. */
    public static String format(double value) {
        return String.format(Locale.US, "%.1f", value);
    }

    /** The colour of a resource id, or 0 when there is no context or no such colour. */
    public static int getColorSafe(int colorRes) {
        try {
            return ContextCompat.getColor(AppGlobals.appContext, colorRes);
        } catch (RuntimeException e) {
            return 0;
        }
    }
}
