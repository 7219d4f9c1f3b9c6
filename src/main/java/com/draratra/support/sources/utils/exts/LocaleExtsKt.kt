/*
 * Switches the app's locale and relaunches an activity, and reads the current locale.
 */
@file:JvmName("LocaleExtsKt")
package com.draratra.support.sources.utils.exts

import android.app.Activity
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import java.util.Locale
import androidx.core.os.LocaleListCompat

inline fun <reified T : Activity> AppCompatActivity.restartWithLanguage(languageCode : String) {
    AppCompatDelegate.setApplicationLocales(LocaleListCompat.forLanguageTags(languageCode))
    // NEW_TASK together with CLEAR_TASK removes the existing task, so T starts as the only
    // activity on a fresh task.
    startActivity(Intent(this, T::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or  Intent.FLAG_ACTIVITY_CLEAR_TASK))
}

fun getCurrentLocale(): Locale {
    return LocaleListCompat.getDefault().get(0) ?: Locale.getDefault()
}
