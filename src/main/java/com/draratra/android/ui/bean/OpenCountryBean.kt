package com.draratra.android.ui.bean

/**
 * A country users can register from: its name, code, flag and phone prefix.
 */
data class OpenCountryBean(
    val name: String = "",
    val enName: String = "",
    val code: String = "",
    val languageCode: String = "",
    val currency: String = "",
    val flagUrl: String = "",
    val continent: String = "",
    val prefix: String = ""
)
