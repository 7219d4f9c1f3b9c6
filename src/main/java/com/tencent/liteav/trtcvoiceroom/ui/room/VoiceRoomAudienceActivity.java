/*
 * The member-side room screen supplies the two hooks the shared base screen leaves open. It builds
 * the launch intent and enters the room through the engine, unless the session is still live
 * behind the mini window. Seat taps become take, move or leave actions, chosen by the seat's state
 * and the user's current role. Seat events from the engine switch the user between audience and
 * anchor and show or hide the mic button.
 */
package com.tencent.liteav.trtcvoiceroom.ui.room;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.draratra.android.R;
import com.draratra.android.http.api.RoomEnterApi;
import com.draratra.android.ui.dialog.RoomUserInfoDialog;
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomDef;
import com.tencent.liteav.trtcvoiceroom.ui.base.VoiceRoomSeatEntity;
import com.tencent.trtc.TRTCCloudDef;

import app.core.MiniWindowManager;

/**
 * The voice room as a member (not its owner) sees it: enters the room, takes, moves and leaves a
 * free seat, chats; back offers to minimise the room or to leave it.
 */
public class VoiceRoomAudienceActivity extends VoiceRoomBaseActivity {

    /**
     * Packs the extras that the base screen's initData reads back. Audio quality is always the
     * default here, and need_request is never set, so that extra falls back to false.
     */
    public static void enterRoom(Context context, String roomId, String userId, String userName,
                                 RoomEnterApi.Bean roomInfo, boolean isSeatMute) {
        Intent starter = new Intent(context, VoiceRoomAudienceActivity.class);
        starter.putExtra("room_id", roomId);
        starter.putExtra("user_id", userId);
        starter.putExtra("user_name", userName);
        starter.putExtra("audio_quality", TRTCCloudDef.TRTC_AUDIO_QUALITY_DEFAULT);
        starter.putExtra("room_info", roomInfo);
        starter.putExtra("seat_mute", isSeatMute);
        context.startActivity(starter);
    }

    @Override
    public void joinRoom() {
        // The mic button starts hidden because a member starts as audience; it appears only once
        // they take a seat.
        mBtnMic.setVisibility(View.GONE);
        updateMusicEntrance();
        // Back from the mini window the engine is still in the room, so entering is skipped and
        // only the count and the kept chat are redrawn.
        if (isInRoomFromMiniWindow) {
            refreshAudienceCount();
            restorePublicScreenMsg();
            return;
        }
        // A failed enter shows the engine's message and closes the screen through exitRoom, which
        // also tells the server and ends the session.
        mTRTCVoiceRoom.enterRoom(mRoomId, (code, msg) -> {
            if (code == 0) {
                refreshAudienceCount();
                sendEnterRoomNoticeMessage();
            } else {
                ToastUtils.showShort(msg);
                exitRoom();
            }
        });
    }

    @Override
    public void onItemClick(int position) {
        // Order of checks: a used seat first (your own seat leaves it, someone else's opens their
        // card), then a locked seat, then a free seat, which an anchor moves to and an audience
        // member takes.
        VoiceRoomSeatEntity entity = mVoiceRoomSeatEntityList.get(position);
        if (entity.isUsed) {
            if (TextUtils.equals(entity.userId, mSelfUserId)) {
                mTRTCVoiceRoom.leaveSeat(null);
            } else {
                new RoomUserInfoDialog(this, mRoomId, mRoomOwnerId, entity.userId, false, mIsRoomManager, entity)
                        .show(getSupportFragmentManager(), "VoiceRoomAudienceActivity");
            }
        } else if (entity.isClose) {
            ToastUtils.showShort(R.string.seat_closed);
        } else if (mCurrentRole == TRTCCloudDef.TRTCRoleAnchor) {
            // Already seated, so the engine moves the user to the free seat instead of giving them
            // a second one.
            mTRTCVoiceRoom.moveSeat(changeSeatIndexToModelIndex(position), null);
        } else {
            mTRTCVoiceRoom.enterSeat(changeSeatIndexToModelIndex(position), (code, msg) -> {
                if (code != 0) {
                    ToastUtils.showShort(msg);
                }
            });
        }
    }

    @Override
    public void onAnchorEnterSeat(int index, TRTCVoiceRoomDef.UserInfo user) {
        // The base runs first, so the seat's name and the local mute are set before the role and
        // button change.
        super.onAnchorEnterSeat(index, user);
        if (TextUtils.equals(user.userId, mSelfUserId)) {
            mCurrentRole = TRTCCloudDef.TRTCRoleAnchor;
            mBtnMic.setVisibility(View.VISIBLE);
            updateMusicEntrance();
        }
    }

    @Override
    public void onAnchorLeaveSeat(int index, TRTCVoiceRoomDef.UserInfo user) {
        // The second check keeps the anchor role while the local seat list still shows this user
        // on some seat.
        if (TextUtils.equals(user.userId, mSelfUserId) && !isInSeat(mSelfUserId)) {
            mCurrentRole = TRTCCloudDef.TRTCRoleAudience;
            mBtnMic.setVisibility(View.GONE);
        }
        // The base is called last so its music-entrance update reads the role just set.
        super.onAnchorLeaveSeat(index, user);
    }

    @Override
    public void onRoomDestroy(String roomId) {
        // Overrides the base, which only finishes, so a destroyed room also goes through the full
        // leave path.
        exitRoom();
    }

    @Override
    public void onBackPressed() {
        // Back does not leave at once: it shows the overlay and sets its two buttons again on
        // every press.
        clExitLayout.setVisibility(View.VISIBLE);
        mImageMinimize.setOnClickListener(v -> {
            // The mini window gets the intent to reopen this screen plus the seat index and mute
            // state; finishing the task leaves the session running in the service.
            MiniWindowManager.getInstance().showMiniWindow(getActivity(), mRoomId, mRoomName, mRoomCover, mSelfUserId,
                    null, getIntent(), mTRTCVoiceRoom.getTakeSeatIndex(), isMicMute);
            finishAndRemoveTask();
        });
        mImageExitRoom.setOnClickListener(v -> exitRoom());
    }
}
