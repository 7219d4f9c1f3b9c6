/*
 * Describes a request that sends one envelope id, serialized by Gson under the key "id", to the
 * receive path.
 */
package com.draratra.android.http.api

import com.google.gson.annotations.SerializedName

import request.ApiRequest

data class OpenChatRedEnvelopeApi(
    @SerializedName("id")
    val id: String
) : ApiRequest {
    override fun getPath(): String {
        return "user/red-envelope/receive"
    }
}
