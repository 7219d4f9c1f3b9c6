/*
 * Gives each tier a rank from 1 to 5 and a display name, and picks the lower or higher of two
 * tiers by comparing their ranks.
 */
@file:JvmName("TierUtilsKt")
package membership

/**
 * Returns the receiver when the ranks are equal. For example, GoldTier.minTier(SilverTier) finds 3
 * < 4 and returns SilverTier.
 */
fun Tier.minTier(level: Tier): Tier {
    return if (level.toRank() < this.toRank())
        level
    else
        this
}

/**
 * Also returns the receiver when the ranks are equal.
 */
fun Tier.maxTier(level: Tier): Tier {
    return if (level.toRank() > this.toRank())
        level
    else
        this
}

fun Tier.toRank(): Int {
    return when (this) {
        Tier.BlackIronTier -> 1
        Tier.BronzeTier -> 2
        Tier.SilverTier -> 3
        Tier.GoldTier -> 4
        Tier.PlatinumTier -> 5
    }
}

fun Tier.toDisplayName(): String {
    return when (this) {
        Tier.BlackIronTier -> "OBSIDIAN"
        Tier.BronzeTier -> "EMERALD"
        Tier.SilverTier -> "DIAMOND"
        Tier.GoldTier -> "GRANDMASTER"
        Tier.PlatinumTier -> "PEERLESS"
    }
}
