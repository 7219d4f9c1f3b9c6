package cache

import app.room.bean.EnterRoomProfileBean
import profile.ProfileCache

/** The reply of the last room entry, read by the room screen (kept in ProfileCache). */
object EnterRoomCache {
    @JvmStatic
    var profile: EnterRoomProfileBean?
        get() = ProfileCache.cachedProfile
        set(value) {
            ProfileCache.cachedProfile = value
        }
}
