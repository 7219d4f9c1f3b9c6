/*
 * Gson model for the room-entry response, carrying the online count, role entries, room details,
 * top three users and the current user; svipLevel reads as 0 when the JSON omits it.
 */
package app.room.bean

import com.google.gson.annotations.SerializedName

data class EnterRoomProfileBean(
    @SerializedName("onlineCount")
    val onlineCount: Int,
    @SerializedName("roles")
    val roles: List<RoomRoleItemBean>,
    @SerializedName("room")
    val room: RoomInfoBean,
    @SerializedName("top3Users")
    val top3Users: List<UserProfile>,
    @SerializedName("user")
    val user: UserProfile,
    @SerializedName("svipLevel")
    val svipLevel:Int=0
) {
    /**
     * Prints every property, labelling svipLevel as sVipLevel.
     */
    override fun toString(): String {
        return "EnterRoomProfileBean(onlineCount=$onlineCount, roles=$roles, room=$room, top3Users=$top3Users, user=$user, sVipLevel=$svipLevel)"
    }
}
