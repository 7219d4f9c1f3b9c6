/*
 * Gender string keys and gender icon drawables.
 */
@file:JvmName("GenderKt")
package app.user.profile

import androidx.annotation.DrawableRes
import support.data.R

fun Gender.toGenderKey(): String = when (this) {
    Gender.Male -> "MALE"
    Gender.Female -> "FEMALE"
    Gender.Unknown -> "UNKNOWN"
}

/**
 * Unknown yields 0 through the else branch. Android never assigns 0 as a resource id, so it means
 * no icon.
 */
@DrawableRes
fun Gender.getGenderIconRes(): Int = when (this) {
    Gender.Male -> R.drawable.ic_gender_male
    Gender.Female -> R.drawable.ic_gender_female
    else -> 0
}
