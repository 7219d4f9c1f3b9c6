/*
 * Declares the Retrofit suspend endpoints for backpack items: listing regular items from a JSON
 * body, listing VIP items, wearing or taking off an item, and using or sending a VIP item. Each
 * returns an ApiResult, with a Boolean payload for the calls that change state.
 */
package com.draratra.android.attach.props.backpack

import app.annotations.Level2
import com.google.gson.JsonObject
import com.draratra.android.ui.bean.BackpackBean
import network.ApiResult
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface BackpackApi {
    @POST("backpack/list")
    suspend fun listBackpack(
        @Body request: JsonObject
    ): ApiResult<List<BackpackBean>>

    @GET("vip/backpack/list")
    suspend fun listVipBackpack(): ApiResult<List<BackpackVipBean>>

    @POST("backpack/wea")
    suspend fun wearItem(@Body request: JsonObject): ApiResult<Boolean>

    @POST("backpack/off")
    suspend fun takeOff(@Body request: JsonObject): ApiResult<Boolean>

    @POST("vip/backpack/use")
    suspend fun useItem(@Body request: JsonObject): ApiResult<Boolean>

    @Level2(level = 3)
    @POST("vip/backpack/send")
    suspend fun sendItem(@Body request: JsonObject): ApiResult<Boolean>
}
