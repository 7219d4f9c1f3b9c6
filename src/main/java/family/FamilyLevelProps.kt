package family

import com.google.gson.annotations.SerializedName

/**
 * Unlike FamilyLevelInfo, levelExp and the member cap arrive here as strings.
 */
data class FamilyLevelProps(
    @SerializedName("avatarSelectUrl")
    val avatarFrame: String?,
    
    @SerializedName("badgeSelectUrl")
    val badgeUrl: String?,
    
    @SerializedName("levelExp")
    val levelExp: String,
    
    @SerializedName("maxMember")
    val maxMemberCount: String,
    
    @SerializedName("levelKey")
    val levelKey: String?
) {
    // the names the family screens read these by; advantage, randomText and memberCount (the family's members
    // on its level, the members the next level asks for) come with the level when the server sends them
    @SerializedName("advantage") val advantage: String? = null
    @SerializedName("randomText") val randomText: String? = null
    @SerializedName("memberCount") val memberCount: String = ""
    val memberLimit: String get() = maxMemberCount
    val levelName: String? get() = levelKey
    val levelTarget: String get() = levelExp
    /**
     * The log label reads FamilyLevelPropsBean, not the class name.
     */
    override fun toString(): String {
        return "FamilyLevelPropsBean(avatarFrame=$avatarFrame, badgeUrl=$badgeUrl, levelExp=$levelExp, maxMemberCount=$maxMemberCount, levelKey=$levelKey)"
    }
}
