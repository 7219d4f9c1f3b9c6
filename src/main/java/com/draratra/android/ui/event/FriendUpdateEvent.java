package com.draratra.android.ui.event;

/**
 * A friend request was answered; screens showing the friends list reload.
 */
public class FriendUpdateEvent implements IEventEntity {

    /** What changed (0: everything the event names). */
    public final int type;

    public FriendUpdateEvent(int type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return "FriendUpdateEvent{type=" + type + "}";
    }
}
