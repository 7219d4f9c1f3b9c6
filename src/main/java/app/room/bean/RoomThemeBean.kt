/*
 * Holds a room theme's name and two background image URLs decoded by Gson.
 */
package app.room.bean

import com.google.gson.annotations.SerializedName

data class RoomThemeBean(
        @SerializedName("name") val themeName: String?,
        @SerializedName("roomBgImgUrl") val roomBackground: String?,
        @SerializedName("micBgImgUrl") val micBackground: String?
) {
    /**
     * Prints Kotlin names, such as roomBackground, not JSON keys such as roomBgImgUrl.
     */
    override fun toString(): String {
        return "RoomThemeBean(themeName=${themeName}, roomBackground=$roomBackground, micBackground=$micBackground)"
    }
}
