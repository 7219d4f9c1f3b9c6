package com.draratra.android.ui.event;

/**
 * The worn medals changed; screens showing them reload.
 */
public class UpdateMedalEvent implements IEventEntity {

    /** What changed (0: everything the event names). */
    public final int type;

    public UpdateMedalEvent() {
        this(0);
    }

    public UpdateMedalEvent(int type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return "UpdateMedalEvent{type=" + type + "}";
    }
}
