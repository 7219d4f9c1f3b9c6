package app.user.profile

/** Turns a VipLevel2 into the values screens pass around ("vipLevelValue" extras are its number). */
object VipLevelFormatter {
    /** The level number, 0 for none. */
    @JvmStatic
    fun format(level: VipLevel2?): Int = level?.value ?: 0

    /** The nickname colour of the level (see vip.VipColors), -1 for none. */
    @JvmStatic
    fun getColor(level: VipLevel2): Int = vip.VipColors.levelColor(level.value)
}
