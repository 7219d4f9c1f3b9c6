package com.draratra.android.ui.bean

import com.draratra.android.manager.svga.SpecialGiftData

/**
 * The gift fields of a room gift message (parsed from IM JSON); it travels with a queued animation
 * as its special data.
 */
open class VoiceRoomBaseGiftData : SpecialGiftData {
    var giftId: Long = 0
    var giftName: String? = ""
    var giftNum: Int = 0
    var giftAnimation: String? = ""
    var giftImg: String = ""
    var createTime: Long = 0
    var price: Long = 0
    var loopCount: Int = 1
    var giftType: String? = ""
    /** The raw payload of a notice that carries no gift (who is speaking), shown by the gift banner. */
    var extra: String? = null
    var wonCoins: Long = 0
}
