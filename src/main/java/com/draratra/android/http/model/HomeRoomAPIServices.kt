/*
 * Declares Retrofit suspend endpoints that publish a broadcast, read the speak amount and list
 * red-envelope records, each returning an ApiResult.
 */
package com.draratra.android.http.model

import com.google.gson.JsonObject
import com.draratra.android.ui.bean.RedPacketRecordEntity

import network.ApiResult

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface HomeRoomAPIServices {
    @POST("user-speak/publish")
    suspend fun publishBroadcast(@Body request: JsonObject): ApiResult<JsonObject>

    @GET("user-speak/amount")
    suspend fun getSpeakAmount(): ApiResult<Int>

    /**
     * The type value fills the path segment, so 2 requests user/red-envelope/record/2.
     */
    @GET("user/red-envelope/record/{type}")
    suspend fun getRedPacketRecords(@Path("type") type: Int): ApiResult<List<RedPacketRecordEntity>>
}
