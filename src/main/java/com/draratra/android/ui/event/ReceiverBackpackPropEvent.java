package com.draratra.android.ui.event;

/**
 * Posted when an IM message says someone sent this user a backpack item; the backpack reloads.
 */
public class ReceiverBackpackPropEvent implements IEventEntity {

    private final String content;

    public ReceiverBackpackPropEvent(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }
}
