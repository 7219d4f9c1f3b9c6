@file:JvmName("ResourceUtilsKt")
package app.common

import android.graphics.drawable.Drawable
import androidx.annotation.StringRes as f1_2
import androidx.annotation.ColorRes as n_2
import androidx.annotation.DrawableRes as v_2
import androidx.core.content.ContextCompat as d_2
import androidx.core.content.res.ResourcesCompat as j_2

/**
 * The receiver is a resource id, resolved against AppConstants.application rather than an
 * activity.
 */
fun @receiver:n_2 Int.getColorCompat(): Int = d_2.getColor(AppConstants.application, this)

fun @receiver:v_2 Int.getDrawableCompat(): Drawable? = j_2.getDrawable(AppConstants.application.resources, this, null)

fun @receiver:f1_2 Int.getStringCompat(): String = AppConstants.application.getString(this)
