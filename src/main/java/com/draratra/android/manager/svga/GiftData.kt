package com.draratra.android.manager.svga

import java.io.Serializable

class GiftData : Comparable<GiftData>, Serializable,
    GiftAnimationConfig {
    var name: String? = null
    var avatar: String? = null
    var giftType = 0
    var giftAnimation: String? = null
    var loopCount = 1

    override val giftAnimationUrl: String?
        get() = giftAnimation

    override val repeatCount: Int
        get() = loopCount

    override val giftDirectType: Int
        get() = giftType

    constructor(giftType: Int, giftAnimation: String?) {
        this.giftType = giftType
        this.giftAnimation = giftAnimation
    }

    /**
     * The two-argument constructor leaves loopCount at 1.
     */
    constructor(giftType: Int, giftAnimation: String, loopCount: Int) {
        this.giftType = giftType
        this.giftAnimation = giftAnimation
        this.loopCount = loopCount
    }

    /**
     * Ordering uses giftType alone, so a PriorityQueue yields the lowest type first. Equal types
     * compare as 0, and their relative order is not insertion order.
     */
    override fun compareTo(other: GiftData): Int {
        return when {
            giftType > other.giftType -> 1
            giftType < other.giftType -> -1
            else -> 0
        }
    }

    override val isIgnoreEmptyAnimationUrlCheck: Boolean
        get() = false
    override val isKeepInInnerCache: Boolean
        get() = false
    override val specialGiftAnimationData: SpecialGiftData?
        get() = null
    override val giftAnimationResourceType: Int
        get() = 0
    /**
     * Every GiftData uses cache type 3 and is never kept in the inner cache.
     */
    override val cacheType: Int
        get() = 3
}
