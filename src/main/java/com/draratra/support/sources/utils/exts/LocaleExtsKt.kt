@file:JvmName("LocaleExtsKt")
package com.draratra.support.sources.utils.exts

import android.app.Activity
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity as d_2
import androidx.appcompat.app.AppCompatDelegate as h_2
import java.util.Locale
import androidx.core.os.LocaleListCompat as n_2

/**
 * FLAG_ACTIVITY_CLEAR_TASK needs FLAG_ACTIVITY_NEW_TASK. Together they replace the whole task with
 * T.
 */
inline fun <reified T : Activity> d_2.restartWithLanguage(languageCode : String) {
    h_2.setApplicationLocales(n_2.forLanguageTags(languageCode))
    startActivity(Intent(this, T::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or  Intent.FLAG_ACTIVITY_CLEAR_TASK))
}

fun getCurrentLocale(): Locale {
    // Falls back to the device default when the first entry is null.
    return n_2.getDefault().get(0) ?: Locale.getDefault()
}
