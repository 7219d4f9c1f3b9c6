/*
 * Carries a user's presence in a room, read from JSON and passable between Android components as a
 * Parcelable.
 */
package com.draratra.android.ui.bean

import android.os.Parcelable
import app.data.SimpleDynamicUserInfo
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * The Parcelize plugin generates the parcel code from the three constructor properties.
 */
@Parcelize
data class RoomOnlineEntity(

	@SerializedName("roomId")
	val roomId: String = "",

	@SerializedName("roomUserId")
	val roomUserId: String = "",

	@SerializedName("userBase")
	val userBase: SimpleDynamicUserInfo

) : Parcelable
