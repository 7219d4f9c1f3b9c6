/*
 * Describes a request that sends a recipient user id and an integer amount to the send path, with
 * Gson serializing both under the same key names.
 */
package com.draratra.android.http.api

import com.google.gson.annotations.SerializedName

import request.ApiRequest

data class SendChatRedEnvelopeApi(
    @SerializedName("acceptUserId")
    val acceptUserId: String,
    @SerializedName("amount")
    val amount: Int
) : ApiRequest {
    override fun getPath(): String {
        return "/user/red-envelope/send"
    }
}
