// Stand-in for MultiLanguages (com.hjq.language, not served): the language the app shows.
package com.hjq.language;

import android.content.Context;

import java.util.Locale;

public final class MultiLanguages {

    private MultiLanguages() {
    }

    /** The app's language: the locale of its resources. */
    public static Locale getAppLanguage(Context context) {
        if (context == null) {
            return Locale.getDefault();
        }
        return context.getResources().getConfiguration().getLocales().get(0);
    }
}
