package cache

import app.room.model.RoomListItemBean
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.tencent.mmkv.MMKV

/** The first page of the home's hot rooms, kept between starts. */
object RoomCache {
    private const val KEY = "home_hot_rooms"

    fun cachedRoomList(): List<RoomListItemBean> {
        val json = MMKV.defaultMMKV().decodeString(KEY, null) ?: return emptyList()
        return runCatching<List<RoomListItemBean>> {
            Gson().fromJson(json, object : TypeToken<List<RoomListItemBean>>() {}.type)
        }.getOrNull().orEmpty()
    }
}
