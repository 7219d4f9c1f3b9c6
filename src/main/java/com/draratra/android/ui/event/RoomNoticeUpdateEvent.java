package com.draratra.android.ui.event;

/**
 * The room notice (announcement) was saved in room settings.
 */
public class RoomNoticeUpdateEvent implements IEventEntity {

    private final String notice;

    public RoomNoticeUpdateEvent(String notice) {
        this.notice = notice;
    }

    public String getNotice() {
        return notice;
    }

    @Override
    public String toString() {
        return "RoomNoticeUpdateEvent{notice=" + notice + "}";
    }
}
