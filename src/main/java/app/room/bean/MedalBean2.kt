/*
 * Parcelable medal record mapped from JSON by Gson; Parcelize generates the parcel read and write
 * from the four constructor properties, so adding a property changes the parcel layout.
 */
package app.room.bean

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
/**
 *    desc   : 用户勋章
 */
data class MedalBean2(@SerializedName("contentUrl")
                       val contentUrl: String?,
                       @SerializedName("coverUrl")
                       val coverUrl: String?,
                       @SerializedName("name")
                       val name: String?,
                       @SerializedName("position")
                       val position: Int) : Parcelable {
    /**
     * Logs under the label MedalsV2, not the class name.
     */
    override fun toString(): String {
        return "MedalsV2(contentUrl=$contentUrl, coverUrl=$coverUrl, name=$name, position=$position)"
    }
}
