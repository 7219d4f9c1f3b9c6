/*
 * Holds one comment on a post, parsed by Gson from the JSON keys shown and passed between Android
 * components as a Parcelable. The author comes from "userBase" and the optional replied-to user
 * from "replyUserBase", which is null when absent.
 */
package app.data

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class DynamicCommentEntity(
    @SerializedName("id")
    val id: String,
    @SerializedName("postId")
    val postId: String,
    @SerializedName("content")
    @JvmField
    val content: String,
    @SerializedName("createdTime")
    @JvmField
    val createdTime: Long,
    @SerializedName("userBase")
    @JvmField
    val userInfo: SimpleDynamicUserInfo,
    @SerializedName("replyUserBase")
    @JvmField
    val replyUserInfo: SimpleDynamicUserInfo? = null
) : Parcelable {
    // the names the moment screens read (the JSON keys)
    val userBase: SimpleDynamicUserInfo get() = userInfo
    /**
     * Null when the comment replies to nobody, since replyUserInfo defaults to null.
     */
    val replyUserBase: SimpleDynamicUserInfo? get() = replyUserInfo
    /**
     * Same value as postId, exposed under a second name.
     */
    val dynamicId: String get() = postId
}
