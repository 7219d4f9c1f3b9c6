/*
 * Declares Retrofit suspend POST endpoints that fetch user and room info and perform actions on a
 * user. Each endpoint takes a JsonObject body that the caller builds, so field names are not
 * checked here. Each returns an ApiResult, and seven of the ten wrap a Boolean.
 */
package com.draratra.android.http.model

import com.google.gson.JsonObject
import com.draratra.android.http.api.UserInfoApi
import com.draratra.android.ui.bean.RoomFullInfoBean

import network.ApiResult

import app.room.bean.UserTagBean

import app.annotations.Level2

import retrofit2.http.Body
import retrofit2.http.POST

interface UserDetailAPIServices {
    /**
     * Only this endpoint carries Level2, with a level of 3.
     */
    @Level2(level = 3)
    @POST("user/info")
    suspend fun getUserInfo(@Body request: JsonObject): ApiResult<UserInfoApi.ResultBean>

    @POST("room/info")
    suspend fun getRoomInfo(@Body request: JsonObject): ApiResult<RoomFullInfoBean>

    @POST("user/follow")
    suspend fun followUser(@Body request: JsonObject): ApiResult<Boolean>

    @POST("user/unfollow")
    suspend fun unfollowUser(@Body request: JsonObject): ApiResult<Boolean>

    @POST("user/visit")
    suspend fun visitUser(@Body request: JsonObject): ApiResult<Boolean>

    /**
     * This endpoint returns the resulting UserTagBean instead of a Boolean.
     */
    @POST("user-tag")
    suspend fun updateUserTag(@Body request: JsonObject): ApiResult<UserTagBean>

    @POST("user/system-blacklist/add")
    suspend fun addToBlacklist(@Body request: JsonObject): ApiResult<Boolean>

    @POST("user/block")
    suspend fun blockUser(@Body request: JsonObject): ApiResult<Boolean>

    // 直接申请陌生人聊天
    @POST("friend/apply-stranger-chat")
    suspend fun applyStrangerChat(@Body request: JsonObject): ApiResult<Boolean>

    /**
     * This endpoint uses the invitation path instead of the direct stranger-chat path above it.
     */
    @POST("friend/invitation/send")
    suspend fun sendFriendInvitation(@Body request: JsonObject): ApiResult<Boolean>

}
