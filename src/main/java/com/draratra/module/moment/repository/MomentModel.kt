/*
 * Wraps the post API for moments. Each suspend method builds a Gson JsonObject request body, calls
 * the PostApi service and returns either the response's data or its isSuccess flag. All methods
 * except publishComment and publishMoment switch to Dispatchers.IO; those two run on the caller's
 * context. The two list fetches remove records whose id is in BlockedMomentStore's blocked ids.
 * The only shared state is the service and the default pageSize.
 */
package com.draratra.module.moment.repository

import app.annotations.ApiServiceLazy
import app.annotations.Tagged
import app.data.DynamicCommentEntity
import app.data.DynamicEntity
import app.data.NotifyMessageEntity
import app.moment.BlockedMomentStore
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MomentModel : Tagged.Refined {

    /**
     * Delegated to ApiServiceLazy with PostApi's class; every request in this class goes through
     * this one service.
     */
    private val service by ApiServiceLazy(PostApi::class)

    /**
     * Default page size when callers omit pageSize, so asking for page 3 sends pageNo 3 and
     * pageSize 20.
     */
    val pageSize = 20

    suspend fun changePublishMomentAmount(): Int = withContext(Dispatchers.IO) {
        service.getPostAmount().data
    }

    suspend fun getMomentDetails(momentId: String): DynamicEntity = withContext(Dispatchers.IO) {
        val json = JsonObject().apply {
            addProperty("id", momentId)
        }
        service.getPostDetail(json).data
    }

    suspend fun getMomentList(
        pageNumber: Int,
        flag: Int,
        pageSize: Int = this.pageSize
    ): List<DynamicEntity> =
        withContext(Dispatchers.IO) {
            val json = JsonObject().apply {
                addProperty("pageNo", pageNumber)
                addProperty("pageSize", pageSize)
            }
            // A flag of 2 selects getHotPosts; any other value, including 0 or negative numbers,
            // takes the other call.
            val response = if (flag == 2) {
                service.getHotPosts(json)
            } else {
                service.createPost(json)
            }
            // Filtering happens after the server has paged, so a page of 20 records with 3 blocked
            // ids returns 17 items. loadBlockedIds is called inside the predicate, once per
            // record.
            response.data.records.filter { it.id !in BlockedMomentStore.loadBlockedIds() }
        }

    suspend fun getMomentListByUserId(
        pageNumber: Int,
        userId: String,
        pageSize: Int = this.pageSize
    ): List<DynamicEntity> =
        withContext(Dispatchers.IO) {
            val json = JsonObject().apply {
                addProperty("pageNo", pageNumber)
                addProperty("pageSize", pageSize)
                addProperty("userId", userId)
            }
            val response = service.getPostsByUser(json)
            // Same blocked-id rule as the general list, so a user's page can also come back
            // shorter than pageSize.
            response.data.records.filter { it.id !in BlockedMomentStore.loadBlockedIds() }
        }

    suspend fun getMomentMessageList(): List<NotifyMessageEntity> =
        withContext(Dispatchers.IO) {
            service.getUnreadComments().data
        }

    suspend fun likeMoment(momentId: String): String =
        withContext(Dispatchers.IO) {
            val json = JsonObject().apply {
                addProperty("postId", momentId)
            }
            service.likePost(json).data
        }

    suspend fun publishComment(
        momentId: String,
        content: String,
        replyUserId: String? = null,
        replyUserName: String? = null
    ): List<DynamicCommentEntity> {

        // Validation throws before any request is built. Content is checked first, so if both
        // content and momentId are blank the content message is the one thrown.
        if (content.isBlank())
            throw IllegalArgumentException("The content cannot be empty")

        if (momentId.isBlank())
            throw IllegalArgumentException("moment illegal")

        val json = JsonObject().apply {
            addProperty("postId", momentId)
            addProperty("content", content)
            // replyUserId is added only when it is neither null nor blank; otherwise the body
            // holds just postId and content.
            if (!replyUserId.isNullOrBlank()) addProperty("replyUserId", replyUserId)
        }
        // The reply user name is checked but not sent
        if (!replyUserName.isNullOrBlank()) {
        }
        val response = service.getComments(json)
        return response.data
    }

    suspend fun publishMoment(content: String, imageUrls: List<String> = ArrayList()): String {
        // Blank content throws. An empty image list leaves the imageUrls key out of the body
        // entirely rather than sending an empty array.
        if (content.isBlank()) {
            throw IllegalArgumentException("The content cannot be empty")
        }
        val json = JsonObject()
        val array = JsonArray()
        if (imageUrls.isNotEmpty()) {
            for (url in imageUrls) {
                array.add(url)
            }
            json.add("imageUrls", array)
        }
        json.addProperty("content", content)
        return service.publishPost(json).data
    }

    suspend fun removeComment(commentId: String): List<DynamicCommentEntity> =
        withContext(Dispatchers.IO) {
            val json = JsonObject().apply {
                addProperty("commentId", commentId)
            }
            service.deleteComment(json).data
        }

    suspend fun removeMoment(momentId: String): Boolean =
        withContext(Dispatchers.IO) {
            val json = JsonObject().apply {
                addProperty("id", momentId)
            }
            // Only the success flag is returned; the response data is not read.
            service.deletePost(json).isSuccess
        }

    suspend fun removeMomentMessage(): Boolean =
        withContext(Dispatchers.IO) {
            service.cleanComments().isSuccess
        }

    suspend fun reportMoment(
        momentId: String,
        type: Int,
        reportedContent: String = ""
    ): Boolean {
        return withContext(Dispatchers.IO) {
            val json = JsonObject().apply {
                addProperty("postId", momentId)
                // The reason is added only when non-blank, so the default empty string sends just
                // postId.
                if (reportedContent.isNotBlank()) addProperty("reason", reportedContent)
            }
            service.reportPost(json).isSuccess
        }
    }
}
