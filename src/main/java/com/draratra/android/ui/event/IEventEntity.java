package com.draratra.android.ui.event;

/**
 * An event posted on the app's event bus; its key defaults to the event's class name.
 */
public interface IEventEntity {

    default String getEventKey() {
        return getClass().getName();
    }
}
