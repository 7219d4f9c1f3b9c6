/*
 * Carries a family's summary from JSON, including its member count and limit, and turns its level
 * type string into a numeric tier.
 */
package family

import com.google.gson.annotations.SerializedName

data class SimpleFamilyInfo(
    @SerializedName("id")
    val familyId: String?,
    
    @SerializedName("familyAvatar")
    val familyAvatar: String,
    
    @SerializedName("familyName")
    val familyName: String,
    
    @SerializedName("familyNotice")
    val familyNotice: String?,
    
    @SerializedName("selectUrl")
    val badgeUrl: String?,
    
    @SerializedName("levelKey")
    val levelKey: String?,
    
    @SerializedName("levelType")
    val levelType: String?,
    
    @SerializedName("memberNum")
    val memberCount: Int,
    
    @SerializedName("maxMember")
    val maxMemberCount: Int
) {
    // Maps the level type to its tier number; unknown or missing types give 0
    fun getLevelTier(): Int {
        // Matching is exact and case-sensitive: "DIAMOND" gives 3, while "diamond", an unlisted
        // name or a null levelType all fall to 0.
        return when (levelType) {
            "OBSIDIAN" -> 1
            "EMERALD" -> 2
            "DIAMOND" -> 3
            "GRANDMASTER" -> 4
            "PEERLESS" -> 5
            else -> 0
        }
    }

    /**
     * Lists every constructor field, including the nullable ones, which print as null when absent.
     */
    override fun toString(): String {
        return "SimpleFamilyInfoBean(familyId=$familyId, familyAvatar=$familyAvatar, familyName=$familyName, " +
               "familyNotice=$familyNotice, badgeUrl=$badgeUrl, levelKey=$levelKey, levelType=$levelType, " +
               "memberCount=$memberCount, maxMemberCount=$maxMemberCount)"
    }
}
