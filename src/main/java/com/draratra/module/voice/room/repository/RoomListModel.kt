/*
 * Wraps room-related server calls: each suspend method builds a Gson JsonObject of request
 * parameters, calls the matching RoomApi endpoint through the api holder, and returns the response
 * data. Most methods hand the data back unchanged, while getBannerList parses a JSON array into
 * banner items and getRankList reduces a ranking page to its top three id and url pairs. No state
 * is kept between calls apart from the api holder, so the methods can be called in any order.
 */
package com.draratra.module.voice.room.repository

import app.annotations.ApiServiceLazy
import app.annotations.Tagged
import paging.PageResult
import app.room.bean.RoomInfoBean
import app.room.model.BannerItemBean as BannerItem
import app.room.model.FamilyTop3Model
import app.room.model.RoomBroadcastEntity
import app.room.model.RoomListItemBean as RoomListItem
import app.room.model.RoomOnlineEntity as RoomOnlineEntity2
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken

class RoomListModel : Tagged.Refined {

    private val api = ApiServiceLazy(RoomApi::class)

    /**
     * Subclassing TypeToken keeps the generic List<BannerItem> type at runtime, so Gson builds
     * banner items instead of plain maps.
     */
    private class BannerListTypeToken : TypeToken<List<BannerItem>>()

    suspend fun createRoom(): RoomInfoBean? {
        return api.value.createRoom().data
    }

    suspend fun getBannerList(): List<BannerItem> {
        val params = JsonObject().apply {
            addProperty("type", "home")
        }
        // The response data must be a JsonObject here, because any other type makes the cast
        // throw.
        val data = api.value.fetchBannerInfo(params).data as JsonObject
        val bannerJson = data.getAsJsonArray("items")
        val gson: Gson = GsonBuilder().setPrettyPrinting().create()
        val type = BannerListTypeToken().type
        return gson.fromJson(bannerJson, type)
    }

    /**
     * Unlike the other paged lists, which always send 20, the page size here can be chosen by the
     * caller.
     */
    suspend fun getBroadcastList(pageNo: Int, pageSize: Int = 20): PageResult<RoomBroadcastEntity> {
        return api.value.fetchUserSpeakPage(
            JsonObject().apply {
                addProperty("pageNo", pageNo)
                addProperty("pageSize", pageSize)
            }
        ).data
    }

    suspend fun getFollowRoomList(pageNo: Int): PageResult<RoomListItem> {
        return api.value.fetchFollowedRooms(
            JsonObject().apply {
                addProperty("pageSize", 20)
                // Page numbers below one are sent as one, so 0 becomes 1, while the hot and new
                // lists send pageNo unchanged.
                addProperty("pageNo", pageNo.coerceAtLeast(1))
            }
        ).data
    }

    suspend fun getHotRoomList(pageNo: Int): PageResult<RoomListItem> {
        return api.value.fetchRecommendedRooms(
            JsonObject().apply {
                addProperty("pageNo", pageNo)
                addProperty("pageSize", 20)
            }
        ).data
    }

    suspend fun getNewRoomList(pageNo: Int): PageResult<RoomListItem> {
        return api.value.fetchNewComerRooms(
            JsonObject().apply {
                addProperty("pageNo", pageNo)
                addProperty("pageSize", 20)
            }
        ).data
    }

    suspend fun getRankList(type: Int): FamilyTop3Model {
        val soundWaveList: FamilyTop3Model = FamilyTop3Model()

        // Type 1 maps to USER_GIFT and 2 to USER_CHARM, and any other value, including 0, maps to
        // ROOM_WEALTH.
        val rankType = when (type) {
            1 -> {
                //送礼
                "USER_GIFT"
            }

            2 -> {
                //收礼
                "USER_CHARM"
            }

            else -> {
                "ROOM_WEALTH"
            }
        }
        val params = JsonObject().apply {
            addProperty("period", "MONTHLY")
            addProperty("type", rankType)
            // Six records are asked for on the first page, though only three of them are kept.
            addProperty("pageSize", 6)
            addProperty("pageNo", 1)
        }

        val response = api.value.fetchRankList(params)
        // If the request fails, the model goes back empty with all three slots left untouched.
        if (response.isSuccess) {
            // Type 0 reads the nested "room" object's coverUrl, and every other type reads the
            // "user" object's avatar.
            val rankKey = if(type == 0) "room" else "user"
            val rankValue = if (type == 0) "coverUrl" else "avatar"
            val rankList = response.data.getAsJsonObject("MONTHLY")
                .getAsJsonArray("records")
            // A missing id or url becomes an empty string, so the record still takes a slot.
            val userIdAndUrlList =  rankList.map {
                val roomObj = it.asJsonObject.getAsJsonObject(rankKey)
                Pair(
                    roomObj.get("id")?.asString ?: "",
                    roomObj.get(rankValue)?.asString ?: ""
                )
            }
            // With fewer than three records the later slots stay null, so two records fill first
            // and second and leave third null.
            soundWaveList.first = userIdAndUrlList.firstOrNull()
            soundWaveList.second = userIdAndUrlList.getOrNull(1)
            soundWaveList.third = userIdAndUrlList.getOrNull(2)
        }
        return soundWaveList
    }

    suspend fun getRoomInfo(ownerCode: String): RoomInfoBean? {
        return api.value.fetchRoomInfo(
            JsonObject().apply {
                addProperty("ownerCode", ownerCode)
            }
        ).data
    }

    suspend fun getRoomOnlineList(): List<RoomOnlineEntity2> {
        return api.value.fetchChatTogetherList().data
    }
}
