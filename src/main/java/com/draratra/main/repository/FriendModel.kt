/*
 * Wraps FriendApi calls, building each request body and reducing each response to a list or a
 * success flag.
 */
package com.draratra.main.repository

import app.annotations.ApiServiceLazy
import app.annotations.Tagged
import com.google.gson.JsonObject

class FriendModel : Tagged.Refined {

    private val api = ApiServiceLazy(FriendApi::class)

    private val getApi get() = api.value

    /**
     * A null data value becomes an empty list, so callers get a list rather than null.
     */
    suspend fun getFriendApplyList() = getApi.getFriendApplyList().getDataOrNull().orEmpty()

    suspend fun getFriendList() = getApi.getFriendList().data

    suspend fun invitationToAgency(userCode: String): Boolean {
        val body = JsonObject().apply {
            addProperty("userCode", userCode)
        }
        return getApi.inviteToGuild(body).isSuccess
    }

    suspend fun invitationToBD(userCode: String): Boolean {
        val body = JsonObject().apply {
            addProperty("userCode", userCode)
        }
        return getApi.inviteToBd(body).isSuccess
    }

    /**
     * Accepts the pending application sent by the user with this account.
     */
    suspend fun acceptFriendApply(account: String): Boolean {
        // Fetches the whole application list on each call and takes the first match; with no match
        // or no invitation it returns false without sending a reply.
        val invitation = getFriendApplyList().firstOrNull { it.userInfo.userProfile.account == account }
            ?.invitation ?: return false
        val body = JsonObject().apply {
            addProperty("invitationId", invitation.id)
            addProperty("status", "ACCEPTED")
        }
        return getApi.replyFriendApply(body).isSuccess
    }

    suspend fun deleteFriend(friendId: String?): Boolean {
        val body = JsonObject().apply {
            // A null friendId is sent as a JSON null, since Gson's addProperty stores a null value
            // as JsonNull.
            addProperty("friendId", friendId)
        }
        return getApi.deleteFriend(body).isSuccess
    }
}
