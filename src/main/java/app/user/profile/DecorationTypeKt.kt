/*
 * Gives each decoration kind its string key. Because the when is exhaustive, a new kind will not
 * compile until it gets a key here.
 */
@file:JvmName("DecorationTypeKt")
package app.user.profile

fun DecorationType.toDecorationKey(): String = when (this) {
    DecorationType.AvatarFrame -> "frame"
    DecorationType.Bubble -> "bubble"
    DecorationType.Ride -> "ride"
    DecorationType.Theme -> "theme"
    DecorationType.Vip -> "VIP"
    DecorationType.EntryEffect -> "entry_effect"
    DecorationType.Unknown -> "unknown"
}
