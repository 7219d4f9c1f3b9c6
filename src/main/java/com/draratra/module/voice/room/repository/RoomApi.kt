/*
 * Declares the room module's Retrofit endpoints as suspend functions, each wrapping its payload in
 * ApiResult. POST calls take a JsonObject body built by the caller, and the room and speech lists
 * come back as a Page of items.
 */
package com.draratra.module.voice.room.repository

import com.google.gson.JsonObject
import network.ApiResult
import paging.PageResult as Page
import app.room.bean.EnterRoomProfileBean
import app.room.bean.RoomInfoBean
import app.room.bean.UserInfo
import app.annotations.Level2
import app.room.model.RoomBroadcastEntity
import app.room.model.RoomListItemBean as RoomListItem
import app.room.model.RoomOnlineEntity as RoomOnlineEntity2
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface RoomApi {
    /**
     * The response stays an untyped JsonObject, so callers read its fields themselves; banner info
     * below works the same way.
     */
    @POST("rank/list")
    suspend fun fetchRankList(@Body body: JsonObject): ApiResult<JsonObject>

    @POST("room/followed")
    suspend fun fetchFollowedRooms(@Body body: JsonObject): ApiResult<Page<RoomListItem>>

    @GET("cp/mine")
    suspend fun fetchMyCp(): ApiResult<UserInfo>

    /**
     * Takes no arguments, and the POST carries no body.
     */
    @POST("room/create")
    suspend fun createRoom(): ApiResult<RoomInfoBean>

    /**
     * The only endpoint in this interface marked with Level2, here at level 3.
     */
    @Level2(level = 3)
    @POST("room/enter")
    suspend fun enterRoom(@Body body: JsonObject): ApiResult<EnterRoomProfileBean>

    @POST("user-speak/page")
    suspend fun fetchUserSpeakPage(@Body body: JsonObject): ApiResult<Page<RoomBroadcastEntity>>

    @POST("room/info")
    suspend fun fetchRoomInfo(@Body body: JsonObject): ApiResult<RoomInfoBean>

    @POST("banner-new/info")
    suspend fun fetchBannerInfo(@Body body: JsonObject): ApiResult<JsonObject>

    /**
     * A GET with no parameters that returns a plain List, not a Page.
     */
    @GET("chat-together/list")
    suspend fun fetchChatTogetherList(): ApiResult<List<RoomOnlineEntity2>>

    @POST("room/recommend")
    suspend fun fetchRecommendedRooms(@Body body: JsonObject): ApiResult<Page<RoomListItem>>

    @POST("room/new-comer")
    suspend fun fetchNewComerRooms(@Body body: JsonObject): ApiResult<Page<RoomListItem>>
}
