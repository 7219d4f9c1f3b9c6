/*
 * Names five ordered membership tiers with fixed toString labels and rebuilds a tier from either a
 * display name or a numeric rank, with both lookups falling back to BlackIronTier.
 */
package membership

sealed class Tier {
    data object BlackIronTier: Tier(){
        override fun toString() = "BlackIron"
    }
    data object BronzeTier: Tier(){
        override fun toString() = "Bronze"
    }
    data object SilverTier: Tier(){
        override fun toString() = "Silver"
    }
    data object GoldTier: Tier(){
        override fun toString() = "Gold"
    }
    data object PlatinumTier: Tier(){
        override fun toString() = "Platinum"
    }
    companion object{
        /**
         * Matches display names, so "DIAMOND" gives SilverTier, while "Silver", null or unknown
         * text gives BlackIronTier.
         */
        fun fromName(name: String?): Tier {
            return when(name){
                BronzeTier.toDisplayName()-> BronzeTier
                SilverTier.toDisplayName()-> SilverTier
                GoldTier.toDisplayName()-> GoldTier
                PlatinumTier.toDisplayName() -> PlatinumTier
                else -> BlackIronTier
            }
        }
        /**
         * Ranks follow toRank: 3 gives SilverTier, while 1 or anything outside 2..5, such as 0 or
         * 6, gives BlackIronTier.
         */
        fun fromRank(rank: Int): Tier {
            return when(rank){
                BronzeTier.toRank() -> BronzeTier
                SilverTier.toRank() -> SilverTier
                GoldTier.toRank() -> GoldTier
                PlatinumTier.toRank() -> PlatinumTier
                else -> BlackIronTier
            }
        }
    }
}
