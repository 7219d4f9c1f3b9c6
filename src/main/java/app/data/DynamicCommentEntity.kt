package app.data

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelable so comments can pass through a Bundle. replyUserInfo stays null when the JSON has no
 * replyUserBase.
 */
@Parcelize
data class DynamicCommentEntity(
    @SerializedName("id")
    val id: String,
    @SerializedName("postId")
    val postId: String,
    @SerializedName("content")
    val content: String,
    @SerializedName("createdTime")
    val createdTime: Long,
    @SerializedName("userBase")
    val userInfo: SimpleDynamicUserInfo,
    @SerializedName("replyUserBase")
    val replyUserInfo: SimpleDynamicUserInfo? = null
) : Parcelable
