package com.draratra.support.sources.utils.exts

import android.app.Activity
import android.content.Intent
import i.d_2
import i.h_2
import java.util.Locale
import w0.n_2

/**
 * FLAG_ACTIVITY_CLEAR_TASK needs FLAG_ACTIVITY_NEW_TASK. Together they replace the whole task with
 * T.
 */
inline fun <reified T : Activity> d_2.restartWithLanguage(languageCode : String) {
    h_2.V(n_2.c(languageCode))
    startActivity(Intent(this, T::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or  Intent.FLAG_ACTIVITY_CLEAR_TASK))
}

fun getCurrentLocale(): Locale {
    // Falls back to the device default when the first entry is null.
    return n_2.f().a.get(0) ?: Locale.getDefault()
}
