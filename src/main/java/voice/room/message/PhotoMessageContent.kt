/*
 * Holds a photo message's fields for Gson, with JSON keys equal to the property names. The two
 * getters pick the first non-blank path in different orders. `getDisplayPath` returns "" when
 * `photoPath` is blank and `origin` is null, even if `thumb` is set.
 */
package voice.room.message

import com.google.gson.annotations.SerializedName

/**
 * 照片消息内容
 */
data class PhotoMessageContent(
    @SerializedName("photoPath") val photoPath: String,
) {
    @SerializedName("width")
    var width: Int = 0

    @SerializedName("height")
    var height: Int = 0

    /** 原图 */
    @SerializedName("origin")
    var origin: String? = null

    /** 缩略图 */
    @SerializedName("thumb")
    var thumb: String? = null

    @SerializedName("fileName")
    var fileName: String? = null

    /** 展示用路径：优先 [photoPath]，否则原图/缩略图 */
    fun getDisplayPath(): String = photoPath.ifBlank { origin?.ifBlank { thumb } }.orEmpty()

    /** 缩略图加载用路径 */
    fun getThumbPath(): String = thumb.orEmpty().ifBlank { photoPath.ifBlank { origin } }.orEmpty()
}
