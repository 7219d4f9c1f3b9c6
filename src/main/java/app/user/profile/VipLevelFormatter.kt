package app.user.profile

/** Turns a VipLevel2 into the values screens pass around ("vipLevelValue" extras are its number). */
object VipLevelFormatter {
    /** The level number, 0 for none. */
    @JvmStatic
    fun format(level: VipLevel2?): Int = level?.value ?: 0
}
