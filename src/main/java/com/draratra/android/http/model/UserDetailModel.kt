/*
 * Wraps user-related server calls in suspend functions. Each one switches to the IO dispatcher,
 * builds a fresh Gson JsonObject request body, calls the matching method on one shared service
 * property and returns only the response's data field. The model keeps no other state, so the
 * calls need no particular order.
 */
package com.draratra.android.http.model

import app.annotations.ApiServiceLazy
import app.annotations.Tagged
import com.google.gson.JsonObject
import com.draratra.android.http.api.UserInfoApi
import com.draratra.android.ui.bean.RoomFullInfoBean
import kotlinx.coroutines.Dispatchers.IO
import kotlinx.coroutines.withContext

class UserDetailModel : Tagged.Refined {
    /**
     * Obtained through the ApiServiceLazy delegate, so every request method goes through this one
     * property.
     */
    private val apiServices: UserDetailAPIServices by ApiServiceLazy(UserDetailAPIServices::class)

    suspend fun requestVisitor(visitorId: String, visitedId: String) = withContext(IO) {
        apiServices.visitUser(JsonObject().apply {
            addProperty("visitorId", visitorId)
            // The visited user's id is sent under the key "visiteeId", not "visitedId".
            addProperty("visiteeId", visitedId)
        }).data
    }

    suspend fun requestUserTag(userId: String) = withContext(IO) {
        apiServices.updateUserTag(JsonObject().apply {
            addProperty("userId", userId)
        }).data
    }

    suspend fun requestUserInfo(userId: String): UserInfoApi.ResultBean = withContext(IO) {
        apiServices.getUserInfo(createUserIdJson(userId)).data
    }

    suspend fun addBlackUser(userId: String) = withContext(IO) {
        apiServices.addToBlacklist(createUserIdJson(userId)).data
    }

    suspend fun requestBanUser(userId: String, duration: String, type: String) = withContext(IO) {
        // Uses the same endpoint as addBlackUser; the userId body is extended with duration and
        // type before sending.
        apiServices.addToBlacklist(createUserIdJson(userId).apply {
            addProperty("duration", duration)
            addProperty("type", type)
        }).data
    }

    //获取房间的信息
    suspend fun requestRoomInfo(ownerCode: String): RoomFullInfoBean? = withContext(IO) {
        apiServices.getRoomInfo(JsonObject().apply {
            addProperty("ownerCode", ownerCode)
        }).data
    }

    suspend fun unfollowUser(userId: String) = withContext(IO) {
        apiServices.unfollowUser(JsonObject().apply {
            // Follow and unfollow send the id under "id", so they build their own body instead of
            // using createUserIdJson.
            addProperty("id", userId)
        }).data
    }

    /**
     * Returns a new object on every call, so callers can add fields without affecting other
     * requests.
     */
    private fun createUserIdJson(userId: String) = JsonObject().apply {
        addProperty("userId", userId)
    }

    suspend fun followUser(userId: String) = withContext(IO) {
        apiServices.followUser(JsonObject().apply {
            addProperty("id", userId)
        }).data
    }

    suspend fun addFriend(friendId: String) = withContext(IO) {
        apiServices.sendFriendInvitation(JsonObject().apply {
            addProperty("friendId", friendId)
        }).data
    }

    suspend fun userApplyStrangerChat(userId: String) = withContext(IO) {
        apiServices.applyStrangerChat(JsonObject().apply {
            addProperty("userId", userId)
        }).data
    }

}
