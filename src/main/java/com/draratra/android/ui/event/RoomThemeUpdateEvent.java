package com.draratra.android.ui.event;

/**
 * A theme was applied to a room; sent to the room as the "updateRoomBackground" message.
 */
public class RoomThemeUpdateEvent implements IEventEntity {

    /** What changed (0: the background). */
    public final int type;
    public String roomId;
    public String themeUrl;

    public RoomThemeUpdateEvent(int type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return "RoomThemeUpdateEvent{roomId=" + roomId + ", themeUrl=" + themeUrl + "}";
    }
}
