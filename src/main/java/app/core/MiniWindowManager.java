package app.core;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.draratra.android.R;

import kotlin.Unit;
import magnet.FloatMagnetManager;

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

    /** Shows the floating room bubble on the screens the user goes to; a tap opens the room again. */
    public void show() {
        isShowing = true;
        Activity top = ActivityStack.getInstance().topActivity;
        if (top == null) {
            return;
        }
        FloatMagnetManager.INSTANCE.setLayoutType(R.layout.view_miniroom_floating)
                .setCallbacks(view -> {
                    reopen(view.getContext());
                    return Unit.INSTANCE;
                }, null)
                .install(top);
    }

    public void dismiss() {
        isShowing = false;
        roomIntent = null;
        seatIndex = -1;
        Activity top = ActivityStack.getInstance().topActivity;
        if (top != null) {
            FloatMagnetManager.INSTANCE.detach(top);
        }
    }

    /** Opens the minimised room's screen again (it finds the session still up). */
    public void reopen(Context context) {
        if (roomIntent != null) {
            context.startActivity(new Intent(roomIntent).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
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
