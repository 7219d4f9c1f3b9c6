/*
 * Parcelable image of a moment, giving full and mini URLs and sort order; width and height default
 * to -1.
 */
package com.draratra.module.moment.entity

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class DynamicImgEntity(
    val dynamicId: String, val resourceUrl: String = "",
    val miniResourceUrl: String = "", val sort: Int = 0,
    val width: Int = -1, val height: Int = -1
) : Parcelable
