package com.draratra.android.ui.event;

/**
 * A guild changed on the server (a host application was approved); the guild screen reloads it.
 */
public class GuildUpdateEvent implements IEventEntity {

    /** What changed (0: everything the event names). */
    public final int type;

    public GuildUpdateEvent(int type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return "GuildUpdateEvent{type=" + type + "}";
    }
}
