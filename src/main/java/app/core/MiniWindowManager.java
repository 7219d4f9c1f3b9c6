package app.core;

import android.app.Activity;
import android.content.Intent;

/**
 * The floating mini window of a minimised voice room: which room it stands for, the intent that
 * reopens it, the seat taken and whether the local mic is muted. Screens check isShowing to tell
 * "the user is still in that room" from "the room was left".
 */
public final class MiniWindowManager {

    /** Log tag / action name of the mini window being shown. */
    public static final String SHOW_MINI_WINDOW = "SHOW_MINI_WINDOW";

    public static final Companion Companion = new Companion();

    public boolean isShowing;
    public Object roomId;
    public String roomName, roomCover, selfUserId;
    public Intent roomIntent;
    public int seatIndex = -1;
    public boolean localMuted;

    private MiniWindowManager() {
    }

    public static MiniWindowManager getInstance() {
        return Holder.INSTANCE;
    }

    public boolean isShowing() {
        return isShowing;
    }

    public boolean isLocalMuted() {
        return localMuted;
    }

    /** Minimises a room: keeps what reopens it and shows the window. */
    public void showMiniWindow(Activity activity, Object roomId, String roomName, String roomCover, String selfUserId,
                               Object extra, Intent roomIntent, int seatIndex, boolean micMuted) {
        this.roomId = roomId;
        this.roomName = roomName;
        this.roomCover = roomCover;
        this.selfUserId = selfUserId;
        this.roomIntent = roomIntent;
        this.seatIndex = seatIndex;
        this.localMuted = micMuted;
        show();
    }

    public void show() {
        isShowing = true;
    }

    public void dismiss() {
        isShowing = false;
        roomIntent = null;
        seatIndex = -1;
    }

    public static final class Companion {
        private Companion() {
        }

        public MiniWindowManager getInstance() {
            return Holder.INSTANCE;
        }
    }

    public static final class Holder {
        static final MiniWindowManager INSTANCE = new MiniWindowManager();

        public static MiniWindowManager get() {
            return INSTANCE;
        }
    }
}
