/*
 * Opens the room's more-actions dialog and sends each chosen action back to the owning
 * VoiceRoomBaseActivity. It reads and writes the activity's package-visible fields: owner and
 * manager flags, room info, room id, the voice room instance and the cached effect dialog. Each
 * callback either opens a further dialog, whose result calls a helper on the activity, or starts
 * another screen. A new MoreActionDialog and listener are built on every click. Only the effect
 * dialog stored on the activity carries over between clicks.
 */
package com.tencent.liteav.trtcvoiceroom.ui.room;

import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.draratra.android.R;
import com.draratra.android.ui.activity.RoomSettingsActivity;
import com.draratra.android.ui.activity.RoomThemeActivity;
import com.draratra.android.ui.activity.StoreActivity;
import com.draratra.android.ui.dialog.ConfirmDialog;
import com.draratra.android.ui.dialog.InputDialog;
import com.draratra.android.ui.dialog.MenuDialog;
import com.draratra.android.ui.dialog.RoomEffectSwitchDialog;
import com.draratra.android.ui.dialog.UiDialogs;
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomCallback;
import com.tencent.liteav.trtcvoiceroom.model.impl.base.TRTCLogger;
import com.tencent.liteav.trtcvoiceroom.ui.widget.MoreActionDialog;

import app.common.AppConstants;
import app.common.StringUtils;

import base.BaseDialog;

class MoreActionClickListener implements View.OnClickListener {
    final VoiceRoomBaseActivity roomActivity;

    public MoreActionClickListener(final VoiceRoomBaseActivity roomActivity) {
        this.roomActivity = roomActivity;
    }

    @Override
    public void onClick(View view) {
        // The owner and manager flags and the room info are read at click time, so the dialog
        // reflects the current room state.
        MoreActionDialog dialog = new MoreActionDialog(roomActivity.mContext, roomActivity.mIsRoomOwner, roomActivity.mIsRoomManager, roomActivity.mRoomInfo);
        dialog.setOnMoreActionListener(new MoreActionDialog.MoreActionListener() {
            @Override
            public void onLockClick() {
                // For anyone but the owner, the lock action returns silently without showing a
                // dialog.
                if (!roomActivity.mIsRoomOwner) {
                    return;
                }

                UiDialogs.UiDialog builder;
                // The isMeaningful check comes before equals so that a missing status is never
                // dereferenced. Any status other than the LOCKED value, including none, leads to
                // the lock-with-password branch.
                if (StringUtils.isMeaningful(roomActivity.mRoomInfo.status) && roomActivity.mRoomInfo.status.equals(AppConstants.LockState.LOCKED.getValue())) {
                    // The unlock confirmation cannot be dismissed by tapping outside; only the
                    // confirm button calls unlockRoom, and cancel does nothing.
                    ConfirmDialog.ConfirmDialogBuilder confirmBuilder = (ConfirmDialog.ConfirmDialogBuilder) new ConfirmDialog.ConfirmDialogBuilder(roomActivity.getContext())
                            .setMessageRes(R.string.room_setting_unlockroom)
                            .setConfirmText(R.string.common_confirm)
                            .setCancelText(R.string.common_cancel)
                            .setCancelable(false);
                    builder = confirmBuilder;
                    confirmBuilder.listener = new ConfirmDialog.ConfirmDialogListener() {
                        @Override
                        public void onConfirm(BaseDialog dialog) {
                            VoiceRoomBaseActivity.unlockRoom(roomActivity, roomActivity.mRoomId);
                        }

                        @Override
                        public void onCancel(BaseDialog dialog) {
                        }
                    };
                } else {
                    // The confirm label is set directly on confirmView, while the cancel label
                    // goes through the builder.
                    UiDialogs.UiDialog titledBuilder = (InputDialog.InputBuilder) new InputDialog.InputBuilder(roomActivity.getContext())
                            .setTitle(R.string.room_edit_password);
                    titledBuilder.confirmView.setText(roomActivity.getString(R.string.common_confirm));
                    InputDialog.InputBuilder inputBuilder = (InputDialog.InputBuilder) titledBuilder
                            .setCancelText(roomActivity.getString(R.string.common_cancel));
                    builder = inputBuilder;
                    inputBuilder.listener = new InputDialog.InputListener() {
                        @Override
                        public void onConfirm(BaseDialog dialog, String content) {
                            // When TextUtils.isEmpty(content) is true, a tip is shown and lockRoom is not
                            // called.
                            if (android.text.TextUtils.isEmpty(content)) {
                                ToastUtils.showShort(R.string.room_edit_password_tips);
                                return;
                            }
                            VoiceRoomBaseActivity.lockRoom(roomActivity, roomActivity.mRoomId, content);
                        }

                        @Override
                        public void onCancel(BaseDialog dialog) {

                        }
                    };
                }
                // builder is assigned in both branches, so exactly one of the two dialogs is
                // shown.
                builder.show();
            }

            @Override
            public void onSeatClick() {
                MenuDialog.MenuDialogBuilder builder = new MenuDialog.MenuDialogBuilder(roomActivity.getContext())
                        .setItemsArray("10 Mics", "15 Mics", "20 Mics");
                // Example: picking "15 Mics" gives position 1, so newSeatSize becomes 15.
                builder.listener = (menuDialog, position, item) -> {
                    // Unknown positions fall back to 10 seats
                    int newSeatSize = 10;
                    switch (position) {
                        case 0:
                            newSeatSize = 10;
                            break;
                        case 1:
                            newSeatSize = 15;
                            break;
                        case 2:
                            newSeatSize = 20;
                            break;
                    }
                    // If the chosen size equals VoiceRoomBaseActivity.MAX_SEAT_SIZE,
                    // updateSeatSize is not called.
                    if (VoiceRoomBaseActivity.MAX_SEAT_SIZE == newSeatSize) {
                        return;
                    }
                    roomActivity.updateSeatSize(newSeatSize);
                };
                builder.show();
            }

            @Override
            public void onEffectClick() {
                // The effect dialog is created once, with the room id at that moment, and then
                // cached on the activity for later opens.
                if (roomActivity.mRoomEffectSwitchDialog == null) {
                    roomActivity.mRoomEffectSwitchDialog = new RoomEffectSwitchDialog(roomActivity.getContext(), roomActivity.mRoomId);
                }
                roomActivity.mRoomEffectSwitchDialog.show(roomActivity.getSupportFragmentManager(), RoomEffectSwitchDialog.class.getSimpleName());
            }

            @Override
            public void onMusicClick() {
                // Reuses whatever click handler the music entrance view has, so both entry points
                // behave the same.
                roomActivity.mIvMusicEntrance.performClick();
            }

            @Override
            public void onSettingsClick() {
                // Reads mEnterRoomFullInfo.room, so the activity must already hold the full room
                // info when settings is tapped.
                RoomSettingsActivity.start(roomActivity.getContext(), roomActivity.mRoomId, roomActivity.mEnterRoomFullInfo.room);
            }

            @Override
            public void onStoreClick() {
                roomActivity.startActivity(StoreActivity.class);
            }

            @Override
            public void onMicDetectionClick() {
                VoiceRoomBaseActivity.showMicDetection(roomActivity);
            }

            @Override
            public void onCleanClick() {
                // Only owners and managers with a voice room instance broadcast the clear command.
                // It carries an empty payload, and its result is only logged.
                if (roomActivity.mIsRoomManager || roomActivity.mIsRoomOwner) {
                    if (roomActivity.mTRTCVoiceRoom != null) {
                        roomActivity.mTRTCVoiceRoom.sendRoomCustomMsg("cleanRoomPublicScreenMsg", "", new TRTCVoiceRoomCallback.ActionCallback() {
                            @Override
                            public void onCallback(int code, String msg) {
                                TRTCLogger.i("TXRoomService", "发送清屏消息 code = " + code + " msg = " + msg);
                            }
                        });
                    }
                }
                // Runs for every user who taps clean, whatever their role and whatever the
                // broadcast outcome.
                VoiceRoomBaseActivity.cleanPublicScreen(roomActivity);
            }

            @Override
            public void onThemeClick() {
                // The theme screen takes the id from mRoomInfo rather than mRoomId.
                RoomThemeActivity.start(roomActivity.getContext(), roomActivity.mRoomInfo.id);
            }
        });
        dialog.show();
    }
}
