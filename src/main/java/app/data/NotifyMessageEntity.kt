/*
 * Holds one notification mapped by Gson from JSON, pairing its text and time with the post it
 * refers to and the sending user.
 */
package app.data

import com.google.gson.annotations.SerializedName

/**
 * createdTime and userInfo have no defaults, so Kotlin callers must pass both.
 */
data class NotifyMessageEntity(
    @SerializedName("id")
    val id: String = "",
    @SerializedName("postId")
    val postId: String = "",
    @SerializedName("postContent")
    val postContent: String = "",
    @SerializedName("content")
    val content: String = "",
    @SerializedName("createdTime")
    val createdTime: Long,
    @SerializedName("userBase")
    val userInfo: SimpleDynamicUserInfo,
)
