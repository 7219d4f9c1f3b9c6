/*
 * Carries what one gift animation needs to play and hands it to players through the
 * GiftAnimationConfig getters, which read the mutable fields directly. Instances sort by
 * giftWorth, highest first, so a sorted queue yields the costliest gift first. The five-argument
 * constructor delegates to the six-argument one and then sets isEntryAnimation, so every
 * constructor path stamps pushQueueTimes at creation.
 */
package com.draratra.android.manager.svga

import app.common.AppConstants

class GiftSvgaPlayData : Comparable<GiftSvgaPlayData>, GiftAnimationConfig {

    /**
     * Starts at AppConstants.DEFAULT_PAGE_INDEX and changes only through setGiftDirectType, and
     * getGiftDirectType reports it.
     */
    private var giftDirectType: Int = AppConstants.DEFAULT_PAGE_INDEX

    var giftAnimation: String? = null

    var giftWorth: Long = 0

    /** 礼物赠送人的 userId */
    var giftGiveUserId: String = ""

    /** 是否属于自己送礼 */
    var isSelfGiveGift: Boolean = false

    /** 当前数据推入队列的时间 */
    var pushQueueTimes: Long = System.currentTimeMillis()

    /** 礼物动画循环次数 */
    var loopCount: Int = 1

    var isIgnoreEmptyUrlCheck: Boolean = false
    var specialGiftSvgaPlayData: SpecialGiftData? = null
    var giftResourceType: Int = 0
    var isEntryAnimation: Boolean = false

    /** Values of giftResourceType (0: a gift animation). */
    interface IGiftAnimationResourceType {
        companion object {
            const val TYPE_ANIMATION_CUSTOM_EMOJI = 1
        }
    }

    constructor()

    /**
     * JvmOverloads gives Java callers overloads that drop trailing defaults, so a three-argument
     * call plays once with the empty-URL check on and no special data.
     */
    @JvmOverloads
    constructor(
        giftGiveUserId: String,
        giftAnimation: String?,
        giftWorth: Long,
        loopCount: Int = 1,
        isIgnoreEmptyUrlCheck: Boolean = false,
        specialGiftSvgaPlayData: SpecialGiftData? = null,
    ) {
        this.giftGiveUserId = giftGiveUserId
        this.giftAnimation = giftAnimation
        this.giftWorth = giftWorth
        // Resets the queue time to the moment this constructor runs.
        this.pushQueueTimes = System.currentTimeMillis()
        this.isIgnoreEmptyUrlCheck = isIgnoreEmptyUrlCheck
        this.loopCount = loopCount
        this.specialGiftSvgaPlayData = specialGiftSvgaPlayData
    }

    /**
     * Fixes loopCount at 1 and keeps the empty-URL check, then marks whether this is an entry
     * animation.
     */
    constructor(
        giftGiveUserId: String,
        giftAnimation: String?,
        giftWorth: Long,
        isEntryAnimation: Boolean,
        specialGiftSvgaPlayData: SpecialGiftData?
    ): this(
        giftGiveUserId = giftGiveUserId,
        giftAnimation = giftAnimation,
        giftWorth = giftWorth,
        loopCount = 1,
        isIgnoreEmptyUrlCheck = false,
        specialGiftSvgaPlayData = specialGiftSvgaPlayData
    ) {
        this.isEntryAnimation = isEntryAnimation
    }

    /**
     * Compares in reverse: with this worth 500 and other 100, 100.compareTo(500) is negative, so
     * 500 sorts first, and equal worths return 0, leaving their order to the container.
     */
    override fun compareTo(other: GiftSvgaPlayData): Int = other.giftWorth.compareTo(giftWorth)

    // <editor-fold defaultstate="collapsed" desc="接口所需的 getter">
    override fun getGiftAnimationUrl(): String? = giftAnimation
    override fun getGiftAnimationResourceType(): Int = giftResourceType
    override fun getGiftDirectType(): Int = giftDirectType
    override fun getRepeatCount(): Int = loopCount
    override fun getSpecialGiftAnimationData(): SpecialGiftData? = specialGiftSvgaPlayData
    override fun isIgnoreEmptyAnimationUrlCheck(): Boolean = isIgnoreEmptyUrlCheck
    /**
     * Both cache answers are fixed for every instance and ignore the fields.
     */
    override fun isKeepInInnerCache(): Boolean = false
    override fun getCacheType(): Int = 3
    // </editor-fold>

    fun setGiftDirectType(giftDirectType: Int) {
        this.giftDirectType = giftDirectType
    }

    fun setGiftAnimationResourceType(giftResourceType: Int) {
        this.giftResourceType = giftResourceType
    }

    //首次拿到数据时进行扫尾打包
    fun packEntryData(belongUserId: String): GiftSvgaPlayData {
        // Changes this object in place and returns the same instance, so the caller's reference
        // and the result are one object, and any earlier giver id is overwritten.
        this.giftGiveUserId = belongUserId
        this.isEntryAnimation = true
        return this
    }

    override fun toString(): String {
        // Lists every field, including the private giftDirectType.
        return "VoiceRoomGiftSVGAPlayData{" +
                "giftDirectType=" + giftDirectType +
                ", giftAnimation='" + giftAnimation + '\'' +
                ", giftWorth=" + giftWorth +
                ", giftGiveUserId=" + giftGiveUserId +
                ", isSelfGiveGift=" + isSelfGiveGift +
                ", pushQueueTimes=" + pushQueueTimes +
                ", isIgnoreEmptyUrlCheck=" + isIgnoreEmptyUrlCheck +
                ", specialGiftSvgaPlayData=" + specialGiftSvgaPlayData +
                ", loopCount=" + loopCount +
                ", giftAnimationResourceType=" + giftResourceType +
                ", isEntryAnimation=" + isEntryAnimation +
                '}'
    }
}
