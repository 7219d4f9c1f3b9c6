package com.draratra.android.ui.event;

/**
 * The open voice room screen must close at once (another room is being entered).
 */
public class ForceCloseVoiceRoomEvent implements IEventEntity {

    /** Why it closes (0: another room takes its place). */
    public final int reason;

    public ForceCloseVoiceRoomEvent(int reason) {
        this.reason = reason;
    }

    @Override
    public String toString() {
        return "ForceCloseVoiceRoomEvent{reason=" + reason + "}";
    }
}
