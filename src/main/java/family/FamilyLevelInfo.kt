/*
 * Holds one family level's settings as read from JSON by Gson, mapping the select URLs onto cover
 * fields and re-exposing them under their serialized names through read-only getters.
 */
package family

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to an empty string or zero.
 */
class FamilyLevelInfo(
    @SerializedName("avatarSelectUrl")
    val avatarFrameCover: String = "",
    @SerializedName("badgeSelectUrl")
    val badgeCover: String = "",
    @SerializedName("levelBackgroundPicture")
    val levelBackgroundPicture: String = "",
    @SerializedName("levelExp")
    val levelExp: Int = 0,
    @SerializedName("levelKey")
    val levelKey: String = "",
    @SerializedName("maxManager")
    val maxManager: Int = 0,
    @SerializedName("maxMember")
    val maxMember: Int = 0
) {
    // the names the level list reads these by
    val badgeSelectUrl: String get() = badgeCover
    val avatarSelectUrl: String get() = avatarFrameCover
}
