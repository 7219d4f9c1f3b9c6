/*
 * Serializable holder for a gift receiver's id, name and avatar, each defaulting to an empty
 * string.
 */
package com.draratra.android.ui.bean

import java.io.Serializable

class GiftReceiveUserIdBean : Serializable {

    var giftReceiveUserId: String = ""

    var giftReceiveUserName: String = ""

    var giftReceiveUserAvatar: String = ""

    /**
     * Quotes the name and avatar but not the id.
     */
    override fun toString(): String {
        return "GiftReceiveUserIdBean(giftReceiveUserId=$giftReceiveUserId, giftReceiveUserName='$giftReceiveUserName', giftReceiveUserAvatar='$giftReceiveUserAvatar')"
    }
}
