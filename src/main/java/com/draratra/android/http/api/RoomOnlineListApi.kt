/*
 * Describes a request with no body fields that targets the chat-together list path.
 */
package com.draratra.android.http.api

import request.ApiRequest

class RoomOnlineListApi : ApiRequest {
    override fun getPath(): String {
        return "chat-together/list"
    }
}
