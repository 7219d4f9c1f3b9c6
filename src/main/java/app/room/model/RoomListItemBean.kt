/*
 * Gson-mapped room list entry holding the room profile from the "base" key, the online count, an
 * optional owner and a private svipLevel integer.
 */
package app.room.model

import app.room.bean.RoomSimpleProfileBean as RoomSimpleProfile
import app.room.bean.UserProfile
import app.user.profile.VipLevel
import com.google.gson.annotations.SerializedName

data class RoomListItemBean(
    @SerializedName("base")
    val roomProfile: RoomSimpleProfile,

    @SerializedName("onlineCount")
    val onlineCount: Int,

    @SerializedName("owner")
    val roomOwnerProfile: UserProfile?,

    @SerializedName("svipLevel")
    private val _sVipLevel: Int,
) {
    /**
     * Recomputed from the raw integer on every read.
     */
    val vipLevel: VipLevel get() = VipLevel.fromLevel(_sVipLevel)
}
