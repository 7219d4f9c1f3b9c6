package com.draratra.android.ui.event;

/**
 * A user was kicked out of a room; sent to the room as the "kickUserRoom" message.
 */
public class RoomKickUserEvent implements IEventEntity {

    private final String roomId;
    private final String userId;
    private final String userName;

    public RoomKickUserEvent(String roomId, String userId, String userName) {
        this.roomId = roomId;
        this.userId = userId;
        this.userName = userName;
    }

    public String getRoomId() {
        return roomId;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    @Override
    public String toString() {
        return "RoomKickUserEvent{roomId=" + roomId + ", userId=" + userId + ", userName=" + userName + "}";
    }
}
