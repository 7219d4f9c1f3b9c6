/*
 * Gson-mapped banner entry with an image address, a jump type and target, and an ordering number.
 */
package app.room.model

import com.google.gson.annotations.SerializedName

data class BannerItemBean(
    @SerializedName("imgUrl")
    val imgUrl: String?,

    @SerializedName("jumpType")
    val jumpType: String?,

    @SerializedName("jumpUrl")
    val jumpUrl: String?,

    @SerializedName("seqNo")
    val seqNo: Int
)
