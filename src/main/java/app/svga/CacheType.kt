package app.svga

/**
 * Cache types of the SVGA memory caches (SVGADataCacheManager keeps one SvgaMemoryCache a type).
 * Count-based types hold a fixed number of small items; the others are sized by bytes.
 */
object CacheType {
    const val VOICE_WAVE = 1
    const val AVATAR_FRAME = 2
    const val GIFT = 3
    const val PUBLIC_SCREEN_AVATAR = 8

    private val NAMES = mapOf(
        VOICE_WAVE to "VOICE_WAVE", AVATAR_FRAME to "AVATAR_FRAME", GIFT to "GIFT",
        PUBLIC_SCREEN_AVATAR to "PUBLIC_SCREEN_AVATAR"
    )

    /** Types whose capacity is a number of entries (SvgaMemoryCache's table), not kilobytes. */
    @JvmField
    val COUNT_BASED_TYPES = listOf(5, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18)

    /** Types whose cache traffic is not logged (frequent small items). */
    @JvmField
    val QUIET_TYPES = listOf(PUBLIC_SCREEN_AVATAR)

    /** Types that are never kept in memory; their entities only get their url. */
    @JvmField
    val BYPASS_TYPES = emptyList<Int>()

    /** Types whose decode is not logged by the player. */
    @JvmField
    val CACHE_TYPE_LIST = QUIET_TYPES

    @JvmStatic
    fun isCountBased(type: Int): Boolean = COUNT_BASED_TYPES.contains(type)

    @JvmStatic
    fun typeName(type: Int): String = NAMES[type] ?: "TYPE_$type"

    @JvmStatic
    fun describe(type: Int): String = "${typeName(type)}($type)"

    @JvmStatic
    fun dictionary(type: Int): String = describe(type)
}
