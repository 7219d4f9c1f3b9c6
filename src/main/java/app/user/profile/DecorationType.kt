/*
 * Closed set of decoration kinds. Each kind is a singleton with a readable toString, and Unknown
 * serves as the fallback. fromValue turns a string key into a kind by comparing it with each
 * kind's toDecorationKey result in turn, so the key strings are defined in one place only. A new
 * kind still needs its own branch in fromValue, or its key will resolve to Unknown.
 */
package app.user.profile

sealed class DecorationType {

    companion object {
        /**
         * Matching is exact and case-sensitive: "VIP" maps to Vip, but "vip", null or any unlisted
         * key falls to Unknown.
         */
        fun fromValue(value: String?): DecorationType = when (value) {
            DecorationType.AvatarFrame.toDecorationKey() -> DecorationType.AvatarFrame
            DecorationType.Bubble.toDecorationKey() -> DecorationType.Bubble
            DecorationType.Ride.toDecorationKey() -> DecorationType.Ride
            DecorationType.Theme.toDecorationKey() -> DecorationType.Theme
            DecorationType.Vip.toDecorationKey() -> DecorationType.Vip
            DecorationType.EntryEffect.toDecorationKey() -> DecorationType.EntryEffect
            else -> DecorationType.Unknown
        }
    }

    data object AvatarFrame : DecorationType() {
        override fun toString(): String = "AvatarFrame"
    }

    data object Bubble : DecorationType() {
        override fun toString(): String = "Bubble"
    }

    data object Ride : DecorationType() {
        override fun toString(): String = "Ride"
    }

    data object Theme : DecorationType() {
        override fun toString(): String = "Theme"
    }

    data object Vip : DecorationType() {
        override fun toString(): String = "Vip"
    }

    data object EntryEffect : DecorationType() {
        override fun toString(): String = "EntryEffect"
    }

    data object Unknown : DecorationType() {
        override fun toString(): String = "Unknown"
    }
}
