/*
 * Holds a user's super VIP data decoded by Gson and, through Parcelize, passable as a Parcelable;
 * the raw level is turned into a VipLevel on demand.
 */
package app.room.bean

import android.os.Parcelable
import app.user.profile.VipLevel
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class SuperVipInfoBean(
    @SerializedName("extensions") val extensions: List<SuperVipInfoItemBean>,
    @SerializedName("level") val _level: Int,
    @SerializedName("levelPoints") val levelPoints: String,
) : Parcelable {

    /**
     * Calls VipLevel.fromLevel on every invocation; the result is not cached.
     */
    fun getLevelInfo(): VipLevel {
        return VipLevel.fromLevel(_level)
    }

    override fun toString(): String {
        return "SuperVipInfoBean(" +
                "extensions=$extensions, " +
                "_level=$_level, " +
                "levelPoints=$levelPoints)"
    }
}
