/*
 * Wraps the family remote API as suspend functions that build JSON request bodies and unwrap the
 * responses. Most methods send one request and return the response data, an empty list when that
 * data is null, or the success flag. createFamily, and updateFamily when given a local avatar
 * path, first upload the image through the app provider and send the resulting value as
 * familyAvatar. The upload suspends until the provider calls back, and a failed upload throws
 * ApiError before any family request is sent. The lazily resolved api is the only state the
 * methods share.
 */
package com.draratra.module.family.model

import app.annotations.ApiServiceLazy
import app.annotations.Tagged
import com.google.gson.JsonObject
import family.FamilyInfoBean
import family.FamilyLevelInfoBean
import family.FamilyMember
import family.FamilyMessageItem
import family.FamilyRankData
import family.PriceInfo
import family.SimpleFamilyInfo
import family2.FamilyApi
import api.ApiError
import app.core.ContextProvider as AppProvider
import app.core.ProviderManager
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.math.ceil
import kotlinx.coroutines.suspendCancellableCoroutine
import membership.Role
import membership.Role.ManagerRole
import membership.Role.MemberRole
import membership.Role.TouristRole
import membership.toDisplayName

class FamilyModel : Tagged.Refined {
    /**
     * Resolved on first access through the ApiServiceLazy delegate; every method in this class
     * goes through it.
     */
    val api by ApiServiceLazy(FamilyApi::class)

    suspend fun checkApplyJoinMessage(familyId: String): Boolean? {
        return api.judgeApply(JsonObject().apply {
            addProperty("familyId", familyId)
        }).data
    }

    suspend fun createFamily(
        avatarPath: String,
        familyName: String,
        familyNotice: String
    ): String? {
        return api.createFamily(JsonObject().apply {
            // The upload runs while the body is being built, so an ApiError from it ends
            // createFamily before api.createFamily is called.
            addProperty("familyAvatar", uploadAvatar(avatarPath))
            addProperty("familyName", familyName)
            addProperty("familyNotice", familyNotice)
        }).data
    }

    suspend fun dismissGroup(familyId: String): Boolean? {
        return api.dissolveGroupChat(JsonObject().apply { addProperty("familyId", familyId) }).data
    }

    suspend fun getFamilyInfoByFamilyId(familyId: String): FamilyInfoBean? {
        return api.getFamilyInfo(familyId).data
    }

    suspend fun getFamilyInfoByUserId(userId: String): SimpleFamilyInfo? {
        return api.getHomepageInfoByUser(userId).data
    }

    /**
     * A response without data yields an empty list rather than null, as getLevelConfig and
     * getMemberList also do.
     */
    suspend fun getFamilyMessage(familyId: String): List<FamilyMessageItem> {
        return api.getApplyList(JsonObject().apply {
            addProperty("familyId", familyId)
        }).data ?: emptyList()
    }

    suspend fun getFamilyRank(): FamilyRankData? {
        return api.getTopFamily().data
    }

    suspend fun getLevelConfig(): List<FamilyLevelInfoBean> {
        return api.getLevelInfo().data ?: emptyList()
    }

    suspend fun getMemberList(familyId: String, pageNo: Int, pageSize: Int): List<FamilyMember> {
        return api.getMemberList(JsonObject().apply {
            addProperty("pageNo", pageNo)
            addProperty("pageSize", pageSize)
            addProperty("familyId", familyId)
        }).data ?: emptyList()
    }

    /**
     * Asks for page 0 with size 1000, so members outside that single page are never requested.
     */
    suspend fun getMemberList(familyId: String): List<FamilyMember> {
        return api.getMemberList(JsonObject().apply {
            addProperty("pageNo", 0)
            addProperty("pageSize", 1000)
            addProperty("familyId", familyId)
        }).data ?: emptyList()
    }

    suspend fun getMyFamilyId(): String? {
        return api.checkJudgeExist().data
    }

    suspend fun getMyFamilySimpleInfo(): SimpleFamilyInfo? {
        return api.getHomepageInfo().data
    }

    suspend fun getUnlockFamilyChatPrice(): Int {
        // The non-null assertion throws when the response has no data; ceil rounds a fractional
        // price up, e.g. 2.3 becomes 3.
        return ceil(api.getRulesPrimary().data!!.price).toInt()
    }

    suspend fun handleApplyMessage(
        familyId: String,
        status: Boolean,
        messageId: String,
        senderUser: String
    ): Boolean {
        return api.handleApply(JsonObject().apply {
            addProperty("familyId", familyId)
            addProperty("senderUser", senderUser)
            addProperty("messageId", messageId)
            // The flag is sent as a number: true becomes 1 and false becomes 0.
            addProperty("status", if (status) 1 else 0)
        }).isSuccess
    }

    suspend fun joinFamily(familyId: String): Boolean {
        return api.sendApply(JsonObject().apply { addProperty("familyId", familyId) }).isSuccess
    }

    suspend fun leaveFamily(familyId: String): Boolean {
        return api.quitFamily(JsonObject().apply { addProperty("familyId", familyId) }).isSuccess
    }

    suspend fun notifyRole(
        familyId: String,
        setUserId: String,
        role: Role,
        memberId: String
    ): Boolean {
        return api.setMemberRole(JsonObject().apply {
            addProperty("familyId", familyId)
            addProperty("setUserId", setUserId)
            // Only MemberRole and ManagerRole send memberRole; TouristRole sends remove=true with
            // no role, and any other role sends neither a role nor remove=true.
            if (role == MemberRole || role == ManagerRole) {
                addProperty("memberRole", role.toDisplayName())
            }
            addProperty("remove", role == TouristRole)
            addProperty("memberId", memberId)
        }).isSuccess
    }

    suspend fun queryCreateFamilyPrice(): PriceInfo? {
        return api.getRulesDefault().data
    }

    suspend fun unlockChat(familyId: String): Boolean? {
        return api.createGroupChat(JsonObject().apply {
            addProperty("familyId", familyId)
        }).data
    }

    suspend fun updateFamilyInfo(
        familyId: String,
        avatar: String? = null,
        familyName: String? = null,
        familyNotice: String? = null
    ): Boolean {
        // The body always holds id, so when no other field is added, size() is 1 and the inline
        // apply returns false from updateFamily itself without calling api.updateFamily.
        return api.updateFamily(
            JsonObject().apply {
                addProperty("id", familyId)
                // A value starting with "http" is treated as already uploaded and is left out of
                // the body, so only local paths get uploaded.
                if (!avatar.isNullOrBlank() && !avatar.startsWith("http")) {
                    addProperty("familyAvatar", uploadAvatar(avatar))
                }
                if (!familyName.isNullOrBlank()) {
                    addProperty("familyName", familyName)
                }
                if (!familyNotice.isNullOrBlank()) {
                    addProperty("familyNotice", familyNotice)
                }

                // Nothing to update besides the id
                if (size() <= 1) return false
            }
        ).isSuccess
    }

    // Uploads the local file through the provider and resumes with the value passed to its success callback
    private suspend fun uploadAvatar(path: String): String {
        // The coroutine resumes exactly once from either provider callback: a success callback's
        // url becomes the return value, and a failure callback's code and message become a thrown
        // ApiError.
        return suspendCancellableCoroutine {
            ProviderManager.get<AppProvider>()?.uploadFile(path, "", { url ->
                it.resume(url)
            }, { code, err ->
                it.resumeWithException(ApiError(code, err))
            }) ?: run {
                // Reached when the provider lookup gives null, so the caller gets ApiError(-1,
                // ...) instead of suspending forever.
                it.resumeWithException(ApiError(-1, "provider is null"))
            }
        }
    }
}
