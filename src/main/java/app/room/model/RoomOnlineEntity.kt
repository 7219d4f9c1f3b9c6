/*
 * Gson-mapped record that pairs a room id and a room user id, each with a constructor default,
 * with a user profile.
 */
package app.room.model

import app.room.bean.UserProfile
import com.google.gson.annotations.SerializedName

data class RoomOnlineEntity(
    @SerializedName("roomId")
    val roomId: String = "",

    @SerializedName("roomUserId")
    val roomUserId: String = "",

    @SerializedName("userBase")
    val userBase: UserProfile
) {
}
