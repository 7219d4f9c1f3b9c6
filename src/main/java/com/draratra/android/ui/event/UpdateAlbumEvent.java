package com.draratra.android.ui.event;

/**
 * A photo was added to or deleted from the album; screens showing it reload.
 */
public class UpdateAlbumEvent implements IEventEntity {

    /** What changed (0: everything the event names). */
    public final int type;

    public UpdateAlbumEvent() {
        this(0);
    }

    public UpdateAlbumEvent(int type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return "UpdateAlbumEvent{type=" + type + "}";
    }
}
