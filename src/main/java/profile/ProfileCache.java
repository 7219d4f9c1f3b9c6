package profile;

import app.room.bean.EnterRoomProfileBean;

/**
 * The last room enter info (the room/enter answer), kept so a room can be opened again (from the
 * mini window) without a new request. The one holder behind cache.EnterRoomCache and
 * image.ImageStore too.
 */
public class ProfileCache {
    public static EnterRoomProfileBean cachedProfile;

    public static Object getRoomEnterInfo() {
        return cachedProfile;
    }
}
