/*
 * Parcelable, Gson-mapped entry tying a userId to a role string within a roomId, plus its own id
 * and a sortWeight integer; Parcelize writes these five fields to the parcel.
 */
package app.room.bean

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class RoomRoleItemBean(
    @SerializedName("id")
    val id: Int,
    @SerializedName("role")
    val role: String,
    @SerializedName("roomId")
    val roomId: Int,
    @SerializedName("sortWeight")
    val sortWeight: Int,
    @SerializedName("userId")
    val userId: Int
) : Parcelable {
    override fun toString(): String {
        return "RoomRoleItemBean(id=$id, role=$role, roomId=$roomId, sortWeight=$sortWeight, userId=$userId)"
    }
}
