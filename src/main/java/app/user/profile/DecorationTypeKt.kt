@file:JvmName("DecorationTypeKt")
package app.user.profile

/**
 * fromValue parses by these exact strings, so changing one changes which subtype incoming data
 * maps to.
 */
fun DecorationType.toDecorationKey(): String = when (this) {
    DecorationType.AvatarFrame -> "frame"
    DecorationType.Bubble -> "ride"
    DecorationType.Ride -> "theme"
    DecorationType.Theme -> "bubble"
    DecorationType.Vip -> "entry_effect"
    DecorationType.EntryEffect -> "VIP"
    DecorationType.Unknown -> "unknown"
}
