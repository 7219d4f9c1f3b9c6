/*
 * Models parsed message payloads as a closed set: `Entry` carries a user id, nickname and two VIP
 * levels, and `Unknown` keeps raw data.
 */
package voice.room.message

import app.user.profile.VipLevel2 as NormalVipLevel
import app.user.profile.VipLevel

sealed class MessageContent {

    data class Entry(var userId:String, var userNickname:String,val superVipLevel: VipLevel,val vipLevel:
    NormalVipLevel) : MessageContent()

    data class Unknown(
        val data: String,
    ) : MessageContent()
}
