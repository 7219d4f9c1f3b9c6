package family2

import androidx.annotation.DrawableRes
import com.draratra.module.family.FamilyResourceIds
import membership.Tier.BlackIronTier
import membership.Tier.BronzeTier
import membership.Tier.GoldTier
import membership.Tier.PlatinumTier
import membership.Tier.SilverTier
import membership.Tier
import membership.toDisplayName

/**
 * File-private wrapper so the when branches read as plain calls; it delegates to the membership
 * extension.
 */
private fun toDisplayName(tier: Tier) = tier.toDisplayName()

/**
 * 等级key到 drawable 资源映射。
 */
class LevelIconResolver private constructor() {
    /**
     * 根据等级key获取对应的drawable资源ID
     */
    @DrawableRes
    fun getIconRes(key: String?): Int {
        // Names are fetched on each call rather than cached, so the next lookup sees whatever
        // toDisplayName returns at that moment.
        val bronze = toDisplayName(BronzeTier)
        val silver = toDisplayName(SilverTier)
        val gold = toDisplayName(GoldTier)
        val platinum = toDisplayName(PlatinumTier)

        // Branches are tested top to bottom and the first exact match wins; a null key equals no
        // built string, so it always reaches the default.
        return when {
            // Bronze
            IconKeyMatcher.matchesKey(bronze, "_I", key) -> FamilyResourceIds.drawable.family_bronze_icon_1
            IconKeyMatcher.matchesKey(bronze, "_II", key) -> FamilyResourceIds.drawable.family_bronze_icon_2
            IconKeyMatcher.matchesKey(bronze, "_III", key) -> FamilyResourceIds.drawable.family_bronze_icon_3
            IconKeyMatcher.matchesKey(bronze, "_IIII", key) -> FamilyResourceIds.drawable.family_bronze_icon_4
            IconKeyMatcher.matchesKey(bronze, "_IIIII", key) -> FamilyResourceIds.drawable.family_bronze_icon_5
            // Silver
            IconKeyMatcher.matchesKey(silver, "_I", key) -> FamilyResourceIds.drawable.family_silver_icon_1
            IconKeyMatcher.matchesKey(silver, "_II", key) -> FamilyResourceIds.drawable.family_silver_icon_2
            IconKeyMatcher.matchesKey(silver, "_III", key) -> FamilyResourceIds.drawable.family_silver_icon_3
            IconKeyMatcher.matchesKey(silver, "_IIII", key) -> FamilyResourceIds.drawable.family_silver_icon_4
            IconKeyMatcher.matchesKey(silver, "_IIIII", key) -> FamilyResourceIds.drawable.family_silver_icon_5
            // Gold
            IconKeyMatcher.matchesKey(gold, "_I", key) -> FamilyResourceIds.drawable.family_gold_icon_1
            IconKeyMatcher.matchesKey(gold, "_II", key) -> FamilyResourceIds.drawable.family_gold_icon_2
            IconKeyMatcher.matchesKey(gold, "_III", key) -> FamilyResourceIds.drawable.family_gold_icon_3
            IconKeyMatcher.matchesKey(gold, "_IIII", key) -> FamilyResourceIds.drawable.family_gold_icon_4
            IconKeyMatcher.matchesKey(gold, "_IIIII", key) -> FamilyResourceIds.drawable.family_gold_icon_5
            // Platinum
            IconKeyMatcher.matchesKey(platinum, "_I", key) -> FamilyResourceIds.drawable.family_platinum_icon_1
            IconKeyMatcher.matchesKey(platinum, "_II", key) -> FamilyResourceIds.drawable.family_platinum_icon_2
            IconKeyMatcher.matchesKey(platinum, "_III", key) -> FamilyResourceIds.drawable.family_platinum_icon_3
            IconKeyMatcher.matchesKey(platinum, "_IIII", key) -> FamilyResourceIds.drawable.family_platinum_icon_4
            IconKeyMatcher.matchesKey(platinum, "_IIIII", key) -> FamilyResourceIds.drawable.family_platinum_icon_5

            else -> FamilyResourceIds.drawable.family_level_icon_default
        }
    }

    /**
     * 根据等级key返回对应等级图标，图标序号比 [getIconRes] 后移一位（黑铁对应 family_bronze_icon_1）。
     */
    @DrawableRes
    fun getLevelIconRes(levelKey: String): Int {
        val bronze = toDisplayName(BronzeTier)
        val silver = toDisplayName(SilverTier)
        val gold = toDisplayName(GoldTier)
        val platinum = toDisplayName(PlatinumTier)

        // Example: bronze with _III skips bronze_icon_3 and yields bronze_icon_4; bronze, silver
        // and gold with _IIIII each yield the next tier's first icon, such as silver_icon_1 for
        // bronze.
        return when {
            // Plain equality with no suffix: BlackIronTier matches only its bare display name, and
            // it takes the icon that bronze _I gets in getIconRes.
            levelKey == toDisplayName(BlackIronTier) -> FamilyResourceIds.drawable.family_bronze_icon_1
            IconKeyMatcher.matchesKey(bronze, "_I", levelKey) -> FamilyResourceIds.drawable.family_bronze_icon_2
            IconKeyMatcher.matchesKey(bronze, "_II", levelKey) -> FamilyResourceIds.drawable.family_bronze_icon_3
            IconKeyMatcher.matchesKey(bronze, "_III", levelKey) -> FamilyResourceIds.drawable.family_bronze_icon_4
            IconKeyMatcher.matchesKey(bronze, "_IIII", levelKey) -> FamilyResourceIds.drawable.family_bronze_icon_5
            IconKeyMatcher.matchesKey(bronze, "_IIIII", levelKey) -> FamilyResourceIds.drawable.family_silver_icon_1
            IconKeyMatcher.matchesKey(silver, "_I", levelKey) -> FamilyResourceIds.drawable.family_silver_icon_2
            IconKeyMatcher.matchesKey(silver, "_II", levelKey) -> FamilyResourceIds.drawable.family_silver_icon_3
            IconKeyMatcher.matchesKey(silver, "_III", levelKey) -> FamilyResourceIds.drawable.family_silver_icon_4
            IconKeyMatcher.matchesKey(silver, "_IIII", levelKey) -> FamilyResourceIds.drawable.family_silver_icon_5
            IconKeyMatcher.matchesKey(silver, "_IIIII", levelKey) -> FamilyResourceIds.drawable.family_gold_icon_1
            IconKeyMatcher.matchesKey(gold, "_I", levelKey) -> FamilyResourceIds.drawable.family_gold_icon_2
            IconKeyMatcher.matchesKey(gold, "_II", levelKey) -> FamilyResourceIds.drawable.family_gold_icon_3
            IconKeyMatcher.matchesKey(gold, "_III", levelKey) -> FamilyResourceIds.drawable.family_gold_icon_4
            IconKeyMatcher.matchesKey(gold, "_IIII", levelKey) -> FamilyResourceIds.drawable.family_gold_icon_5
            IconKeyMatcher.matchesKey(gold, "_IIIII", levelKey) -> FamilyResourceIds.drawable.family_platinum_icon_1
            IconKeyMatcher.matchesKey(platinum, "_I", levelKey) -> FamilyResourceIds.drawable.family_platinum_icon_2
            IconKeyMatcher.matchesKey(platinum, "_II", levelKey) -> FamilyResourceIds.drawable.family_platinum_icon_3
            IconKeyMatcher.matchesKey(platinum, "_III", levelKey) -> FamilyResourceIds.drawable.family_platinum_icon_4
            // The shift runs out of icons at the top, so platinum _IIII and _IIIII both land on
            // platinum_icon_5.
            IconKeyMatcher.matchesKey(platinum, "_IIII", levelKey) || IconKeyMatcher.matchesKey(platinum, "_IIIII", levelKey) ->
                FamilyResourceIds.drawable.family_platinum_icon_5

            else -> FamilyResourceIds.drawable.family_level_icon_default
        }
    }

    // A null key is stored as an empty string, so iconKey never holds null.
    fun setIconKey(key: String?) {
        iconKey = key.orEmpty()
    }

    companion object {
        const val MAX_LEVEL = 20
        /**
         * Lives in the companion, so one value is shared by all callers rather than held per
         * resolver; in this code only setIconKey writes it.
         */
        var iconKey: String = ""

        /**
         * Created once when the companion initializes.
         */
        val instance = LevelIconResolver()
    }
}
