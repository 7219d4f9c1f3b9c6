/*
 * Parcelable holder for a user's merchant tag, which is nullable.
 */
package app.room.bean

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class UserTagBean(
    @SerializedName("merchantTag") val merchantTag: String?, // 标签类型（商家标签类型）
) : Parcelable
