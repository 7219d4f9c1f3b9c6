package com.draratra.android.ui.bean

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * A purchase kept on the device until the server has credited it (one row per order number).
 */
@Entity(indices = [Index(value = ["orderNum"], unique = true)])
class OrderPayAuthEntity {
    @PrimaryKey(autoGenerate = true)
    var id = 0L
    var channelOrderNum: String? = null
    var orderNum: String? = null
    var payLoad: String? = null
    var payTypeName: String? = null
    var sign: String? = null
    var applyId: String? = null
    var token: String? = null

    /** Copies the order fields of a confirm request. */
    fun updateFrom(rq: ConfirmDiamondsOrderRq) {
        channelOrderNum = rq.channelOrderNum
        orderNum = rq.orderNum
        payLoad = rq.payLoad
        payTypeName = rq.payTypeName
        applyId = rq.applyId
        token = rq.token
    }

    override fun toString(): String {
        return "OrderPayAuthEntity(id=$id, channelOrderNum=$channelOrderNum, orderNum=$orderNum, payTypeName=$payTypeName, applyId=$applyId)"
    }
}
