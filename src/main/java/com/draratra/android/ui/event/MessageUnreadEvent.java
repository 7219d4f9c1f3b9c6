/*
 * An event carrying the new unread-message total as an immutable long; its bus key is the class
 * name from the IEventEntity default.
 */
package com.draratra.android.ui.event;

/**
 * The count of unread messages changed.
 */
public class MessageUnreadEvent implements IEventEntity {

    public final long unreadCount;

    public MessageUnreadEvent(long unreadCount) {
        this.unreadCount = unreadCount;
    }

    @Override
    public String toString() {
        return "MessageUnreadEvent{unreadCount=" + unreadCount + "}";
    }
}
