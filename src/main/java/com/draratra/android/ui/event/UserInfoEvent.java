package com.draratra.android.ui.event;

/**
 * A user's rights in a room changed (admin added or removed); sent to the room as the
 * "updateRoomUserRightsMsg" message.
 */
public class UserInfoEvent implements IEventEntity {

    private final String roomId;
    private final String userId;

    public UserInfoEvent(String roomId, String userId) {
        this.roomId = roomId;
        this.userId = userId;
    }

    public String getRoomId() {
        return roomId;
    }

    public String getUserId() {
        return userId;
    }

    @Override
    public String toString() {
        return "UserInfoEvent{roomId=" + roomId + ", userId=" + userId + "}";
    }
}
