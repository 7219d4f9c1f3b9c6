package com.draratra.android.ui.event;

/**
 * The signed-in user's data changed (personal data, VIP, guild); screens showing it reload.
 */
public class UserUpdateEvent implements IEventEntity {

    /** What changed (0: everything the event names). */
    public final int type;

    public UserUpdateEvent() {
        this(0);
    }

    public UserUpdateEvent(int type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return "UserUpdateEvent{type=" + type + "}";
    }
}
