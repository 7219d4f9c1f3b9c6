package app.user.profile

/**
 * A user's (non-super) VIP level, read from the raw "vipLevel" integer of the user beans.
 * 0, null or a negative value is None.
 */
sealed class VipLevel2(val value: Int) {
    /** No VIP level. */
    sealed class Empty : VipLevel2(0)

    data object None : Empty()

    data class Level(val level: Int) : VipLevel2(level)

    companion object {
        @JvmStatic
        fun fromValue(value: Int?): VipLevel2 = if (value == null || value <= 0) None else Level(value)

        @JvmStatic
        fun valueOf(value: Int?): VipLevel2 = fromValue(value)

        @JvmStatic
        fun forLevel(value: Int?): VipLevel2 = fromValue(value)
    }
}
