package com.draratra.android.ui.event;

/**
 * The user joined (true) or quit (false) the room's membership.
 */
public class JoinRoomEvent implements IEventEntity {

    public final boolean join;

    public JoinRoomEvent(boolean join) {
        this.join = join;
    }

    @Override
    public String toString() {
        return "JoinRoomEvent{join=" + join + "}";
    }
}
