/*
 * Wraps HomeRoomAPIServices and returns each ApiResult's data field, so callers receive plain
 * values rather than the wrapper.
 */
package com.draratra.android.http.model

import app.annotations.Tagged.Refined
import app.annotations.ApiServiceLazy

import com.google.gson.JsonObject
import com.draratra.android.ui.bean.RedPacketRecordEntity

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class HomeRoomModel : Refined {

    /**
     * This property is delegated to ApiServiceLazy, which is given the HomeRoomAPIServices
     * interface class.
     */
    private val apiServices: HomeRoomAPIServices by ApiServiceLazy(HomeRoomAPIServices::class)

    suspend fun getPublishBroadcastPrice(): Int {
        // Unlike the other two methods, this one does not switch to Dispatchers.IO, so it runs on
        // the caller's dispatcher.
        return apiServices.getSpeakAmount().data
    }

    suspend fun getRedPacketRecordList(type: Int): List<RedPacketRecordEntity> {
        return withContext(Dispatchers.IO) {
            apiServices.getRedPacketRecords(type).data
        }
    }

    suspend fun publishBroadcast(content: String): JsonObject {
        return withContext(Dispatchers.IO) {
            // The request body is built here as the JSON object {"content": content}.
            val request = JsonObject()
            request.addProperty("content", content)
            apiServices.publishBroadcast(request).data
        }
    }
}
