/*
 * Declares the Retrofit suspend endpoints for friend applications, the friend list, guild and BD
 * invitations, replying to an application and deleting a friend. The GET calls take no arguments;
 * each POST sends a JsonObject body that FriendModel builds.
 */
package com.draratra.main.repository

import network.ApiResult
import com.google.gson.JsonObject
import friend.bean.FriendApplyBean
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface FriendApi {

    @GET("friend/invitation/list")
    suspend fun getFriendApplyList(): ApiResult<List<FriendApplyBean>?>

    @GET("friend/list")
    suspend fun getFriendList(): ApiResult<List<FriendApplyBean>>

    @POST("bd-center/invite/guild")
    suspend fun inviteToGuild(@Body body: JsonObject): ApiResult<Boolean>

    @POST("bd-center/invite/bd")
    suspend fun inviteToBd(@Body body: JsonObject): ApiResult<Boolean>

    @POST("friend/invitation/reply")
    suspend fun replyFriendApply(@Body body: JsonObject): ApiResult<Boolean>

    @POST("friend/delete")
    suspend fun deleteFriend(@Body body: JsonObject): ApiResult<Boolean>
}
