/*
 * Gson maps a user's profile from the JSON key base, plus follow and friend flags, privileges,
 * on-mic score and wearings.
 */
package app.room.bean

import com.google.gson.annotations.SerializedName
import wearing.WearingItem

/**
 * The wearings list, named propsList here, may contain null entries.
 */
data class UserInfo(
    @SerializedName("base") val userProfile: UserProfile,
    @SerializedName("followed") val followed: Boolean, // 已关注
    @SerializedName("friend") val friend: Boolean,
    @SerializedName("privileges") val privileges: List<UserPrivilegesItemBean>,
    @SerializedName("scoresOnMic") val scoresOnMic: Int, // 麦上积分
    @SerializedName("wearings") val propsList: List<WearingItem?>,
)
