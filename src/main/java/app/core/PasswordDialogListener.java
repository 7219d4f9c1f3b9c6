/*
 * Connects the password input dialog to a RetryPasswordCallback. It keeps the room entry values it
 * was built with. On confirm it passes them, along with the dialog and the typed password, to
 * retryWithPassword. That method either shows a tip or starts the enter again. Cancel does
 * nothing.
 */
package app.core;

import android.content.Context;

import com.draratra.android.ui.dialog.InputDialog;

import base.BaseDialog;

public final class PasswordDialogListener implements InputDialog.InputListener {
    public final RoomEntryManager.RetryPasswordCallback callback;
    public final Context context;
    public final String roomId;
    public final String userId;
    public final int seatIndex;
    public final String roomOwnerId;
    public final boolean seatMute;

    public PasswordDialogListener(RoomEntryManager.RetryPasswordCallback callback, Context context, String roomId,
                                  String userId, String roomOwnerId, int seatIndex, boolean seatMute) {
        this.callback = callback;
        this.context = context;
        this.roomId = roomId;
        this.userId = userId;
        this.roomOwnerId = roomOwnerId;
        this.seatIndex = seatIndex;
        this.seatMute = seatMute;
    }

    @Override
    public final void onConfirm(BaseDialog dialog, String password) {

        // Arguments follow retryWithPassword's parameter order, with the owner before the seat.
        // The seatMute value arrives there as carryMicFlag.
        this.callback.retryWithPassword(context, roomId, userId, roomOwnerId, seatIndex, seatMute, dialog, password);
    }

    @Override
    public void onCancel(BaseDialog dialog) {
    }
}
