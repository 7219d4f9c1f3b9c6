package com.draratra.android.ui.event;

import com.draratra.android.ui.bean.RoomSettingsBean;

/**
 * The owner changed the room's settings on this device; open screens of that room take the new settings.
 */
public class RoomOwnerLocalSettingsEvent implements IEventEntity {

    private final String roomId;
    private final RoomSettingsBean settings;

    public RoomOwnerLocalSettingsEvent(String roomId, RoomSettingsBean settings) {
        this.roomId = roomId;
        this.settings = settings;
    }

    public String getRoomId() {
        return roomId;
    }

    public RoomSettingsBean getSettings() {
        return settings;
    }

    @Override
    public String toString() {
        return "RoomOwnerLocalSettingsEvent{roomId=" + roomId + ", settings=" + settings + "}";
    }
}
