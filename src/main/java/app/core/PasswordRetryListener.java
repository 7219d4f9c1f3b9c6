/*
 * Does the same job as PasswordDialogListener but is bound to an EnterRoomResultCallback. That is
 * the callback used when entry starts from a context that is not a BaseActivity. Confirm forwards
 * the saved room, user, owner, seat and mute values plus the typed password to that callback's
 * retryWithPassword. Cancel does nothing.
 */
package app.core;

import android.content.Context;

import com.draratra.android.ui.dialog.InputDialog;

import base.BaseDialog;

public final class PasswordRetryListener implements InputDialog.InputListener {
    public final RoomEntryManager.EnterRoomResultCallback listener;
    public final Context context;
    public final String roomId;
    public final String userId;
    public final String roomOwnerId;
    public final int seatIndex;
    public final boolean seatMute;

    public PasswordRetryListener(RoomEntryManager.EnterRoomResultCallback listener, Context context, String roomId,
                                 String userId, String roomOwnerId, int seatIndex, boolean seatMute) {
        this.listener = listener;
        this.context = context;
        this.roomId = roomId;
        this.userId = userId;
        this.roomOwnerId = roomOwnerId;
        this.seatIndex = seatIndex;
        this.seatMute = seatMute;
    }

    @Override
    public final void onConfirm(BaseDialog dialog, String password) {

        // EnterRoomResultCallback.retryWithPassword is package-private, so this listener must stay
        // in the app.core package to call it.
        this.listener.retryWithPassword(context, roomId, userId, roomOwnerId, seatIndex, seatMute, dialog, password);
    }

    @Override
    public void onCancel(BaseDialog dialog) {
    }
}
