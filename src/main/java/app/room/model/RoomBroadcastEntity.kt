/*
 * Gson-mapped room broadcast message with its sender. The raw svipLevel integer is private and is
 * read only through vipLevel.
 */
package app.room.model

import app.room.bean.UserProfile
import app.user.profile.VipLevel
import com.google.gson.annotations.SerializedName

//房间广播消息
data class RoomBroadcastEntity(
    @SerializedName("id")
    val id: String,

    @SerializedName("content")
    val content: String,

    @SerializedName("createdTime")
    val createdTime: Long,

    @SerializedName("userBase")
    val userBase: UserProfile,
    /**
     * 用户vip等级
     */
    @SerializedName("svipLevel")
    private val _superVipLevel: Int = 0
) {
    /**
     * Recomputed from the raw integer on each access rather than stored.
     */
    val vipLevel: VipLevel get() = VipLevel.fromLevel(_superVipLevel)
}
