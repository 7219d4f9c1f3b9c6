/*
 * Holds one family's profile as Gson parses it from JSON, with several fields stored under names
 * that differ from their wire keys. The tier and the member's role are derived from the current
 * level's key and the raw role string each time they are read. They are never stored. A set of
 * alias getters exposes the same values under the wire-style names, so both naming schemes read
 * one set of backing fields.
 */
package family

import com.google.gson.annotations.SerializedName
import membership.Role
import membership.Tier

data class FamilyInfoBean(
    @SerializedName("id")
    val familyId: String,
    @SerializedName("familyName")
    val familyName: String,
    @SerializedName("familyNotice")
    val familyNotice: String,
    @SerializedName("familyAvatar")
    val familyAvatar: String,
    @SerializedName("familyLevelId")
    private val _familyLevelId: String,
    @SerializedName("familyNowLevel")
    val levelProps: FamilyLevelProps,
    @SerializedName("familyNextLevel")
    val nextLevelProps: FamilyLevelProps,
    @SerializedName("familyAccount")
    val familyAccount: String,
    @SerializedName("groupId")
    val familyChatGroupId: String?,
    @SerializedName("memberNum")
    val memberCount: String?,
    @SerializedName("memberRole")
    private val _memberRole: String?,
    @SerializedName("balance")
    val familyExp: String?
) {

    // The tier name is the part of the level key before the first "_".
    val tier: Tier
        get() {
            val levelKey = levelProps.levelKey
            // A key that is null, blank or has no underscore falls back to BlackIronTier instead
            // of calling Tier.fromName.
            return if (levelKey != null && !levelKey.isBlank() && levelKey.contains("_")) {
                val position = levelKey.indexOf("_")
                // indexOf finds the first underscore, so a key like "abc_2_x" passes "abc" to
                // Tier.fromName.
                Tier.fromName(levelKey.substring(0, position))
            } else {
                Tier.BlackIronTier
            }
        }

    /**
     * The raw role string, which may be null, is passed to Role.fromName on every read; nothing is
     * cached.
     */
    val memberRoleType: Role
        get() = Role.fromName(_memberRole)

    // the names the family screens read these by
    val levelPrefixKey: Tier get() = tier
    /**
     * These getters have no backing fields, so Gson neither fills nor writes them.
     */
    val groupId: String? get() = familyChatGroupId
    val familyNowLevel: FamilyLevelProps get() = levelProps
    val familyNextLevel: FamilyLevelProps get() = nextLevelProps
    val memberNum: String? get() = memberCount
    val balance: String? get() = familyExp

    /**
     * Because this toString is written by hand, it lists only constructor fields and leaves out
     * derived values such as tier; any new constructor field must be added here too.
     */
    override fun toString(): String {
        return "FamilyInfoBean(" +
                "familyId=$familyId, " +
                "familyName=$familyName, " +
                "familyNotice=$familyNotice, " +
                "familyAvatar=$familyAvatar, " +
                "_familyLevelId=$_familyLevelId, " +
                "levelProps=$levelProps, " +
                "nextLevelProps=$nextLevelProps, " +
                "familyAccount=$familyAccount, " +
                "familyChatGroupId=$familyChatGroupId, " +
                "memberCount=$memberCount, " +
                "_memberRole=$_memberRole, " +
                "familyExp=$familyExp)"
    }
}
