package com.draratra.android.ui.event;

/**
 * The room's name and cover were saved in room settings; the room screen and the mine list show them.
 */
public class RoomInfoUpdateEvent implements IEventEntity {

    private final String roomName;
    private final String roomCover;

    public RoomInfoUpdateEvent(String roomName, String roomCover) {
        this.roomName = roomName;
        this.roomCover = roomCover;
    }

    public String getRoomName() {
        return roomName;
    }

    public String getRoomCover() {
        return roomCover;
    }

    @Override
    public String toString() {
        return "RoomInfoUpdateEvent{roomName=" + roomName + ", roomCover=" + roomCover + "}";
    }
}
