/*
 * Parcelable pair of a prop type and its resource string, read by Gson from JSON.
 */
package app.room.bean

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class SuperVipInfoItemBean(
    @SerializedName("propType") val propType: String, // 道具类型
    @SerializedName("resource") val resource: String, // 资源
) : Parcelable
