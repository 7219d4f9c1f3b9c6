/*
 * Gson model of a friend request; the invitation parses from either the "invitation" or "friend"
 * key, and the raw "svipLevel" integer is converted to a VipLevel on each read.
 */
package friend.bean

import app.room.bean.UserInfo
import app.user.profile.VipLevel
import com.google.gson.annotations.SerializedName

data class FriendApplyBean(
    /**
     * 好友邀请数据，包含邀请用户信息。
     */
    @SerializedName(value = "invitation", alternate = ["friend"])
    val invitation: FriendInvitationBean,
    /**
     * 申请用户的基本信息。
     */
    @SerializedName("user")
    val userInfo: UserInfo,
    /**
     * 申请人当前等级。
     */
    @SerializedName("svipLevel")
    private val _sVipLevel: Int
) {

    /** 将后端返回的等级整型映射为 VipLevel */
    val vipLevel: VipLevel
        get() = VipLevel.fromLevel(_sVipLevel)
}
