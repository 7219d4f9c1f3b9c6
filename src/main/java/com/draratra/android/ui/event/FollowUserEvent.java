package com.draratra.android.ui.event;

/**
 * A follow or unfollow succeeded; screens showing follow counts reload.
 */
public class FollowUserEvent implements IEventEntity {

    /** What changed (0: everything the event names). */
    public final int type;

    public FollowUserEvent() {
        this(0);
    }

    public FollowUserEvent(int type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return "FollowUserEvent{type=" + type + "}";
    }
}
