/*
 * Gson model of one invitation, holding its own id and the owning user's id.
 */
package friend.bean

import com.google.gson.annotations.SerializedName

data class FriendInvitationBean(
    /**
     * 邀请所属用户的 ID。
     */
    @SerializedName("userId")
    val userId: String,
    /**
     * 邀请唯一标识。
     */
    @SerializedName("id")
    val id: String
)
