@file:JvmName("StringExts")

package common

import app.common.StringUtils

/** Kotlin form of StringUtils.isMeaningful: not null, empty, a single blank or "null". */
fun String?.isMeaningful(): Boolean = StringUtils.isMeaningful(this)
