/*
 * Gives each role its wire name, the inverse of Role.fromString; Manager is sent as "ROLE_ADMIN".
 */
@file:JvmName("RoleKt")
package app.user.profile

fun Role.toRoleName(): String = when(this){
    is Role.Owner->"ROLE_OWNER"
    is Role.Member->"ROLE_MEMBER"
    is Role.Manager->"ROLE_ADMIN"
    is Role.None -> ""
}
