/*
 * Barrage message holding sender and receiver names, the gift count, and gift and avatar URLs; it
 * passes 0 to BarrageMessage.
 */
package com.draratra.android.ui.bean

import com.airland.simpledanmuku.message.BarrageMessage

class DanMukGiftBean : BarrageMessage(0) {

    var senderName: String? = null
    var receiverName: String? = null
    var giftNum = 0
    var giftUrl: String? = null
    var avatarUrl: String? = null

}
