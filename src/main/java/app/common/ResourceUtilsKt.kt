package app.common

import android.graphics.drawable.Drawable
import f.f1_2
import f.n_2
import f.v_2
import h0.d_2
import app.font.j_2

/**
 * The receiver is a resource id, resolved against AppConstants.application rather than an
 * activity.
 */
fun @receiver:n_2 Int.getColorCompat(): Int = d_2.getColor(AppConstants.application, this)

fun @receiver:v_2 Int.getDrawableCompat(): Drawable? = j_2.g(AppConstants.application.resources, this, null)

fun @receiver:f1_2 Int.getStringCompat(): String = d_2.getString(AppConstants.application, this)
