/*
 * Resolves a VIP tier from either a numeric index or an SVIP code, matching against getLevelIndex
 * and getSvipCode so both directions stay consistent.
 */
package app.user.profile

sealed class VipLevel(){
    companion object{
        fun fromLevel(level: Int?): VipLevel {
            // Indices 1 to 6 pick a tier; null, 0, negatives or anything above 6 give None, so
            // fromLevel(7) is None.
            return when(level){
                Level6.getLevelIndex()->Level6
                Level5.getLevelIndex()->Level5
                Level4.getLevelIndex()->Level4
                Level3.getLevelIndex()->Level3
                Level2.getLevelIndex()->Level2
                Level1.getLevelIndex()->Level1
                else -> None
            }
        }
        fun fromName(name:String?):VipLevel{
            // Expects codes like "SVIP_3"; "NONE", null or any other text gives None because no
            // branch matches it.
            return when(name){
                Level6.getSvipCode()->Level6
                Level5.getSvipCode()->Level5
                Level4.getSvipCode()->Level4
                Level3.getSvipCode()->Level3
                Level2.getSvipCode()->Level2
                Level1.getSvipCode()->Level1
                else -> None
            }
        }
    }
    data object Level1 : VipLevel()
    data object Level2 : VipLevel()
    data object Level3 : VipLevel()
    data object Level4 : VipLevel()
    data object Level5 : VipLevel()
    data object Level6 : VipLevel()
    data object None:VipLevel()
}
