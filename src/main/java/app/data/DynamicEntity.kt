/*
 * Models one post parsed by Gson, passed as a Parcelable, and extended from BaseObservable so
 * data-binding layouts can read the like and comment fields. Those three fields are vars, and
 * alias properties read and write the same backing values. Identity rests on dynamicId alone.
 */
package app.data

import android.os.Parcelable
import android.text.format.DateUtils
import androidx.databinding.Bindable
import androidx.databinding.BaseObservable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class DynamicEntity(
    @SerializedName("content")
    val content: String,
    @SerializedName("id")
    val dynamicId: String,
    @SerializedName("images")
    val pictures: List<String>?,
    @SerializedName("createdTime")
    val createTime: Long,
    @Bindable
    @SerializedName("commentQuantity")
    var commentStrQuantity: String,
    @Bindable
    @SerializedName("likeQuantity")
    var likeStrQuantity: String,
    @Bindable
    @SerializedName("like")
    var like: Boolean,
    @SerializedName("userBase")
    val userInfo: SimpleDynamicUserInfo,
    @SerializedName("comments")
    val comments: List<DynamicCommentEntity>? = null
) : BaseObservable(), Parcelable {
    /**
     * Body property, so Parcelize does not write it and it is left out of toString; it starts at
     * -1 on every new or unparcelled instance.
     */
    var position: Int = -1
    // the names the moment screens read (the JSON keys)
    val id: String get() = dynamicId
    val images: List<String>? get() = pictures
    val userBase: SimpleDynamicUserInfo get() = userInfo
    var likeQuantity: String get() = likeStrQuantity; set(value) { likeStrQuantity = value }
    var commentQuantity: String get() = commentStrQuantity; set(value) { commentStrQuantity = value }
    /**
     * Renames the setter so it does not clash on the JVM with like's own setLike.
     */
    @set:JvmName("setIsLike") var isLike: Boolean get() = like; set(value) { like = value }
    /**
     * Two posts with the same id are equal even if their counts or like state differ, so sets and
     * maps keep one entry per id.
     */
    override fun equals(other: Any?): Boolean {
        return other != null && other is DynamicEntity && other.dynamicId == dynamicId
    }

    override fun hashCode(): Int {
        return dynamicId.hashCode()
    }

    override fun toString(): String {
        return "DynamicEntity(" +
                "content=$content, " +
                "dynamicId=$dynamicId, " +
                "pictures=$pictures, " +
                "createTime=$createTime, " +
                "commentStrQuantity=$commentStrQuantity, " +
                "likeStrQuantity=$likeStrQuantity, " +
                "like=$like, " +
                "userInfo=$userInfo, " +
                "comments=$comments)"
    }

    /**
     * Formats createTime as epoch milliseconds against the current time, for example "5 minutes
     * ago".
     */
    fun getRelativeTime(): CharSequence {
        return DateUtils.getRelativeTimeSpanString(createTime).toString()
    }
}
