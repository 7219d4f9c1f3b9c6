package com.draratra.android.ui.event;

/**
 * Posted when a VIP tier page comes to the front; the VIP list shows that tier's price again.
 */
public class VipUpdateEvent implements IEventEntity {

    private final int level;

    public VipUpdateEvent(int level) {
        this.level = level;
    }

    public int getLevel() {
        return level;
    }
}
