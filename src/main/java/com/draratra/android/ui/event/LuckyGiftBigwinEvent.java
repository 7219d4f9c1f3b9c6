package com.draratra.android.ui.event;

/**
 * A lucky gift paid back a multiple of its price (the big-win effect plays).
 */
public class LuckyGiftBigwinEvent implements IEventEntity {

    public int multiple;

    public LuckyGiftBigwinEvent(int multiple) {
        this.multiple = multiple;
    }

    @Override
    public String toString() {
        return "LuckyGiftBigwinEvent{multiple=" + multiple + "}";
    }
}
