/*
 * Holds one gift's animation url, type and loop count and serves them through GiftAnimationConfig,
 * answering the other config queries with fixed values. Ordering compares giftType alone,
 * ascending.
 */
package com.draratra.android.manager.svga

import java.io.Serializable

class GiftData : Comparable<GiftData>, Serializable,
    GiftAnimationConfig {
    var name: String? = null
    var avatar: String? = null
    var giftType = 0
    var giftAnimation: String? = null
    /**
     * Defaults to 1, so one play. Only the three-argument constructor sets another value.
     */
    var loopCount = 1

    override fun getGiftAnimationUrl(): String?
        = giftAnimation

    override fun getRepeatCount(): Int
        = loopCount

    override fun getGiftDirectType(): Int
        = giftType

    constructor(giftType: Int, giftAnimation: String?) {
        this.giftType = giftType
        this.giftAnimation = giftAnimation
    }

    constructor(giftType: Int, giftAnimation: String, loopCount: Int) {
        this.giftType = giftType
        this.giftAnimation = giftAnimation
        this.loopCount = loopCount
    }

    override fun compareTo(other: GiftData): Int {
        return when {
            giftType > other.giftType -> 1
            giftType < other.giftType -> -1
            else -> 0
        }
    }

    override fun isIgnoreEmptyAnimationUrlCheck(): Boolean
        = false
    override fun isKeepInInnerCache(): Boolean
        = false
    override fun getSpecialGiftAnimationData(): SpecialGiftData?
        = null
    override fun getGiftAnimationResourceType(): Int
        = 0
    override fun getCacheType(): Int
        = 3
}
