/*
 * Chat message bean for red-envelope custom messages: onProcessMessage reads redEnvelopeId and
 * expiredTime from the message's custom JSON payload, and the display string comes from
 * redEnvelopeToJson().
 */
package com.draratra.android.ui.bean

import com.google.gson.JsonParser
import com.google.gson.annotations.SerializedName
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean
import com.tencent.qcloud.tuikit.timcommon.bean.TUIReplyQuoteBean
import app.common.redEnvelopeToJson

class ChatRedEnvelopeMessage : TUIMessageBean() {

    @SerializedName("redEnvelopeId")
    var redEnvelopeId: String = ""

    @SerializedName("expiredTime")
    var expiredTime: Long = 0L

    /**
     * Carried along when Gson serializes the bean; nothing in this class reads it.
     */
    @SerializedName("businessID")
    private val businessID: String = "red_envelope_message"

    override fun onProcessMessage(v2TIMMessage: V2TIMMessage?) {
        // A null message, a missing custom element or a blank payload falls back to "{}", which
        // leaves the fields at "" and 0L; a payload that is not a JSON object makes asJsonObject
        // throw.
        val content = JsonParser()
            .parse((v2TIMMessage?.customElem?.data?.decodeToString() ?: "").takeIf { it.isNotBlank() } ?: "{}")
            .asJsonObject
        // Fields may sit at top level, e.g. {"redEnvelopeId":"a","expiredTime":5}, or be wrapped
        // as {"content":{...}}, which the lines below read.
        if (!content.has("content")) {
            redEnvelopeId = content["redEnvelopeId"]?.asString ?: ""
            expiredTime = content["expiredTime"]?.asLong ?: 0L
            return
        }
        val jsonObject = content.getAsJsonObject("content")
        redEnvelopeId = jsonObject["redEnvelopeId"]?.asString ?: ""
        expiredTime = jsonObject["expiredTime"]?.asLong ?: 0L
    }

    override fun onGetDisplayString(): String {
        return redEnvelopeToJson()
    }

    override fun getReplyQuoteBeanClass(): Class<TUIReplyQuoteBean<*>> {
        return TUIReplyQuoteBean::class.java
    }

}
