package app.pay

import com.draratra.android.ui.bean.ConfirmDiamondsOrderRq
import com.draratra.android.ui.bean.OrderPayAuthEntity

/** The confirm request a stored purchase is deposited with again (the reverse of updateFrom). */
fun OrderPayAuthEntity.toConfirmDiamondsOrderRq(): ConfirmDiamondsOrderRq {
    val rq = ConfirmDiamondsOrderRq()
    rq.channelOrderNum = channelOrderNum
    rq.orderNum = orderNum
    rq.payLoad = payLoad
    rq.payTypeName = payTypeName
    rq.applyId = applyId
    rq.token = token
    return rq
}
