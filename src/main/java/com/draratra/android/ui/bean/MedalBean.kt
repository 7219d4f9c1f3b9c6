/*
 * Parcelable medal model that Gson fills by the SerializedName keys.
 */
package com.draratra.android.ui.bean

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * selectUrl, notSelectUrl and badgeName land in coverUrl, contentUrl and name; achieve has no
 * annotation, so Gson matches it by its own name, and the defaults on every parameter give a
 * no-argument constructor.
 */
@Parcelize
data class MedalBean(
    @SerializedName("id")
    val id: String = "",
    @SerializedName("badgeId")
    val badgeId: String = "",
    @SerializedName("selectUrl")
    val coverUrl: String = "",
    @SerializedName("notSelectUrl")
    val contentUrl: String = "",
    @SerializedName("badgeName")
    val name: String = "",
    @SerializedName("isUseProps")
    var isUseProps: Boolean = false,
    var achieve: Boolean = false
) : Parcelable
