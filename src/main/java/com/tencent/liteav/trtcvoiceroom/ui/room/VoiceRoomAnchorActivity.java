/*
 * Runs the host side of a voice room: it is launched through createRoom with extras, and on
 * joinRoom it asks for microphone permission and then creates the room through TRTCVoiceRoom. Once
 * creation reports code 0, it sets the room name and audio quality and sends the enter notice.
 * Seat taps open menus that take, move, lock, mute, invite to, kick from or leave a seat, and seat
 * callbacks keep mCurrentRole in step with whether the local user is seated. mIsTakingSeat,
 * together with a 10 second handler timeout, stops a second seat request while one is pending.
 * Back, kick, room destruction and login loss all end in requestExitRoomApi, while EventBus events
 * patch the cached room data.
 */
package com.tencent.liteav.trtcvoiceroom.ui.room;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.draratra.android.R;
import com.draratra.android.http.api.RoomEnterApi;
import com.draratra.android.ui.bean.RoomBaseBean;
import com.draratra.android.ui.bean.RoomSettingsBean;
import com.draratra.android.ui.dialog.MenuDialog;
import com.draratra.android.ui.dialog.RoomUserInfoDialog;
import com.draratra.android.ui.event.ForceCloseVoiceRoomEvent;
import com.draratra.android.ui.event.RoomInfoUpdateEvent;
import com.draratra.android.ui.event.RoomKickUserEvent;
import com.draratra.android.ui.event.RoomNoticeUpdateEvent;
import com.draratra.android.ui.event.RoomOwnerLocalSettingsEvent;
import com.draratra.android.ui.event.RoomPasswordUpdateEvent;
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoom;
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomCallback;
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomDef;
import com.tencent.liteav.trtcvoiceroom.model.impl.base.TRTCLogger;
import com.tencent.liteav.trtcvoiceroom.ui.base.EarMonitorInstance;
import com.tencent.liteav.trtcvoiceroom.ui.base.VoiceRoomSeatEntity;
import com.tencent.liteav.trtcvoiceroom.ui.utils.Utils;
import com.tencent.liteav.trtcvoiceroom.ui.widget.msg.MsgEntity;
import com.tencent.qcloud.tuicore.TUILogin;
import com.tencent.qcloud.tuicore.interfaces.TUILoginListener;
import com.tencent.qcloud.tuicore.permission.PermissionCallback;
import com.tencent.qcloud.tuicore.permission.PermissionRequester;
import com.tencent.trtc.TRTCCloudDef;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import aop.SingleClick;

import app.common.AppGlobals;
import app.common.StringUtils;

import org.greenrobot.eventbus.ThreadMode;

import app.core.MiniWindowManager;
import app.core.RoomEntryManager;
import app.core.UserSession;

import db.MusicPlayer;

import base.BaseDialog;

import org.greenrobot.eventbus.Subscribe;

import log.Logger;

public class VoiceRoomAnchorActivity extends VoiceRoomBaseActivity {
    public static final int ERROR_ROOM_ID_EXIT = -1301;
    /**
     * what code of the delayed message that hides the take-seat spinner if no seat callback clears
     * it first.
     */
    private static final int MSG_DISMISS_LOADING = 1001;
    /**
     * Set to true when the first seat list arrives in onSeatListChange.
     */
    private boolean mIsSeatInitSuccess;
    /**
     * True from showTakingSeatLoading(true) until the self anchor-enter callback, a failed
     * enter/move callback or the 10 second timeout; startTakeSeat and startMoveSeat return early
     * while it is set.
     */
    private boolean mIsTakingSeat;

    /**
     * Reset to an empty map each time initAnchor runs.
     */
    private Map<String, String> mTakeSeatInvitationMap;

    /**
     * Uses the no-argument Handler constructor, so it binds to the looper of the thread that
     * builds the activity, which is the main thread; that lets handleMessage touch views directly.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == MSG_DISMISS_LOADING) {
                // Also drops any other pending timeout copy, so one expiry fully resets the
                // loading state.
                mHandler.removeMessages(MSG_DISMISS_LOADING);
                mProgressBar.setVisibility(View.GONE);
                // Clearing the flag here lets the user retry a seat request after a 10 second
                // stall.
                mIsTakingSeat = false;
            }
        }
    };

    /**
     * Packs the launch arguments into the Intent; audio quality is always the TRTC default, and
     * roomInfo goes in as an extra, so RoomEnterApi.Bean must be a type putExtra accepts
     * (Parcelable or Serializable).
     */
    public static void createRoom(Context context, String roomId, String roomName, String userId, String userName,
                                  RoomEnterApi.Bean roomInfo, boolean needRequest, boolean isSeatMute) {
        Intent starter = new Intent(context, VoiceRoomAnchorActivity.class);
        starter.putExtra("room_id", roomId);
        starter.putExtra("room_name", roomName);
        starter.putExtra("user_id", userId);
        starter.putExtra("user_name", userName);
        starter.putExtra("audio_quality", TRTCCloudDef.TRTC_AUDIO_QUALITY_DEFAULT);
        starter.putExtra("need_request", needRequest);
        starter.putExtra("room_info", roomInfo);
        starter.putExtra("seat_mute", isSeatMute);
        context.startActivity(starter);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Switches the ear monitor off both in the shared EarMonitorInstance state and on the room
     * before unbinding, so the monitor flag does not stay open after this room closes.
     */
    private void destroyRoom() {
        if (mTRTCVoiceRoom != null) {
            if (EarMonitorInstance.getInstance().ismEarMonitorOpen()) {
                EarMonitorInstance.getInstance().updateEarMonitorState(false);
                mTRTCVoiceRoom.setVoiceEarMonitorEnable(false);
            }
        }
        unbindRoomService();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Balances the addLoginListener call in initAnchor; without it the listener would keep a
        // reference to a destroyed activity.
        TUILogin.removeLoginListener(mTUILoginListener);
    }

    private void initAnchor() {
        // Each setup starts with an empty invitation map.
        mTakeSeatInvitationMap = new HashMap<>();
        if (mVoiceRoomSeatAdapter != null) {
            mVoiceRoomSeatAdapter.notifyDataSetChanged();
        }
        updateMusicEntrance();
        mIvRoomFollow.setVisibility(View.GONE);
        mIvRoomMember.setVisibility(View.GONE);
        mBtnMic.setVisibility(View.VISIBLE);
        mBtnMic.setActivated(true);
        mBtnMsg.setActivated(true);
        mBtnMsg.setSelected(true);
        mBtnMic.setSelected(true);
        // With a null user id refreshView treats the mic as unmuted, so an anchor starts with the
        // mic button activated.
        refreshView(null);
        PermissionCallback callback = new PermissionCallback() {
            @Override
            public void onGranted() {
                // When returning from the mini window, room creation is delayed by 500 ms on the
                // main handler, and the chat history is restored straight away whether or not
                // mTRTCVoiceRoom exists.
                if (VoiceRoomAnchorActivity.this.isInRoomFromMiniWindow) {
                    if (null != mTRTCVoiceRoom) {
                        AppGlobals.mainHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                internalCreateRoom();
                            }
                        }, 500);
                    }
                    restorePublicScreenMsg();
                } else {
                    internalCreateRoom();
                }
            }

            @Override
            public void onDenied() {
                // Without microphone permission the host cannot stay, so the activity closes.
                VoiceRoomAnchorActivity.this.finish();
            }
        };
        PermissionRequester.newInstance(Manifest.permission.RECORD_AUDIO)
                .title(getString(R.string.permission_mic_reason_title,
                        Utils.getAppName(mContext)))
                .description(getString(R.string.permission_mic_reason))
                .settingsTip(getString(R.string.tips_start_audio))
                .callback(callback)
                .request();

        // Registered as soon as the permission request is issued, not after it is granted, so a
        // kick or sig expiry during the prompt still exits the room.
        TUILogin.addLoginListener(mTUILoginListener);
    }

    /**
     * Both login-loss paths leave the room through requestExitRoomApi; an expired user signature
     * also logs the whole session out.
     */
    private TUILoginListener mTUILoginListener = new TUILoginListener() {
        @Override
        public void onKickedOffline() {
            Log.e("TXRoomService", "onKickedOffline");
            requestExitRoomApi();
        }

        @Override
        public void onUserSigExpired() {
            Log.e("TXRoomService", "onUserSigExpired");
            requestExitRoomApi();
            UserSession.logout(VoiceRoomAnchorActivity.this);
        }
    };


    @Override
    public void joinRoom() {
        // Joining as host means running the anchor setup; the room itself is only created later,
        // once microphone permission is granted.
        initAnchor();
    }

    @Override
    @SingleClick
    public void onItemClick(final int position) {
        // Ignores taps when the seat list is empty or the position is past its end; negative
        // positions are not checked here.
        if (mVoiceRoomSeatEntityList == null || mVoiceRoomSeatEntityList.isEmpty()
                || position >= mVoiceRoomSeatEntityList.size()) {
            return;
        }
        VoiceRoomSeatEntity entity = mVoiceRoomSeatEntityList.get(position);
        // Three cases follow: the user's own occupied seat, someone else's occupied seat, and an
        // empty seat.
        if (entity.isUsed) {
            if (TextUtils.equals(entity.userId, mSelfUserId)) {
                ArrayList<String> lists = new ArrayList<>();
                lists.add(getString(R.string.mic_detail));
                lists.add(getString(R.string.mic_leave));
                MenuDialog.MenuDialogBuilder builder =
                        new MenuDialog.MenuDialogBuilder(this).setGravity(Gravity.CENTER)
                                .setItems(lists);
                builder.listener = new MenuDialog.MenuListener<String>() {

                    @Override
                    public void onSelected(BaseDialog dialog, int itemPosition, String data) {
                        // Item indexes follow the list order above: 0 opens the user's own info
                        // dialog and 1 leaves the seat.
                        if (itemPosition == 0) {
                            RoomUserInfoDialog roomUserInfoDialog = new RoomUserInfoDialog(getContext(),
                                    mRoomId, mRoomOwnerId, entity.userId, true, false, entity);
                            roomUserInfoDialog.show(getSupportFragmentManager(), "VoiceRoomAnchorActivity");
                        } else if (itemPosition == 1) {
                            leaveSeat();
                        }
                    }

                    @Override
                    public void onCancel(BaseDialog dialog) {

                    }
                };
                builder.show();
            } else {
                // The manage listener is assigned after show(), so the dialog must read it only
                // when an action is chosen, not while it is being built.
                RoomUserInfoDialog roomUserInfoDialog = new RoomUserInfoDialog(this,
                        mRoomId, mRoomOwnerId, entity.userId, true, false, entity);
                roomUserInfoDialog.show(getSupportFragmentManager(), "VoiceRoomAnchorActivity");

                roomUserInfoDialog.manageListener = new RoomUserInfoDialog.RoomManageListener() {
                    @Override
                    public void onMentionOperate(String nickName) {
                        showInputMsgDialog(nickName);
                    }

                    @Override
                    public void onInviteOperate(String userId) {

                    }

                    @Override
                    public void onSeatOperate() {
                        if (mTRTCVoiceRoom != null) {
                            // Converts the adapter position to the seat index the room model uses
                            // before kicking that seat's occupant.
                            mTRTCVoiceRoom.kickSeat(changeSeatIndexToModelIndex(position), null);
                        }
                    }

                    @Override
                    public void onMuteOperate() {
                        // Toggles from the mute state the entity held when the seat was tapped;
                        // for example, an unmuted seat (isSeatMute false) is sent mute = true.
                        boolean mute = !entity.isSeatMute;
                        if (mTRTCVoiceRoom != null) {
                            mTRTCVoiceRoom.muteSeat(changeSeatIndexToModelIndex(position), mute, null);
                        }
                    }
                };
            }
        } else {
            // Menu indexes are fixed by this order: 0 take seat, 1 lock or unlock, 2 invite, 3
            // mute or unmute; the label for 1 and 3 reflects the seat's current state.
            ArrayList<String> lists = new ArrayList<>();
            lists.add(getString(R.string.mic_take));
            lists.add(getString(entity.isClose ?
                    R.string.seat_operation_unlock : R.string.seat_operation_lock));
            lists.add(getString(R.string.seat_operation_invite));
            lists.add(getString(entity.isSeatMute ? R.string.seat_operation_unmute : R.string.seat_operation_mute));
            MenuDialog.MenuDialogBuilder builder =
                    new MenuDialog.MenuDialogBuilder(this).setGravity(Gravity.CENTER)
                            .setItems(lists);
            builder.listener = new MenuDialog.MenuListener<String>() {

                @Override
                public void onSelected(BaseDialog dialog, int itemPosition, String data) {
                    if (itemPosition == 0) {
                        // Reads the seat again at selection time, because it may have been taken
                        // or locked while the menu was open.
                        VoiceRoomSeatEntity entity = mVoiceRoomSeatEntityList.get(position);
                        if (entity.isUsed) {
                            ToastUtils.showShort(R.string.toast_position_is_already_occupied);
                            return;
                        }
                        if (entity.isClose) {
                            ToastUtils.showShort(getString(R.string.seat_closed));
                            return;
                        }
                        PermissionCallback callback = new PermissionCallback() {
                            @Override
                            public void onGranted() {
                                // A user who is already an anchor moves to the chosen seat; anyone
                                // else takes it as a new seat.
                                if (mCurrentRole == TRTCCloudDef.TRTCRoleAnchor) {
                                    startMoveSeat(position);
                                } else {
                                    startTakeSeat(position);
                                }
                            }

                            @Override
                            public void onDenied() {
                                VoiceRoomAnchorActivity.this.finish();
                            }
                        };
                        String reason = getString(R.string.permission_mic_reason_title, Utils.getAppName(mContext));
                        PermissionRequester.newInstance(Manifest.permission.RECORD_AUDIO)
                                .title(reason)
                                .description(getString(R.string.permission_mic_reason))
                                .settingsTip(getString(R.string.tips_start_audio))
                                .callback(callback)
                                .request();
                    } else if (itemPosition == 1) {
                        onCloseSeatClick(position);
                    } else if (itemPosition == 2) {
                        // Tells the member picker which seat the invitation is for before showing
                        // it.
                        if (mViewSelectMember != null) {
                            mViewSelectMember.setSeatIndex(position);
                            mViewSelectMember.show();
                        }
                    } else if (itemPosition == 3) {
                        // Same toggle as for occupied seats: the new mute value is the opposite of
                        // the entity's current isSeatMute.
                        boolean mute = !entity.isSeatMute;
                        if (mTRTCVoiceRoom != null) {
                            mTRTCVoiceRoom.muteSeat(changeSeatIndexToModelIndex(position), mute, null);
                        }
                    }
                }

                @Override
                public void onCancel(BaseDialog dialog) {

                }
            };
            builder.show();
        }
    }

    @Override
    public void onBackPressed() {
        // Back does not leave directly; it shows the minimize/exit panel instead.
        showExitRoom();
    }

    /**
     * Builds the create parameters, trimming the name to at most 30 UTF-8 bytes, so a name of 12
     * three-byte characters (36 bytes) is cut to its first 10; seat count is MAX_SEAT_SIZE.
     */
    private void internalCreateRoom() {
        TRTCVoiceRoomDef.RoomParam roomParam = new TRTCVoiceRoomDef.RoomParam();
        roomParam.roomName = StringUtils.truncateToUtf8Bytes(mRoomName, 30);
        roomParam.needRequest = mNeedRequest;
        roomParam.seatCount = MAX_SEAT_SIZE;
        roomParam.coverUrl = mRoomCover;
        if (mTRTCVoiceRoom != null) {
            mTRTCVoiceRoom.createRoom(mRoomId, roomParam, new TRTCVoiceRoomCallback.ActionCallback() {
                @Override
                public void onCallback(int code, String msg) {
                    TRTCLogger.i("TXRoomService", "createRoom code = " + code + " msg = " + msg
                            + " isInRoomFromMiniWindow:" + VoiceRoomAnchorActivity.this.isInRoomFromMiniWindow
                            + " mAutoMicMute:" + VoiceRoomAnchorActivity.this.mAutoMicMute);
                    // Code 0 finishes setup; -10001 exits the room and logs the session out; any
                    // other code is only logged, leaving the activity open.
                    if (code == 0) {
                        onTRTCRoomCreateSuccess();
                    } else if (code == -10001) {
                        requestExitRoomApi();
                        UserSession.logout(VoiceRoomAnchorActivity.this);
                    }
                }
            });
        }
    }

    /**
     * Reads the user's mute flag from mSeatUserMuteMap and uses false when the id, the map or the
     * entry is missing; anchors see the mic button active when unmuted, while audience members
     * have it hidden.
     */
    private void refreshView(String userId) {
        boolean isMicMute = false;
        if (userId != null && mSeatUserMuteMap != null && mSeatUserMuteMap.get(userId) != null) {
            isMicMute = mSeatUserMuteMap.get(userId);
        }
        if (mCurrentRole == TRTCCloudDef.TRTCRoleAnchor) {
            mBtnMic.setVisibility(View.VISIBLE);
            mBtnMic.setActivated(!isMicMute);
            mBtnMic.setSelected(!isMicMute);
        } else {
            mBtnMic.setVisibility(View.GONE);
        }
    }

    @Override
    public void onSeatListChange(List<TRTCVoiceRoomDef.SeatInfo> seatInfoList) {
        super.onSeatListChange(seatInfoList);
        // Marks the seat data as loaded, then promotes the local user to anchor if they appear in
        // a seat; demotion is left to onAnchorLeaveSeat.
        mIsSeatInitSuccess = true;
        if (isInSeat(mSelfUserId)) {
            mCurrentRole = TRTCCloudDef.TRTCRoleAnchor;
        }
    }

    private void requestExitRoomApi() {
        // The server-side exit is fire-and-forget: its result is ignored, and local teardown runs
        // at once rather than waiting for it.
        RoomEntryManager.getInstance().exitRoom(getActivity(), mRoomId, new RoomEntryManager.LeaveRoomListener() {
            @Override
            public void onLeaveRoomCallback(boolean success, String roomId, String sceneType) {
            }
        });
        // Dismisses the confirm dialog first so it is not left attached when the activity
        // finishes.
        if (mConfirmDialogFragment != null && mConfirmDialogFragment.isAdded()) {
            mConfirmDialogFragment.dismiss();
        }
        // Ear monitor reset and service unbinding happen before finish(), so they always run on
        // this exit path.
        destroyRoom();
        finish();
    }

    @Override
    public void onRoomDestroy(String roomId) {
        Log.e("TXRoomService", "onRoomDestroy");
        requestExitRoomApi();
    }

    private void showExitRoom() {
        // Shows the exit overlay and rebinds both buttons each time it is opened; the latest
        // binding replaces the previous one.
        clExitLayout.setVisibility(View.VISIBLE);
        mImageMinimize.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int idx = -1;
                if (null != mTRTCVoiceRoom) {
                    // Keeps -1 as the seat index when there is no room object; otherwise the mini
                    // window gets the current take-seat index.
                    idx = mTRTCVoiceRoom.getTakeSeatIndex();
                }
                MiniWindowManager.getInstance().showMiniWindow(getActivity(),
                        mRoomId, mRoomName, mRoomCover, mSelfUserId, null,
                        getIntent(), idx, isMicMute);
                // Passes the launch Intent and mic state to the mini window so the room can later
                // be reopened from it, then removes this task.
                finishAndRemoveTask();
            }
        });
        mImageExitRoom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestExitRoomApi();
            }
        });
    }

    private void onCloseSeatClick(int position) {
        // The entity's current isClose decides the direction: a locked seat is sent close = false
        // and an open one close = true; the callback result is ignored.
        final VoiceRoomSeatEntity entity = mVoiceRoomSeatEntityList.get(position);
        if (entity == null) {
            return;
        }
        boolean isClose = entity.isClose;
        if (mTRTCVoiceRoom != null) {
            mTRTCVoiceRoom.closeSeat(changeSeatIndexToModelIndex(position), !isClose,
                    new TRTCVoiceRoomCallback.ActionCallback() {
                        @Override
                        public void onCallback(int code, String msg) {
                        }
                    });
        }
    }


    /**
     * Showing the spinner sets mIsTakingSeat and arms a 10 * 1000 = 10000 ms timeout; hiding it
     * clears the flag and cancels the timeout.
     */
    private void showTakingSeatLoading(boolean isShow) {
        mIsTakingSeat = isShow;
        mProgressBar.setVisibility(isShow ? View.VISIBLE : View.GONE);
        if (isShow) {
            mHandler.sendEmptyMessageDelayed(MSG_DISMISS_LOADING, 10 * 1000);
        } else {
            mHandler.removeMessages(MSG_DISMISS_LOADING);
        }
    }

    private void startTakeSeat(final int position) {
        // Taking a seat is for audience members only; anchors are sent through startMoveSeat.
        if (mCurrentRole == TRTCCloudDef.TRTCRoleAnchor) {
            ToastUtils.showShort(R.string.toast_you_are_already_an_anchor);
            return;
        }
        if (mIsTakingSeat) {
            return;
        }
        // The spinner is shown before the call, so a second tap during the request is ignored by
        // the mIsTakingSeat check.
        showTakingSeatLoading(true);
        TRTCVoiceRoom trtcVoiceRoom = mTRTCVoiceRoom;
        if (trtcVoiceRoom != null) {
            trtcVoiceRoom.enterSeat(changeSeatIndexToModelIndex(position), new TRTCVoiceRoomCallback.ActionCallback() {
                @Override
                public void onCallback(int code, String msg) {
                    // Only failure hides the spinner here; on success it is hidden when
                    // onAnchorEnterSeat reports the local user.
                    if (code != 0) {
                        showTakingSeatLoading(false);
                    }
                }
            });
        }
    }

    private void startMoveSeat(final int position) {
        // Moving is only for a user who is already an anchor; anyone else returns without doing
        // anything.
        if (mCurrentRole != TRTCCloudDef.TRTCRoleAnchor) {
            return;
        }
        if (mIsTakingSeat) {
            return;
        }
        showTakingSeatLoading(true);
        TRTCVoiceRoom trtcVoiceRoom = mTRTCVoiceRoom;
        if (trtcVoiceRoom != null) {
            trtcVoiceRoom.moveSeat(changeSeatIndexToModelIndex(position), new TRTCVoiceRoomCallback.ActionCallback() {
                @Override
                public void onCallback(int code, String msg) {
                    if (code != 0) {
                        // As in startTakeSeat, success is confirmed through onAnchorEnterSeat,
                        // which clears the loading state.
                        showTakingSeatLoading(false);
                    }
                }
            });
        }
    }

    /**
     * Turns off the ear monitor and stops music playback before leaving, so neither keeps running
     * for a user without a seat; the role change itself arrives later through onAnchorLeaveSeat.
     */
    private void leaveSeat() {
        TRTCVoiceRoom trtcVoiceRoom = mTRTCVoiceRoom;
        if (trtcVoiceRoom == null) {
            return;
        }
        if (EarMonitorInstance.getInstance().ismEarMonitorOpen()) {
            EarMonitorInstance.getInstance().updateEarMonitorState(false);
            mTRTCVoiceRoom.setVoiceEarMonitorEnable(false);
        }
        MusicPlayer.getInstance().stopPlayback();
        trtcVoiceRoom.leaveSeat(((code, msg) -> {
            if (code != 0) {
                // Only failures are reported, with the SDK message put into the toast.
                ToastUtils.showShort(getString(R.string.toast_offline_failure, msg));
            }
        }));
    }

    @Override
    public void onAnchorEnterSeat(int index, TRTCVoiceRoomDef.UserInfo user) {
        super.onAnchorEnterSeat(index, user);
        // Only the local user's seat entry ends the pending seat request and promotes them to
        // anchor, which shows the mic button.
        if (user.userId.equals(mSelfUserId)) {
            showTakingSeatLoading(false);
            mCurrentRole = TRTCCloudDef.TRTCRoleAnchor;
            refreshView(user.userId);
        }
    }

    @Override
    public void onAnchorLeaveSeat(int index, TRTCVoiceRoomDef.UserInfo user) {
        super.onAnchorLeaveSeat(index, user);
        String userId = user.userId;
        // Demotes to audience only when the local user no longer holds a seat according to
        // isInSeat, so a leave event for an old seat while still seated elsewhere keeps the anchor
        // role.
        if (userId.equals(mSelfUserId) && !isInSeat(userId)) {
            mCurrentRole = TRTCCloudDef.TRTCRoleAudience;
            refreshView(user.userId);
        }
    }


    @Override
    public void onAudienceEnter(TRTCVoiceRoomDef.UserInfo userInfo) {
        super.onAudienceEnter(userInfo);
    }

    @Override
    public void onAudienceExit(TRTCVoiceRoomDef.UserInfo userInfo) {
        super.onAudienceExit(userInfo);
    }

    /**
     * Runs once creation has succeeded: it shows the room name, applies the audio quality passed
     * in at launch and announces the entry.
     */
    private void onTRTCRoomCreateSuccess() {
        mTvRoomName.setText(mRoomName);
        if (mTRTCVoiceRoom != null) {
            mTRTCVoiceRoom.setAudioQuality(mAudioQuality);
        }
        sendEnterRoomNoticeMessage();

    }

    private void updateRoomNotice(String notice) {
        // Updates the cached room settings in place; if settings are null the notice is dropped.
        RoomSettingsBean settings = mEnterRoomFullInfo.room.settings;
        if (settings != null) {
            settings.announcement = notice;
        }
    }

    private void updateRoomInfo(String roomName, String roomCover) {
        final TRTCVoiceRoomDef.RoomParam roomParam = new TRTCVoiceRoomDef.RoomParam();
        // Blank arguments fall back to the current room name or cover, so an event that changes
        // only the cover keeps the existing name.
        String name = TextUtils.isEmpty(roomName) ? mRoomInfo.name : roomName;
        String cover = TextUtils.isEmpty(roomCover) ? mRoomInfo.coverUrl : roomCover;

        roomParam.roomName = name;
        roomParam.coverUrl = cover;
        roomParam.seatCount = MAX_SEAT_SIZE;
        if (mTRTCVoiceRoom != null) {
            mTRTCVoiceRoom.updateRoomInfo(roomParam, new TRTCVoiceRoomCallback.ActionCallback() {
                @Override
                public void onCallback(int code, String msg) {
                    if (code != 0) {
                        ToastUtils.showShort("update room info failed[" + code + "]:" + msg);
                    } else {
                        // The UI is updated with the new values while mRoomInfo still holds the
                        // old ones; the cached fields are overwritten only after that and only
                        // when the code is 0.
                        updateRoomInfoUI(roomParam.roomName, roomParam.coverUrl, mRoomInfo);
                        mRoomInfo.name = roomParam.roomName;
                        mRoomInfo.coverUrl = roomParam.coverUrl;
                    }
                }
            });
        }
    }

    /**
     * EventBus delivers this on the main thread; it only finishes the activity, without the server
     * exit call or room teardown.
     */
    @Subscribe(sticky = false, threadMode = ThreadMode.MAIN)
    public void onForceCloseVoiceRoomEvent(ForceCloseVoiceRoomEvent event) {
        Logger.i("强制关闭当前语音房 $event");
        finish();
    }

    @Subscribe(sticky = false, threadMode = ThreadMode.MAIN)
    public void onRoomOwnerLocalSettingsEvent(RoomOwnerLocalSettingsEvent event) {
        Logger.e("RoomOwnerLocalSettingsEvent:" + event.toString());
        // Settings are replaced only when the event's room id matches this room.
        if (TextUtils.equals(event.getRoomId(), mRoomId)) {
            mEnterRoomFullInfo.room.settings = event.getSettings();
        }
    }

    @Subscribe(sticky = false, threadMode = ThreadMode.MAIN)
    public void onRoomNoticeUpdateEvent(RoomNoticeUpdateEvent event) {
        Logger.e("RoomNoticeUpdateEvent:" + event.toString());
        updateRoomNotice(event.getNotice());
    }

    @Subscribe(sticky = false, threadMode = ThreadMode.MAIN)
    public void onRoomInfoUpdateEvent(RoomInfoUpdateEvent event) {
        Logger.e("RoomInfoUpdateEvent:" + event.toString());
        updateRoomInfo(event.getRoomName(), event.getRoomCover());
    }

    @Subscribe(sticky = false, threadMode = ThreadMode.MAIN)
    public void onRoomPasswordUpdateEvent(RoomPasswordUpdateEvent event) {
        Logger.e("RoomPasswordUpdateEvent:" + event.toString());
        // The event's password value is written into the cached base status field, and skipped if
        // base is null.
        RoomBaseBean roomBase = mEnterRoomFullInfo.room.base;
        if (roomBase != null) {
            roomBase.status = event.getPassword();
        }
    }

    @Subscribe(sticky = false, threadMode = ThreadMode.MAIN)
    public void onRoomKickUserEvent(RoomKickUserEvent event) {
        Logger.e("RoomKickUserEvent:" + event.toString());
        // Events for other rooms are ignored; if the kicked user is the local user the room is
        // exited, otherwise a type 6 message about the kick is shown in the chat.
        if (TextUtils.equals(event.getRoomId(), mRoomId)) {
            if (TextUtils.equals(event.getUserId(), mSelfUserId)) {
                requestExitRoomApi();
            } else {
                MsgEntity<String> msgEntity = new MsgEntity<>();
                msgEntity.type = 6;
                msgEntity.userName = event.getUserName();
                msgEntity.content = getString(R.string.user_be_kicked, event.getUserName());
                showImMsg(msgEntity);
            }
        }
    }
}
