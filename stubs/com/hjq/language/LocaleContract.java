// Stand-in for hjq MultiLanguages' LocaleContract (com.hjq.language, not served): the locales the
// language list offers.
package com.hjq.language;

import java.util.Locale;

/**
 * Each getter returns a new Locale from a bare language code; English reuses Locale.ENGLISH.
 */
public final class LocaleContract {
    private LocaleContract() {
    }

    public static Locale getEnglishLocale() {
        return Locale.ENGLISH;
    }

    public static Locale getArabicLocale() {
        return new Locale("ar");
    }

    public static Locale getTurkishLocale() {
        return new Locale("tr");
    }

    public static Locale getBengaliLocale() {
        return new Locale("bn");
    }

    public static Locale getHindiLocale() {
        return new Locale("hi");
    }

    public static Locale getIndonesiaLocale() {
        return new Locale("in");
    }

    public static Locale getUrduLocale() {
        return new Locale("ur");
    }

    public static Locale getFilipinoLocale() {
        return new Locale("fil");
    }

    public static Locale getFarsiLocale() {
        return new Locale("fa");
    }
}
