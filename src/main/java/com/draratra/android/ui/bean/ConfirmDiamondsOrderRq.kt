/*
 * Request body with the order numbers, payload, pay type, applyId and token for confirming a
 * diamonds order; each field is a nullable string defaulting to empty.
 */
package com.draratra.android.ui.bean

class ConfirmDiamondsOrderRq {

    var channelOrderNum: String? = ""

    var orderNum: String? = ""

    var payLoad: String? = ""

    var payTypeName: String? = ""

    var applyId: String? = ""

    var token: String? = ""

    /**
     * token is left out of the string form.
     */
    override fun toString(): String {
        return "ConfirmDiamondsOrderRq(channelOrderNum=$channelOrderNum, orderNum=$orderNum, payLoad=$payLoad, payTypeName=$payTypeName, applyId=$applyId)"
    }
}
