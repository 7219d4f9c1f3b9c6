/*
 * Maps a server type-name string to one of a closed set of group kinds, so callers can branch
 * exhaustively on the result instead of comparing strings.
 */
package app.user.profile

sealed class GroupType{
    companion object{
        fun fromTypeName(typeName:String?): GroupType {
            // Matching is exact and case-sensitive; "GUILD_LEADER" yields Agency, and null or any
            // unlisted name, such as "guild_host", falls through to None rather than failing.
            return when(typeName){
                "GUILD_HOST"->GuileHost
                "BD_LEADER"->BDLeader
                "GUILD_LEADER"->Agency
                "BD"->BD
                "ROOT"->SuperAdmin
                "RECHARGE_AGENCY"->RechargeAgency
                else->None
            }
        }
    }
    data object None : GroupType()
    data object GuileHost : GroupType()
    data object BDLeader:GroupType()
    data object Agency:GroupType()
    data object BD : GroupType()
    data object SuperAdmin : GroupType()
    data object RechargeAgency : GroupType()
}
