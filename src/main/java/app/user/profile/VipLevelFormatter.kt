package app.user.profile

/** Turns a VipLevel2 into the values screens pass around ("vipLevelValue" extras are its number). */
object VipLevelFormatter {
    /** The level number, 0 for none. */
    @JvmStatic
    fun format(level: VipLevel2?): Int = level?.value ?: 0

    /** The nickname colour of the level (see vip.VipColors), -1 for none. */
    @JvmStatic
    fun getColor(level: VipLevel2): Int = vip.VipColors.levelColor(level.value)

    /** The medal of a noble level 1 to 5 (ic_noble_level_N), 0 for none or a higher level. */
    @JvmStatic
    fun iconFor(level: VipLevel2): Int = when (level.value) {
        1 -> com.draratra.android.R.drawable.ic_noble_level_1
        2 -> com.draratra.android.R.drawable.ic_noble_level_2
        3 -> com.draratra.android.R.drawable.ic_noble_level_3
        4 -> com.draratra.android.R.drawable.ic_noble_level_4
        5 -> com.draratra.android.R.drawable.ic_noble_level_5
        else -> 0
    }
}
