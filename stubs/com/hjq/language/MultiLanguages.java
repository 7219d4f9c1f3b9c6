// Stand-in for hjq MultiLanguages (com.hjq.language, not served): keeps the app language the user
// picked in SharedPreferences and applies it to the context's resources; without a pick the app
// follows the system language.
package com.hjq.language;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

public final class MultiLanguages {
    private static final String PREFS = "language_setting";
    private static final String KEY_TAG = "key_language";

    private MultiLanguages() {
    }

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /** The picked language, or the system's when none was picked. */
    public static Locale getAppLanguage(Context context) {
        String tag = prefs(context).getString(KEY_TAG, null);
        return tag == null ? getSystemLanguage() : Locale.forLanguageTag(tag);
    }

    public static Locale getSystemLanguage() {
        return Resources.getSystem().getConfiguration().getLocales().get(0);
    }

    public static boolean isSystemLanguage(Context context) {
        return prefs(context).getString(KEY_TAG, null) == null;
    }

    /** Saves and applies the language; true when it differs from the one in use before. */
    public static boolean setAppLanguage(Context context, Locale locale) {
        Locale before = getAppLanguage(context);
        prefs(context).edit().putString(KEY_TAG, locale.toLanguageTag()).apply();
        apply(context, locale);
        return !before.equals(locale);
    }

    /** Forgets the pick and follows the system language again; true when that changes the language. */
    public static boolean clearAppLanguage(Context context) {
        Locale before = getAppLanguage(context);
        prefs(context).edit().remove(KEY_TAG).apply();
        Locale system = getSystemLanguage();
        apply(context, system);
        return !before.equals(system);
    }

    private static void apply(Context context, Locale locale) {
        Locale.setDefault(locale);
        for (Resources resources : new Resources[]{context.getResources(), context.getApplicationContext().getResources()}) {
            Configuration config = new Configuration(resources.getConfiguration());
            config.setLocale(locale);
            resources.updateConfiguration(config, resources.getDisplayMetrics());
        }
    }
}
