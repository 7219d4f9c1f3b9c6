/*
 * Holds one gift-sending event in a voice room. It adds the giver, the receivers, the room and a
 * total count to the gift fields inherited from VoiceRoomBaseGiftData. The class is open so other
 * beans can extend it.
 */
package com.draratra.android.ui.bean

/**
 * @name 礼物的数据头
 *
 */
open class VoiceRoomGiftDataBean : VoiceRoomBaseGiftData() {
    /**
     * 赠送礼物的总数
     */
    var totalGiftNumber: Int = 0

    /**
     * 收到礼物的用户数据
     */
    var receiveGiftUserInfos: MutableList<GiftReceiveUserIdBean>? = ArrayList()

    /**
     * The giver's avatar, which defaults to an empty string rather than null.
     */
    var giftGiveUserAvatar = ""

    /**
     * 赠送礼物人的id
     */
    var giftGiveUserId: String = ""

    /**
     * 赠送礼物人的名字
     */
    var giftGiveUserName: String = ""

    /**
     * 房间id
     */
    var roomId: String = ""

    override fun toString(): String {
        // Mixes inherited fields such as giftId, price, loopCount and wonCoins with this class's
        // giver, receiver and room fields.
        return "VoiceRoomGiftDataBean(giftId=${giftId}, giftName='${giftName}', giftNum=${giftNum}, giftAnimation='${giftAnimation}', giftImg='" +
                "${giftImg}', createTime=$createTime, receiveGiftUserInfos=$receiveGiftUserInfos, price=$price, giftGiveUserAvatar='$giftGiveUserAvatar'," +
                " giftGiveUserId='$giftGiveUserId', giftGiveUserName='$giftGiveUserName', roomId='$roomId', loopCount=$loopCount, giftType='$giftType', wonCoins='$wonCoins')"
    }
}
