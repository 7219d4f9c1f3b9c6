/*
 * Resolves color, drawable and string resource ids through AppConstants.application, so callers
 * need no Context; drawables load with a null theme.
 */
@file:JvmName("ResourceUtilsKt")
package app.common

import android.graphics.drawable.Drawable
import androidx.annotation.StringRes
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

fun @receiver:ColorRes Int.getColorCompat(): Int = ContextCompat.getColor(AppConstants.application, this)

fun @receiver:DrawableRes Int.getDrawableCompat(): Drawable? = ResourcesCompat.getDrawable(AppConstants.application.resources, this, null)

fun @receiver:StringRes Int.getStringCompat(): String = AppConstants.application.getString(this)
