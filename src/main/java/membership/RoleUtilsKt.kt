/*
 * Maps each role to the display name that Role.fromName parses, and treats only the Manager and
 * Owner roles as management.
 */
@file:JvmName("RoleUtilsKt")
package membership

fun Role.toDisplayName(): String {
    return when (this) {
        Role.ManagerRole -> "ADMIN"
        Role.MemberRole -> "MEMBER"
        Role.OwnerRole -> "SHAIKH"
        Role.TouristRole -> "Tourist"
    }
}

fun Role.isManagement(): Boolean{
    return (this == Role.ManagerRole || this == Role.OwnerRole )
}
