/*
 * Immutable carrier of one room's two admin permission flags, read straight from its public final
 * fields; the constructor fixes all three values, and toString prints each of them.
 */
package com.draratra.android.ui.event;

/**
 * The room's permission settings changed; sent to the room as the "updateRoomSettingsMsg" message.
 */
public class RoomSettingsEvent implements IEventEntity {

    public final String roomId;
    public final boolean allowAdminMusic;
    public final boolean allowAdminLudo;

    public RoomSettingsEvent(String roomId, boolean allowAdminMusic, boolean allowAdminLudo) {
        this.roomId = roomId;
        this.allowAdminMusic = allowAdminMusic;
        this.allowAdminLudo = allowAdminLudo;
    }

    @Override
    public String toString() {
        return "RoomSettingsEvent{roomId=" + roomId + ", allowAdminMusic=" + allowAdminMusic + ", allowAdminLudo=" + allowAdminLudo + "}";
    }
}
