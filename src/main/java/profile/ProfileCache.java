package profile;

import app.room.bean.EnterRoomProfileBean;

/**
 * The last room enter info (the room/enter answer) and the profile shown on entering, kept so a
 * room can be opened again (from the mini window) without a new request.
 */
public class ProfileCache {
    public static EnterRoomProfileBean cachedProfile;

    private static Object roomEnterInfo;

    public static Object getRoomEnterInfo() {
        return roomEnterInfo;
    }

    public static void setRoomEnterInfo(Object info) {
        roomEnterInfo = info;
    }
}
