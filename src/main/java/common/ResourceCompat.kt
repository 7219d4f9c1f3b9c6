@file:JvmName("ResourceCompat")
package common

import android.graphics.drawable.Drawable
import app.common.getDrawableCompat as drawableOf
import app.common.getStringCompat as stringOf

/** A drawable of the app's resources by id (see app.common.ResourceUtilsKt). */
fun getDrawableCompat(id: Int): Drawable? = id.drawableOf()

/** A string of the app's resources by id. */
fun getStringCompat(id: Int): String = id.stringOf()
