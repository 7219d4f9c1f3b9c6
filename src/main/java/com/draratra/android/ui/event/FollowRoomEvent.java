package com.draratra.android.ui.event;

/**
 * The user followed (true) or unfollowed (false) the room.
 */
public class FollowRoomEvent implements IEventEntity {

    public final boolean follow;

    public FollowRoomEvent(boolean follow) {
        this.follow = follow;
    }

    @Override
    public String toString() {
        return "FollowRoomEvent{follow=" + follow + "}";
    }
}
