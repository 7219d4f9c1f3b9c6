/*
 * Gson model for a room, combining a nullable theme, settings and area code with a required base
 * profile; the imports give the referenced bean classes shorter alias names.
 */
package app.room.bean

import com.google.gson.annotations.SerializedName
import app.room.bean.RoomSettingBean as RoomSetting
import app.room.bean.RoomSimpleProfileBean as RoomSimpleProfile
import app.room.bean.RoomThemeBean as RoomTheme

/**
 * The JSON key base fills the profile property.
 */
data class RoomInfoBean(
        @SerializedName("theme")
        val theme: RoomTheme?,
        @SerializedName("settings")
        val settings: RoomSetting?,
        @SerializedName("base")
        val profile: RoomSimpleProfile,
        @SerializedName("areaCode")
        val areaCode: String?
) {
    override fun toString(): String {
        return "RoomInfoBean(theme=$theme, settings=$settings, profile=$profile, areaCode=$areaCode)"
    }
}
