package cache

import app.room.bean.EnterRoomProfileBean

/** The reply of the last room entry, read by the room screen. */
object EnterRoomCache {
    @JvmStatic
    var profile: EnterRoomProfileBean? = null
}
