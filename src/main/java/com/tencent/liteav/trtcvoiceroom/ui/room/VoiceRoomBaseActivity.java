/*
 * Shared screen behind both room roles; the subclasses supply joinRoom and seat taps. initData
 * reads the launch extras and builds the seat list. It then sets itself as the shared engine's
 * delegate, starts and binds RoomService so the session can outlive the screen, and calls
 * joinRoom. Engine callbacks update the seat entities and the shared public-screen store, and both
 * adapters redraw from those. Custom room messages are dispatched by command to bus events, gift
 * effects, rocket rewards or entry effects, and all but kicks and invitations then land on the
 * public screen.
 */
package com.tencent.liteav.trtcvoiceroom.ui.room;

import android.Manifest;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.draratra.android.R;
import com.blankj.utilcode.util.ToastUtils;
import com.draratra.android.http.api.LoginApi;
import com.draratra.android.http.api.RoomEnterApi;
import com.draratra.android.http.api.RoomFollowApi;
import com.draratra.android.http.api.RoomRemovePasswordApi;
import com.draratra.android.http.api.RoomRocketMissionApi;
import com.draratra.android.http.api.RoomRocketRewardApi;
import com.draratra.android.http.api.RoomSetPasswordApi;
import com.draratra.android.http.api.UserInfoApi;
import com.draratra.android.http.model.HttpData;
import com.draratra.android.manager.svga.AnimationViewHolderImpl;
import com.draratra.android.manager.svga.BarrageQueueManager;
import com.draratra.android.manager.svga.SVGASinglePlayerManager;
import com.draratra.android.manager.svga.VoiceRoomGiftAnimationResolver;
import com.draratra.android.service.RoomService;
import com.draratra.android.ui.bean.RoomBaseBean;
import com.draratra.android.ui.bean.SenderInfoBean;
import com.draratra.android.ui.bean.VoiceRoomGiftDataBean;
import com.draratra.android.ui.bean.VoiceRoomWelcomeEnterPartyBean;
import com.draratra.android.ui.dialog.ContributionRankDialogs;
import com.draratra.android.ui.dialog.InputDialog;
import com.draratra.android.ui.dialog.MusicListDialogFragment;
import com.draratra.android.ui.dialog.RedEnvelopeDialogs;
import com.draratra.android.ui.dialog.RoomInfoDialog;
import com.draratra.android.ui.dialog.RoomEffectSwitchDialog;
import com.draratra.android.ui.dialog.RoomEmojiPanelDialog;
import com.draratra.android.ui.dialog.RoomGiftPanelDialog;
import com.draratra.android.ui.dialog.RocketRewardDialog;
import com.draratra.android.ui.dialog.ShareDialogs;
import com.hjq.permissions.XXPermissions;
import com.draratra.android.ui.event.FollowRoomEvent;
import com.draratra.android.ui.event.ForceCloseVoiceRoomEvent;
import com.draratra.android.ui.event.PlayVREmojiEvent;
import com.draratra.android.ui.event.RoomKickUserEvent;
import com.google.gson.Gson;
import com.google.gson.JsonParser;
import com.opensource.svgaplayer.SVGAImageView;
import com.tencent.imsdk.v2.V2TIMGroupMemberInfo;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoom;
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomDef;
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomDelegate;
import com.tencent.liteav.trtcvoiceroom.model.VoiceRoomManager;
import com.tencent.liteav.trtcvoiceroom.model.impl.base.TXUserInfo;
import com.tencent.liteav.trtcvoiceroom.model.impl.room.impl.IMProtocol;
import com.tencent.liteav.trtcvoiceroom.ui.base.VoiceRoomSeatEntity;
import com.tencent.liteav.trtcvoiceroom.ui.widget.ConfirmDialogFragment;
import com.tencent.liteav.trtcvoiceroom.ui.widget.GameCenterDialog;
import com.tencent.liteav.trtcvoiceroom.ui.widget.OnlineAudienceDialog;
import com.tencent.liteav.trtcvoiceroom.ui.widget.RocketCenterDialog;
import com.tencent.liteav.trtcvoiceroom.ui.widget.SelectMemberView;
import com.tencent.liteav.trtcvoiceroom.ui.widget.msg.MsgEntity;
import com.tencent.trtc.TRTCCloudDef;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.binding2.DialogMicDetectionBinding;
import app.binding2.SeatLayoutBinding;
import app.common.AppConstants;
import app.common.AppConstants.LockState;
import app.binding2.VoiceRoomMainBinding;
import app.core.MiniWindowManager;
import app.core.UserSession;
import app.core.PublicScreenMessages;
import app.core.RoomEntryManager;
import app.gift.GiftBannerView;
import app.gift.GiftComboManager;
import app.user.profile.VipLevel;
import app.user.profile.VipLevel2;
import base.BaseActivity;
import base.BaseDialog;
import bus.LiveEvents;
import callback.HttpCallback;
import common.PasswordEncoder;
import request.HttpRequest;
import voice.room.message.MessageContent;

/**
 * The voice room screen both sides share (owner: VoiceRoomAnchorActivity, others:
 * VoiceRoomAudienceActivity): the top bar with the room's name, id and online count, the mic seats,
 * the public chat and its input, the exit/minimise overlay. The room session lives in RoomService
 * (bound here); the screen hears the room through the TRTCVoiceRoom delegate.
 */
public abstract class VoiceRoomBaseActivity extends BaseActivity implements TRTCVoiceRoomDelegate {
    /**
     * Static, so a size set by updateSeatSize carries over to the next screen's initData, which
     * builds this many seats.
     */
    public static int MAX_SEAT_SIZE = 10;

    protected Context mContext;
    /**
     * A shared engine instance; this screen only owns its delegate slot, which onDestroy clears.
     */
    protected TRTCVoiceRoom mTRTCVoiceRoom;
    protected String mRoomId;
    protected String mRoomName;
    protected String mRoomCover;
    protected String mRoomOwnerId;
    protected String mSelfUserId;
    protected String mSelfUserName;
    protected int mAudioQuality;
    protected boolean mNeedRequest;
    protected boolean mAutoMicMute;
    protected boolean isMicMute;
    /**
     * True when the screen reopens a room still live behind the mini window; joinRoom then skips
     * entering.
     */
    protected boolean isInRoomFromMiniWindow;
    protected boolean mIsRoomOwner;
    /**
     * Passed on to the user card, the online list and the room info dialog.
     */
    protected boolean mIsRoomManager;
    /**
     * Starts as audience; the subclasses change it on seat events, and updateMusicEntrance reads
     * it.
     */
    protected int mCurrentRole = TRTCCloudDef.TRTCRoleAudience;
    /**
     * Kept locally: refreshAudienceCount sets it, then each enter or exit event moves it by one.
     */
    protected int mAudienceCount;
    /**
     * The server's answer to the enter call, passed in as room_info; its nested room, base and
     * settings may each be missing.
     */
    protected RoomEnterApi.Bean mEnterRoomFullInfo;
    protected RoomBaseBean mRoomInfo;

    /**
     * One entity per seat, in the same index order as the engine's seat list; both adapters, the
     * emoji lookup and the gift panel read it.
     */
    protected List<VoiceRoomSeatEntity> mVoiceRoomSeatEntityList = new ArrayList<>();
    protected SeatAdapter mVoiceRoomSeatAdapter;
    /**
     * The last seat-mute value seen for each user id, filled by onSeatMute.
     */
    protected Map<String, Boolean> mSeatUserMuteMap = new HashMap<>();
    protected MsgAdapter mMsgAdapter;
    protected SelectMemberView mViewSelectMember;
    protected ConfirmDialogFragment mConfirmDialogFragment;
    protected RoomEffectSwitchDialog mRoomEffectSwitchDialog;
    protected VoiceRoomGiftAnimationResolver mGiftAnimationResolver;
    protected GiftBannerView mGiftBanner;
    protected BarrageQueueManager mBarrageQueueManager;

    protected VoiceRoomMainBinding mBinding;
    protected ProgressBar mProgressBar;
    protected View mIvRoomFollow;
    protected View mIvRoomMember;
    protected View mBtnMic;
    protected View mBtnMsg;
    protected View clExitLayout;
    protected View mImageMinimize;
    protected View mImageExitRoom;
    protected TextView mTvRoomName;
    protected TextView mTvRoomId;
    protected TextView mTvAudienceNum;
    protected ImageView mIvMusicEntrance;

    /**
     * Makes sure unbindService runs only after a bind that succeeded.
     */
    private boolean mServiceBound;
    private final ServiceConnection mServiceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // Only the in-process binder carries the service; once the manager holds it, later
            // exits go through it.
            if (service instanceof RoomService.LocalBinder) {
                VoiceRoomManager.getInstance().setVoiceRoomService(((RoomService.LocalBinder) service).getService());
            }
        }

        // Nothing is cleared here; the manager keeps its reference until doExit or doDestory drops
        // it.
        @Override
        public void onServiceDisconnected(ComponentName name) {
        }
    };

    /** Owner: creates the room; audience: enters it. Runs once the screen is set up. */
    public abstract void joinRoom();

    /** A tap on the seat at this adapter position. */
    public abstract void onItemClick(int position);

    @Override
    public int getLayoutId() {
        return R.layout.activity_voiceroom_main;
    }

    @Override
    public void initView() {
        mContext = this;
        // The layout's root is the first child of the content frame and is bound as it is, not
        // inflated a second time.
        mBinding = VoiceRoomMainBinding.bind(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0));
        mProgressBar = mBinding.progressBar;
        mIvRoomFollow = mBinding.btnRoomFollow;
        mIvRoomMember = mBinding.btnRoomMember;
        mBtnMic = mBinding.btnMic;
        mBtnMsg = mBinding.btnMsg;
        clExitLayout = mBinding.clVoiceRoomActionLayout;
        mImageMinimize = mBinding.ivMiniVoiceRoom;
        mImageExitRoom = mBinding.ivExitVoiceRoom;
        mTvRoomName = mBinding.tvRoomName;
        mTvRoomId = mBinding.tvRoomId;
        mTvAudienceNum = mBinding.tvAudienceNum;
        mIvMusicEntrance = mBinding.ivMusicEntrance;
        // The progress bar and the exit overlay start hidden; a subclass's back handling reveals
        // the overlay.
        mProgressBar.setVisibility(View.GONE);
        clExitLayout.setVisibility(View.GONE);
        // Five seats per row, e.g. ten seats make two rows and twenty make four.
        mBinding.rvSeat.setLayoutManager(new GridLayoutManager(this, 5));
        mVoiceRoomSeatAdapter = new SeatAdapter();
        mBinding.rvSeat.setAdapter(mVoiceRoomSeatAdapter);
        mMsgAdapter = new MsgAdapter();
        mBinding.rvRoomImMsg.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rvRoomImMsg.setAdapter(mMsgAdapter);
        mBtnMsg.setOnClickListener(v -> showInputMsgDialog(""));
        mBtnMic.setOnClickListener(v -> {
            // The flag flips even with no engine, so later seat events can still apply it.
            isMicMute = !isMicMute;
            if (mTRTCVoiceRoom != null) {
                mTRTCVoiceRoom.muteLocalAudio(isMicMute);
            }
            // Activated and selected both mean the mic is live, so both are the inverse of
            // isMicMute.
            mBtnMic.setActivated(!isMicMute);
            mBtnMic.setSelected(!isMicMute);
        });
        // The top-bar exit acts like back, so each subclass's back handling applies.
        mBinding.exitRoom.setOnClickListener(v -> onBackPressed());
        mIvRoomFollow.setOnClickListener(v -> followRoom());
        mBinding.btnShare.setOnClickListener(v -> new ShareDialogs.ShareDialog(this).show());
        mTvAudienceNum.setOnClickListener(v -> new OnlineAudienceDialog(this, mRoomId, mRoomOwnerId, mIsRoomOwner, mIsRoomManager).show());
        mBinding.btnMore.setOnClickListener(new MoreActionClickListener(this));
        mBinding.llRoomInfo.setOnClickListener(v -> new RoomInfoDialog(this, mRoomId, mIsRoomOwner, mIsRoomManager,
                mEnterRoomFullInfo, false, false).show(getSupportFragmentManager(), "RoomInfoDialog"));
        mBinding.llRankInfo.setOnClickListener(v -> new ContributionRankDialogs.ContributionDialog(this, mRoomId).show());
        mIvMusicEntrance.setOnClickListener(v -> new MusicListDialogFragment(this, mRoomId)
                .show(getSupportFragmentManager(), "MusicListDialogFragment"));
        mBinding.ivGameEntrance.setOnClickListener(v -> new GameCenterDialog(this, mRoomId).show());
        mBinding.ivRocketEntrance.setOnClickListener(v -> showRocketCenter());
        mGiftAnimationResolver = new VoiceRoomGiftAnimationResolver();
        mGiftAnimationResolver.attachLayout(mBinding.flGiftSvgContainer);
        mGiftBanner = new GiftBannerView(mBinding.viewComboGiftDanmu.getRoot());
        // Rides play over the room in the entry layer; entry barrages slide over its three channels.
        AnimationViewHolderImpl rideViews = new AnimationViewHolderImpl();
        // A fresh SVGA view goes into the entry container and, with the EVA view, is handed to the
        // resolver so ride animations have views to draw in.
        rideViews.setSvgaImageView(new SVGAImageView(this));
        rideViews.setEvaAnimView(mBinding.evaView);
        mBinding.flEntryPartySvgContainer.addView(rideViews.getSvgaImageView());
        mGiftAnimationResolver.setAnimationViewProvider(rideViews);
        // Each of the three barrage channels is prepared before the queue manager receives them in
        // this fixed order.
        mBinding.enterPartyDanmuk00.prepareEnter();
        mBinding.enterPartyDanmuk01.prepareEnter();
        mBinding.enterPartyDanmuk02.prepareEnter();
        mBarrageQueueManager = new BarrageQueueManager();
        mBarrageQueueManager.init(this, new ArrayList<>(Arrays.asList(mBinding.enterPartyDanmuk00, mBinding.enterPartyDanmuk01, mBinding.enterPartyDanmuk02)));
        mBinding.btnSendGift.setOnClickListener(v -> showGiftPanel());
        // The member picker filters with isInSeat and, when a member is chosen, sends them an
        // invitation to the chosen position.
        mViewSelectMember = new SelectMemberView(this, this::isInSeat, (seatIndex, member) -> inviteToSeat(seatIndex, member.userId));
        mBinding.btnEmoji.setOnClickListener(v -> {
            // With no session user, the emoji panel gets VIP level 0.
            LoginApi.Bean me = UserSession.getUserInfo();
            new RoomEmojiPanelDialog(this, mRoomId, me == null ? 0 : me.getVipLevel()).show();
        });
    }

    /** Follows the room, as the room info dialog's follow does; the button goes once followed. */
    private void followRoom() {
        new HttpRequest(this, 0).api(new RoomFollowApi(0).setRoomId(mRoomId))
                .request(new HttpCallback<HttpData<Boolean>>(this) {
                    @Override
                    public void onSucceed(HttpData<Boolean> data) {
                        // Only a true result posts FollowRoomEvent to any subscriber and hides the
                        // button; false or no data leaves both as they are.
                        if (data != null && Boolean.TRUE.equals(data.getData())) {
                            EventBus.getDefault().post(new FollowRoomEvent(true));
                            mIvRoomFollow.setVisibility(View.GONE);
                        }
                    }
                });
    }

    /** Owner: invites a member to a free seat (the room message roomChatInviteSeatMsg names the member and the seat). */
    private void inviteToSeat(int position, String userId) {
        // The seat entity is reused to carry the invitation; Gson serialises all of it, and the
        // receiver reads back only index and userId.
        VoiceRoomSeatEntity invitation = new VoiceRoomSeatEntity();
        invitation.index = changeSeatIndexToModelIndex(position);
        invitation.userId = userId;
        // Sent to the whole room; each screen's onRecvRoomCustomMsg shows the dialog only to the
        // named user.
        mTRTCVoiceRoom.sendRoomCustomMsg(AppConstants.RoomMessageTypes.ROOM_CHAT_INVITE_SEAT_MSG, new Gson().toJson(invitation), null);
    }

    /** The member invited: asked whether to take the seat, and takes it on yes. */
    private void showSeatInvitation(int seatIndex, String ownerName) {
        ConfirmDialogFragment dialog = new ConfirmDialogFragment();
        // Each new invitation replaces the reference kept in the field.
        mConfirmDialogFragment = dialog;
        // Seats are shown 1-based, so an invitation to model index 2 reads as seat 3.
        dialog.setMessage(getString(R.string.seat_invitation, ownerName, seatIndex + 1));
        dialog.setNegativeClickListener(dialog::dismiss);
        dialog.setPositiveClickListener(() -> {
            dialog.dismiss();
            // A failure shows the engine's message; success shows up through the seat events.
            mTRTCVoiceRoom.enterSeat(seatIndex, (code, msg) -> {
                if (code != 0) {
                    ToastUtils.showShort(msg);
                }
            });
        });
        // Shown through the platform fragment manager, not the support one the other dialogs here
        // use.
        dialog.show(getFragmentManager(), "ConfirmDialogFragment");
    }

    /** The rocket centre, with the room's rocket missions. */
    private void showRocketCenter() {
        new HttpRequest(this, 0).api(new RoomRocketMissionApi().setRoomId(mRoomId))
                .request(new HttpCallback<HttpData<List<RoomRocketMissionApi.Bean>>>(this) {
                    @Override
                    public void onSucceed(HttpData<List<RoomRocketMissionApi.Bean>> data) {
                        new RocketCenterDialog(VoiceRoomBaseActivity.this, data.getData()).show();
                    }
                });
    }

    /** The room's rocket reached this level: claims this user's reward and shows it (no reward: the lose animation). */
    private void claimRocketReward(String level) {
        // The level comes from the ROCKET_GIFT_REWARD room message, so every screen that receives
        // it claims for its own user.
        new HttpRequest(this, 0).api(new RoomRocketRewardApi().setRoomId(mRoomId).setLevel(level))
                .request(new HttpCallback<HttpData<RoomRocketRewardApi.Bean>>(this) {
                    @Override
                    public void onSucceed(HttpData<RoomRocketRewardApi.Bean> data) {
                        new RocketRewardDialog.RocketRewardDialogBuilder(VoiceRoomBaseActivity.this, data.getData()).show();
                    }
                });
    }

    /** The gift panel, with the users on the seats to send to. */
    private void showGiftPanel() {
        RoomGiftPanelDialog panel = new RoomGiftPanelDialog(this, mRoomId, false);
        panel.show(getSupportFragmentManager(), "RoomGiftPanelDialog");
        // Runs the show transaction now so the panel's views exist before updateSeats fills them.
        getSupportFragmentManager().executePendingTransactions();
        panel.updateSeats(mVoiceRoomSeatEntityList);
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        mRoomId = intent.getStringExtra("room_id");
        mRoomName = intent.getStringExtra("room_name");
        mSelfUserId = intent.getStringExtra("user_id");
        mSelfUserName = intent.getStringExtra("user_name");
        // Missing extras fall back to default audio quality, no request needed and seats not
        // muted.
        mAudioQuality = intent.getIntExtra("audio_quality", TRTCCloudDef.TRTC_AUDIO_QUALITY_DEFAULT);
        mNeedRequest = intent.getBooleanExtra("need_request", false);
        mAutoMicMute = intent.getBooleanExtra("seat_mute", false);
        mEnterRoomFullInfo = intent.getParcelableExtra("room_info");
        // If any nested level is missing, mRoomInfo becomes an empty bean, so later reads of name,
        // cover, code and status need no null checks.
        if (mEnterRoomFullInfo != null && mEnterRoomFullInfo.room != null) {
            mRoomInfo = mEnterRoomFullInfo.room.base;
        }
        if (mRoomInfo == null) {
            mRoomInfo = new RoomBaseBean();
        }
        // An empty room_name (the audience launch never sets it) takes the name from the room
        // info.
        if (TextUtils.isEmpty(mRoomName)) {
            mRoomName = mRoomInfo.name;
        }
        mRoomCover = mRoomInfo.coverUrl;
        // With no owner in the room info, the entry manager's owner id is used; ownership is then
        // a plain id comparison.
        mRoomOwnerId = TextUtils.isEmpty(mRoomInfo.ownerId) ? RoomEntryManager.getInstance().getRoomOwnerId() : mRoomInfo.ownerId;
        mIsRoomOwner = TextUtils.equals(mRoomOwnerId, mSelfUserId);
        mTvRoomName.setText(mRoomName);
        mTvRoomId.setText(mRoomInfo.code);

        // Back from the mini window: the session is still up, only the screen comes back.
        isInRoomFromMiniWindow = MiniWindowManager.getInstance().isShowing() && VoiceRoomManager.getInstance().isSameRoom(mRoomId);
        if (isInRoomFromMiniWindow) {
            // The mute state is read from the mini window before it closes, so the mic toggle and
            // later seat events keep it.
            isMicMute = MiniWindowManager.getInstance().isLocalMuted();
            MiniWindowManager.getInstance().dismiss();
        }
        // Recorded so that isSameRoom can recognise this room when the screen later comes back
        // from a mini window.
        VoiceRoomManager.getInstance().setVoiceRoomId(mRoomId);
        RoomEntryManager.getInstance().setRoomId(mRoomId);
        // The kept public-screen lines belong to one room: switching rooms clears them, while
        // reopening the same room keeps them for restorePublicScreenMsg.
        if (!TextUtils.equals(PublicScreenMessages.getInstance().roomId, mRoomId)) {
            PublicScreenMessages.getInstance().reset();
            PublicScreenMessages.getInstance().roomId = mRoomId;
        }

        // Seat entities are built fresh for this screen; e.g. MAX_SEAT_SIZE 15 gives indices 0 to
        // 14.
        for (int i = 0; i < MAX_SEAT_SIZE; i++) {
            VoiceRoomSeatEntity entity = new VoiceRoomSeatEntity();
            entity.index = i;
            mVoiceRoomSeatEntityList.add(entity);
        }
        mTRTCVoiceRoom = TRTCVoiceRoom.sharedInstance(this);
        // The delegate is set before joinRoom so that no seat or member event caused by entering
        // is missed.
        mTRTCVoiceRoom.setDelegate(this);
        Intent service = new Intent(this, RoomService.class);
        // Started as well as bound, so the service keeps running after this screen unbinds, which
        // the mini window relies on.
        startService(service);
        mServiceBound = bindService(service, mServiceConnection, Context.BIND_AUTO_CREATE);
        // EventBus throws on a second register of the same subscriber, hence the check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        if (isInRoomFromMiniWindow) {
            // A live session does not replay its seat events, so the current seats are drawn from
            // the engine's list.
            onSeatListChange(mTRTCVoiceRoom.getSeatInfoList());
        }
        joinRoom();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Releases the resolver and barrage queue that initView created.
        mGiftAnimationResolver.release();
        mBarrageQueueManager.release();
        if (mTRTCVoiceRoom != null) {
            // The shared engine outlives the screen; clearing the delegate stops it calling into a
            // finished activity.
            mTRTCVoiceRoom.setDelegate(null);
        }
        // Unbinding alone does not end the session because the service was also started; only
        // unbindRoomService stops it.
        if (mServiceBound) {
            mServiceBound = false;
            unbindService(mServiceConnection);
        }
    }

    /** The combo sweep runs while this screen is in front (a room opened from here resumes before this one goes). */
    @Override
    protected void onResume() {
        super.onResume();
        GiftComboManager.getInstance().startCleanup();
    }

    @Override
    protected void onPause() {
        super.onPause();
        GiftComboManager.getInstance().stopCleanup();
    }

    /** Ends the room session: the engine leaves the room and RoomService stops. */
    protected void unbindRoomService() {
        // With no service held by the manager, the engine is told to leave and the service is
        // stopped here; with one, doExit has the service do the leaving.
        if (VoiceRoomManager.getInstance().getVoiceRoomService() == null && mTRTCVoiceRoom != null) {
            mTRTCVoiceRoom.exitRoom(null);
            stopService(new Intent(this, RoomService.class));
        }
        // doExit also clears the manager's room id, so isSameRoom is false from here on.
        VoiceRoomManager.getInstance().doExit(null);
        PublicScreenMessages.getInstance().reset();
        RoomEntryManager.getInstance().clearRoomIds();
    }

    /** Closed from elsewhere (another room is being opened). */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onForceCloseVoiceRoomEvent(ForceCloseVoiceRoomEvent event) {
        // Only finishes the screen; neither the server nor the engine is told to leave here.
        finish();
    }

    /** A seat emoji (this user's, or one another user sent to the room) plays over the sender's seat. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPlayVREmojiEvent(PlayVREmojiEvent event) {
        // Every seat the sender sits on plays the emoji; a seat whose view is off screen has no
        // holder and is skipped.
        for (int i = 0; i < mVoiceRoomSeatEntityList.size(); i++) {
            VoiceRoomSeatEntity seat = mVoiceRoomSeatEntityList.get(i);
            RecyclerView.ViewHolder holder = mBinding.rvSeat.findViewHolderForAdapterPosition(i);
            if (seat.isUsed && TextUtils.equals(seat.userId, event.getUserId()) && holder instanceof SeatAdapter.Holder) {
                SVGASinglePlayerManager.Companion.getInstance().playUrlWithFillMode(((SeatAdapter.Holder) holder).seat.ivEmoji, event.getAnimationUrl(), 1, -1, true, null);
            }
        }
    }

    /** Someone was kicked out of the room: this user leaves it, the others read it on the screen. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRoomKickUserEvent(RoomKickUserEvent event) {
        // Kicks arrive as room messages reposted on the bus, so an event for another room is
        // ignored.
        if (!TextUtils.equals(event.getRoomId(), mRoomId)) {
            return;
        }
        if (TextUtils.equals(event.getUserId(), mSelfUserId)) {
            exitRoom();
        } else {
            MsgEntity<String> entity = new MsgEntity<>();
            // The same type the room announcement uses, so the line shows bare text with no
            // sender.
            entity.type = 6;
            entity.content = getString(R.string.user_be_kicked, event.getUserName());
            showImMsg(entity);
        }
    }

    /** Leaves the room: the server is told, the session ends, the screen closes. */
    protected void exitRoom() {
        // Order: the server is told first, then the session ends, then the screen closes.
        RoomEntryManager.getInstance().exitRoom(this, mRoomId, null);
        unbindRoomService();
        finish();
    }

    /** The music entrance shows only to a user on a seat, who can play music to the room. */
    protected void updateMusicEntrance() {
        mIvMusicEntrance.setVisibility(mCurrentRole == TRTCCloudDef.TRTCRoleAnchor ? View.VISIBLE : View.GONE);
    }

    /** The public screen as kept while the screen was away (mini window). */
    protected void restorePublicScreenMsg() {
        mMsgAdapter.notifyDataSetChanged();
        // Scrolls to the end only when there is at least one line.
        mBinding.rvRoomImMsg.refreshAndScroll(mMsgAdapter.getItemCount() > 0);
    }

    /** This user's own entry barrage (unless entry effects are off); the room's notice (announcement) opens the public screen as a system line. */
    protected void sendEnterRoomNoticeMessage() {
        // The ride-effect setting, on by default, gates only the self barrage; the announcement
        // below shows either way.
        if (com.tencent.mmkv.MMKV.defaultMMKV().decodeBool(AppConstants.RIDE_EFFECT_KEY, true)) {
            mBarrageQueueManager.showSelfWelcome();
        }
        // Any missing level of room info, or an empty announcement, ends here with nothing added.
        if (mEnterRoomFullInfo == null || mEnterRoomFullInfo.room == null || mEnterRoomFullInfo.room.settings == null
                || TextUtils.isEmpty(mEnterRoomFullInfo.room.settings.announcement)) {
            return;
        }
        MsgEntity<String> entity = new MsgEntity<>();
        entity.type = 6;
        entity.content = mEnterRoomFullInfo.room.settings.announcement;
        showImMsg(entity);
    }

    protected void updateRoomInfoUI(String roomName, String roomCover, RoomBaseBean oldInfo) {
        // Only the name label is redrawn; the cover is stored for later use, e.g. by
        // updateSeatSize.
        mRoomName = roomName;
        mRoomCover = roomCover;
        mTvRoomName.setText(roomName);
    }

    /** Adds a line to the public screen. */
    protected void showImMsg(MsgEntity entity) {
        // Lines live in the shared store, not in the adapter, so they outlive the screen; the
        // adapter reads them by position.
        PublicScreenMessages.getInstance().addMessage(entity);
        restorePublicScreenMsg();
    }

    /** The chat input, starting with the text given (a mention from the user card is "@name "). */
    protected void showInputMsgDialog(String nickName) {
        // The given text prefills the input box.
        InputDialog.InputBuilder builder = new InputDialog.InputBuilder(this).setTitle(R.string.room_say_something)
                .setText(nickName);
        builder.setListener(new InputDialog.InputListener() {
            @Override
            public void onConfirm(BaseDialog dialog, String content) {
                // Sends whatever was typed; blank text is dropped by sendTextMsg.
                sendTextMsg(content);
            }

            @Override
            public void onCancel(BaseDialog dialog) {
            }
        }).show();
    }

    /** Sends a line to the room; it shows on this screen once sent. */
    protected void sendTextMsg(String text) {
        // Whitespace-only text, e.g. "  ", trims to empty and is not sent.
        if (TextUtils.isEmpty(text.trim()) || mTRTCVoiceRoom == null) {
            return;
        }
        // On success the line is added locally under this user's own name, with the same msg_text
        // command that incoming text uses.
        mTRTCVoiceRoom.sendRoomTextMsg(text, (code, msg) -> {
            if (code == 0) {
                TXUserInfo self = new TXUserInfo();
                self.userId = mSelfUserId;
                self.userName = mSelfUserName;
                PublicScreenMessages.getInstance().onImMessage(mRoomId, "msg_text", text, self);
                restorePublicScreenMsg();
            }
        });
    }

    /** Clears the public screen (the "clean" action of the more menu). */
    static void cleanPublicScreen(VoiceRoomBaseActivity activity) {
        // Clears the shared store, so the lines stay gone after a mini-window round trip too.
        PublicScreenMessages.getInstance().clearMessages();
        activity.restorePublicScreenMsg();
    }

    /** Owner: locks the room with a password (only its MD5 is sent). */
    static void lockRoom(VoiceRoomBaseActivity activity, String roomId, String password) {
        // The settings id is sent when the entered-room info carries one, otherwise null.
        RoomEnterApi.Bean info = activity.mEnterRoomFullInfo;
        new HttpRequest(activity, 0).api(new RoomSetPasswordApi(0).setRoomId(roomId)
                .setPasswordMd5(PasswordEncoder.encode(password))
                .setSettingsId(info != null && info.room != null && info.room.settings != null ? info.room.settings.id : null))
                .request(new HttpCallback<HttpData<Boolean>>(activity) {
                    @Override
                    public void onSucceed(HttpData<Boolean> data) {
                        if (data != null && Boolean.TRUE.equals(data.getData())) {
                            // Only the local status changes; nothing else on screen is redrawn.
                            activity.mRoomInfo.status = LockState.LOCKED.getValue();
                            ToastUtils.showShort(R.string.tips_success);
                        }
                    }
                });
    }

    /** Owner: takes the room's password away. */
    static void unlockRoom(VoiceRoomBaseActivity activity, String roomId) {
        new HttpRequest(activity, 0).api(new RoomRemovePasswordApi(0).setRoomId(roomId))
                .request(new HttpCallback<HttpData<Boolean>>(activity) {
                    @Override
                    public void onSucceed(HttpData<Boolean> data) {
                        if (data != null && Boolean.TRUE.equals(data.getData())) {
                            activity.mRoomInfo.status = LockState.NORMAL.getValue();
                            ToastUtils.showShort(R.string.tips_success);
                        }
                    }
                });
    }

    /** Tells whether this user's mic can be heard: allowed, and not muted. */
    static void showMicDetection(VoiceRoomBaseActivity activity) {
        DialogMicDetectionBinding binding = DialogMicDetectionBinding.inflate(activity.getLayoutInflater());
        // Working needs three things: audio permission granted, an engine present and local audio
        // not muted; e.g. permission granted but muted shows the silent title.
        boolean working = XXPermissions.isGranted(activity, Manifest.permission.RECORD_AUDIO)
                && activity.mTRTCVoiceRoom != null && !activity.mTRTCVoiceRoom.isLocalAudioMuted();
        binding.tvDialogCustomTitle.setText(working ? R.string.mic_detection_working : R.string.mic_detection_silent);
        Dialog dialog = new Dialog(activity);
        dialog.setContentView(binding.getRoot());
        binding.btnDialogCustomOk.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    /** The owner's choice of how many mic seats the room shows (10, 15 or 20). */
    protected void updateSeatSize(int seatSize) {
        // The static size changes too, so later screens start with this many seats.
        MAX_SEAT_SIZE = seatSize;
        // Trailing seats are dropped or added so indices stay 0 to seatSize-1; e.g. going from 15
        // to 10 removes 10-14, and from 10 to 20 adds 10-19.
        while (mVoiceRoomSeatEntityList.size() > seatSize) {
            mVoiceRoomSeatEntityList.remove(mVoiceRoomSeatEntityList.size() - 1);
        }
        while (mVoiceRoomSeatEntityList.size() < seatSize) {
            VoiceRoomSeatEntity entity = new VoiceRoomSeatEntity();
            entity.index = mVoiceRoomSeatEntityList.size();
            mVoiceRoomSeatEntityList.add(entity);
        }
        mVoiceRoomSeatAdapter.notifyDataSetChanged();
        // The params carry the current name and cover with the new count; needRequest keeps its
        // default, false.
        TRTCVoiceRoomDef.RoomParam roomParam = new TRTCVoiceRoomDef.RoomParam();
        roomParam.roomName = mRoomName;
        roomParam.coverUrl = mRoomCover;
        roomParam.seatCount = seatSize;
        mTRTCVoiceRoom.updateRoomInfo(roomParam, null);
    }

    /** The seats are shown in the model's order. */
    protected int changeSeatIndexToModelIndex(int position) {
        // Identity mapping, so adapter position 3 is model seat 3; subclasses can override it.
        return position;
    }

    protected boolean isInSeat(String userId) {
        // Linear scan of the local list; only a used seat with that id counts.
        for (VoiceRoomSeatEntity entity : mVoiceRoomSeatEntityList) {
            if (entity.isUsed && TextUtils.equals(entity.userId, userId)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onRoomDestroy(String roomId) {
        // The base only closes the screen; the audience screen overrides this to leave properly.
        finish();
    }

    @Override
    public void onSeatListChange(List<TRTCVoiceRoomDef.SeatInfo> seatInfoList) {
        // Walks the shorter of the two lists, so engine seats beyond the shown count are ignored;
        // e.g. 20 engine seats with 10 shown updates 0-9.
        for (int i = 0; i < seatInfoList.size() && i < mVoiceRoomSeatEntityList.size(); i++) {
            TRTCVoiceRoomDef.SeatInfo info = seatInfoList.get(i);
            VoiceRoomSeatEntity entity = mVoiceRoomSeatEntityList.get(i);
            boolean used = info.status == TRTCVoiceRoomDef.SeatInfo.STATUS_USED;
            // The name is reset only when the seat is free or its user changed, so a known
            // nickname survives repeated updates for the same user.
            if (!used || !TextUtils.equals(entity.userId, info.userId)) {
                // Until the group nickname arrives, this user shows their own name and others show
                // their id.
                entity.userName = TextUtils.equals(info.userId, mSelfUserId) ? mSelfUserName : info.userId;
                entity.userAvatar = "";
            }
            entity.isUsed = used;
            entity.isClose = info.status == TRTCVoiceRoomDef.SeatInfo.STATUS_CLOSE;
            entity.isSeatMute = info.mute;
            // A free seat drops its user so isInSeat and the emoji lookup never match it.
            entity.userId = used ? info.userId : null;
            if (!used) {
                entity.userName = null;
            }
        }
        mVoiceRoomSeatAdapter.notifyDataSetChanged();
        updateMusicEntrance();
        // Names are filled in afterwards from the IM group, which redraws the seats again when it
        // answers.
        refreshSeatNames();
    }

    /** The names of the users on the seats, as the room's (IM group's) members have them. */
    private void refreshSeatNames() {
        // Filter 0 with sequence 0 asks the IM group for the first page of its members.
        V2TIMManager.getGroupManager().getGroupMemberList(mRoomId, 0, 0, new V2TIMValueCallback<List<V2TIMGroupMemberInfo>>() {
            @Override
            public void onSuccess(List<V2TIMGroupMemberInfo> members) {
                for (V2TIMGroupMemberInfo member : members) {
                    for (VoiceRoomSeatEntity entity : mVoiceRoomSeatEntityList) {
                        // An empty nickname keeps the name the seat already has.
                        if (entity.isUsed && TextUtils.equals(entity.userId, member.getUserID()) && !TextUtils.isEmpty(member.getNickName())) {
                            entity.userName = member.getNickName();
                        }
                    }
                }
                mVoiceRoomSeatAdapter.notifyDataSetChanged();
            }

            // A failed lookup leaves the names as they were.
            @Override
            public void onError(int code, String desc) {
            }
        });
    }

    @Override
    public void onAnchorEnterSeat(int index, TRTCVoiceRoomDef.UserInfo user) {
        // Name and avatar apply only for an index inside the list and a non-empty name.
        if (index < mVoiceRoomSeatEntityList.size() && !TextUtils.isEmpty(user.userName)) {
            mVoiceRoomSeatEntityList.get(index).userName = user.userName;
            mVoiceRoomSeatEntityList.get(index).userAvatar = user.userAvatar;
            mVoiceRoomSeatAdapter.notifyItemChanged(index);
        }
        if (TextUtils.equals(user.userId, mSelfUserId) && mTRTCVoiceRoom != null) {
            // Own seat: audio stays muted if either the mic toggle or the seat's mute says so;
            // e.g. a seat muted by the owner with the mic on still gives muted.
            mTRTCVoiceRoom.muteLocalAudio(isMicMute || mVoiceRoomSeatEntityList.get(index).isSeatMute);
        }
    }

    @Override
    public void onAnchorLeaveSeat(int index, TRTCVoiceRoomDef.UserInfo user) {
        // The role is not changed here; the audience screen does that before calling in.
        updateMusicEntrance();
    }

    @Override
    public void onSeatMute(int index, boolean isMute) {
        VoiceRoomSeatEntity entity = mVoiceRoomSeatEntityList.get(index);
        if (entity.userId != null) {
            // Recorded only for an occupied seat.
            mSeatUserMuteMap.put(entity.userId, isMute);
        }
        if (TextUtils.equals(entity.userId, mSelfUserId) && mTRTCVoiceRoom != null) {
            // The same rule as on entering a seat: either mute keeps local audio off.
            mTRTCVoiceRoom.muteLocalAudio(isMute || isMicMute);
        }
    }

    @Override
    public void onSeatClose(int index, boolean isClose) {
    }

    @Override
    public void onAudienceEnter(TRTCVoiceRoomDef.UserInfo userInfo) {
        // Counts up per event; the shown number is not fetched again.
        mAudienceCount++;
        mTvAudienceNum.setText(String.valueOf(mAudienceCount));
        // VIP details come from the entry manager's user cache; an unknown user gets the None
        // levels.
        UserInfoApi.ResultBean user = RoomEntryManager.getInstance().getUserInfo(userInfo.userId);
        LiveEvents.get("EVENT_ROOM_COMMAND", Object.class).post(new MessageContent.Entry(userInfo.userId, userInfo.userName,
                user == null ? VipLevel.None.INSTANCE : user.base.getVipInfo(), user == null ? VipLevel2.None.INSTANCE : user.base.getVipLevelType()));
    }

    @Override
    public void onAudienceExit(TRTCVoiceRoomDef.UserInfo userInfo) {
        // Floors at zero, so an exit seen before the count was loaded cannot make it negative.
        mAudienceCount = Math.max(0, mAudienceCount - 1);
        mTvAudienceNum.setText(String.valueOf(mAudienceCount));
    }

    @Override
    public void onRecvRoomTextMsg(String message, TRTCVoiceRoomDef.UserInfo userInfo) {
        // Text is handled as a custom message with command msg_text, so it takes the same path to
        // the public screen.
        onRecvRoomCustomMsg("msg_text", message, userInfo);
    }

    @Override
    public void onRecvRoomCustomMsg(String cmd, String message, TRTCVoiceRoomDef.UserInfo userInfo) {
        // Kick and invitation commands return early and never reach the public screen; every other
        // command falls through to it.
        if (TextUtils.equals(cmd, "kickUserRoom")) {
            EventBus.getDefault().post(new Gson().fromJson(message, RoomKickUserEvent.class));
            return;
        }
        if (TextUtils.equals(cmd, AppConstants.RoomMessageTypes.ROOM_CHAT_INVITE_SEAT_MSG)) {
            VoiceRoomSeatEntity invitation = new Gson().fromJson(message, VoiceRoomSeatEntity.class);
            // Every screen receives the invitation; only the named user is asked.
            if (TextUtils.equals(invitation.userId, mSelfUserId)) {
                showSeatInvitation(invitation.index, userInfo.userName);
            }
            return;
        }
        if (TextUtils.equals(cmd, AppConstants.RoomMessageTypes.SEND_EMOJI)) {
            // Reposted so onPlayVREmojiEvent plays it over the sender's seat.
            EventBus.getDefault().post(new Gson().fromJson(message, PlayVREmojiEvent.class));
        } else if (TextUtils.equals(cmd, AppConstants.RoomMessageTypes.RECEIVE_GIFT)) {
            VoiceRoomGiftDataBean gift = IMProtocol.getGiftCustomMsg(message);
            // The gift-effect setting, on by default, gates only the animation; combo counting and
            // the banner run either way.
            if (com.tencent.mmkv.MMKV.defaultMMKV().decodeBool(AppConstants.GIFT_EFFECT_KEY, true)) {
                mGiftAnimationResolver.resolveGiftData(null, gift);
            }
            // Recorded before the count is read, so the banner's combo count includes this gift.
            GiftComboManager.getInstance().recordGift(gift.getGiftGiveUserId(), String.valueOf(gift.getGiftId()), gift.getGiftNum());
            mGiftBanner.showGift(GiftComboManager.getInstance().getComboCount(gift.getGiftGiveUserId()), gift);
        } else if (TextUtils.equals(cmd, AppConstants.RoomMessageTypes.ROCKET_GIFT_REWARD)) {
            // The message is a JSON object, and its level field goes to the reward claim as text.
            claimRocketReward(JsonParser.parseString(message).getAsJsonObject().get("level").getAsString());
        } else if (TextUtils.equals(cmd, AppConstants.RoomMessageTypes.ENTER_ROOM) && com.tencent.mmkv.MMKV.defaultMMKV().decodeBool(AppConstants.RIDE_EFFECT_KEY, true)) {
            // One bean holds who enters and the ride they wear.
            SenderInfoBean enterer = new Gson().fromJson(message, SenderInfoBean.class);
            VoiceRoomWelcomeEnterPartyBean ride = new Gson().fromJson(message, VoiceRoomWelcomeEnterPartyBean.class);
            // The ride animation and the entry barrage are queued side by side from the same pair
            // of beans.
            mGiftAnimationResolver.enqueueWelcomeEnterParty(enterer, ride);
            mBarrageQueueManager.showEnterParty(enterer, ride);
        }
        TXUserInfo sender = new TXUserInfo();
        sender.userId = userInfo.userId;
        sender.userName = userInfo.userName;
        sender.avatarURL = userInfo.userAvatar;
        // An empty message shows the command itself in its place.
        PublicScreenMessages.getInstance().onImMessage(mRoomId, cmd, TextUtils.isEmpty(message) ? cmd : message, sender);
        restorePublicScreenMsg();
    }

    /** The member count once the room is entered: the others plus this user. */
    protected void refreshAudienceCount() {
        mTRTCVoiceRoom.getUserInfoList((code, msg, list) -> {
            // No list still shows 1 for this user; e.g. 4 listed members give 5.
            mAudienceCount = list == null ? 1 : list.size() + 1;
            mTvAudienceNum.setText(String.valueOf(mAudienceCount));
        });
    }

    /** The mic seats: who sits there (name), or the seat's number when it is free. */
    protected class SeatAdapter extends RecyclerView.Adapter<SeatAdapter.Holder> {
        /**
         * Keeps the seat binding so the emoji playback can reach a seat's views by adapter
         * position.
         */
        class Holder extends RecyclerView.ViewHolder {
            final SeatLayoutBinding seat;

            Holder(SeatLayoutBinding seat) {
                super(seat.getRoot());
                this.seat = seat;
            }
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(SeatLayoutBinding.inflateWithParent(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            VoiceRoomSeatEntity entity = mVoiceRoomSeatEntityList.get(position);
            // A free seat shows its 1-based number, e.g. position 0 shows 1; a used one shows its
            // user's name.
            holder.seat.tvName.setText(entity.isUsed ? entity.userName : String.valueOf(position + 1));
            holder.seat.ivMute.setVisibility(entity.isSeatMute ? View.VISIBLE : View.GONE);
            // Activated means open, so a locked seat is drawn inactive.
            holder.seat.clSeat.setActivated(!entity.isClose);
            // The position is read at click time because the holder can be rebound to another
            // seat.
            holder.itemView.setOnClickListener(v -> onItemClick(holder.getBindingAdapterPosition()));
        }

        @Override
        public int getItemCount() {
            return mVoiceRoomSeatEntityList.size();
        }
    }

    /**
     * The public screen: "name: text" for what users say (a gift named, a red envelope opened by a tap on its line), the
     * bare text for room notices.
     */
    protected class MsgAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Each line is a bare TextView; no layout is inflated.
            return new RecyclerView.ViewHolder(new TextView(parent.getContext())) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // Lines come from the shared store by position, the same list getItemCount sizes.
            MsgEntity entity = PublicScreenMessages.getInstance().messages.get(position);
            VoiceRoomGiftDataBean gift = entity.data instanceof VoiceRoomGiftDataBean ? (VoiceRoomGiftDataBean) entity.data : null;
            // No gift bean uses the content; a gift with type 10 reads as a red envelope; any
            // other gift is named with its count.
            String text = gift == null ? entity.content : entity.type == 10 ? getString(R.string.room_msg_red_envelope)
                    : getString(R.string.room_msg_gift, gift.getGiftName(), gift.getGiftNum());
            ((TextView) holder.itemView).setText(entity.isChat ? entity.userName + ": " + text : text);
            // Only type-10 lines are clickable and open the claim dialog with the gift id; other
            // lines clear any listener left from a recycled holder.
            holder.itemView.setOnClickListener(entity.type != 10 ? null : v -> new RedEnvelopeDialogs.ClaimDialog(VoiceRoomBaseActivity.this,
                    String.valueOf(gift.getGiftId()), mRoomId).show());
        }

        @Override
        public int getItemCount() {
            return PublicScreenMessages.getInstance().messages.size();
        }
    }
}
