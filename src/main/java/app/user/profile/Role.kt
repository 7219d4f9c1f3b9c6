/*
 * Parses a role string using the same names that toRoleName produces, so converting any role to
 * its name and back gives that role again.
 */
package app.user.profile

sealed class Role(){
    companion object{
        fun fromString(role: String?): Role {
            // Null or any unlisted string yields None; "ROLE_ADMIN" yields Manager.
            return when(role){
                Owner.toRoleName()->Owner
                Manager.toRoleName()->Manager
                Member.toRoleName()->Member
                else -> None
            }
        }
    }
    data object Owner : Role()
    data object Member: Role()
    data object Manager : Role()
    data object None : Role()
}
