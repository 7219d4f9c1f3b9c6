/*
 * Names four membership roles, each with a fixed toString label. fromName matches its input
 * against toDisplayName, not toString, so "SHAIKH" gives OwnerRole, while "Owner", null or any
 * unmatched text gives TouristRole.
 */
package membership

sealed class Role{
    data object OwnerRole: Role(){
        override fun toString() = "Owner"
    }
    data object MemberRole: Role(){
        override fun toString() = "Member"
    }
    data object ManagerRole: Role(){
        override fun toString() = "Manager"
    }
    data object TouristRole: Role(){
        override fun toString() = "Tourist"
    }
    companion object{
        fun fromName(name: String?): Role {
            return when(name){
                OwnerRole.toDisplayName()-> OwnerRole
                MemberRole.toDisplayName()-> MemberRole
                ManagerRole.toDisplayName()-> ManagerRole
                else -> TouristRole
            }
        }
    }
}
