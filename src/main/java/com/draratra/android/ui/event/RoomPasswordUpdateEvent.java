package com.draratra.android.ui.event;

/**
 * The room was locked or unlocked; carries the room's new status (LockState value).
 */
public class RoomPasswordUpdateEvent implements IEventEntity {

    private final String password;

    public RoomPasswordUpdateEvent(String password) {
        this.password = password;
    }

    public String getPassword() {
        return password;
    }

    @Override
    public String toString() {
        return "RoomPasswordUpdateEvent{password=" + password + "}";
    }
}
