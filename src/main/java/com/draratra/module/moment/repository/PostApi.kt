/*
 * Declares the Retrofit endpoints for user posts: each suspend method maps to one path under
 * user-post/ and returns its response wrapped in ApiResult. The three GET calls take no arguments.
 * Every POST call sends a caller-built JsonObject as the request body, so the field names are set
 * by whoever builds that object, not here.
 */
package com.draratra.module.moment.repository

import app.data.DynamicCommentEntity
import app.data.DynamicEntity
import app.data.DynamicListEntity
import app.data.NotifyMessageEntity
import com.google.gson.JsonObject
import network.ApiResult
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface PostApi {
    @GET("user-post/amount")
    suspend fun getPostAmount(): ApiResult<Int>

    @POST("user-post/publish")
    suspend fun publishPost(
        @Body body: JsonObject
    ): ApiResult<String>

    @POST("user-post/hot")
    suspend fun getHotPosts(
        @Body body: JsonObject
    ): ApiResult<DynamicListEntity>

    @POST("user-post/detail")
    suspend fun getPostDetail(
        @Body body: JsonObject
    ): ApiResult<DynamicEntity>

    @POST("user-post/like")
    suspend fun likePost(
        @Body body: JsonObject
    ): ApiResult<String>

    @POST("user-post/comment")
    suspend fun getComments(
        @Body body: JsonObject
    ): ApiResult<List<DynamicCommentEntity>>

    @POST("user-post/delete")
    suspend fun deletePost(
        @Body body: JsonObject
    ): ApiResult<Boolean>

    @POST("user-post/by-user")
    suspend fun getPostsByUser(
        @Body body: JsonObject
    ): ApiResult<DynamicListEntity>

    /**
     * Returns a DynamicListEntity, the same type as getHotPosts and getPostsByUser, not a single
     * post.
     */
    @POST("user-post/new")
    suspend fun createPost(
        @Body body: JsonObject
        ): ApiResult<DynamicListEntity>

    @POST("user-post/report")
    suspend fun reportPost(
        @Body body: JsonObject
    ): ApiResult<Boolean>

    /**
     * Yields a list of comments rather than a flag, unlike deletePost and reportPost.
     */
    @POST("user-post/comment/delete")
    suspend fun deleteComment(
        @Body body: JsonObject
    ): ApiResult<List<DynamicCommentEntity>>

    @GET("user-post/unread/comment")
    suspend fun getUnreadComments(): ApiResult<List<NotifyMessageEntity>>

    @GET("user-post/clean/comment")
    suspend fun cleanComments(): ApiResult<Boolean>
}
