/*
 * Shows a room's profile panel as a fragment: cover, name with the owner's VIP level, room number
 * styled by length, announcement, and buttons to follow or join the room, or open settings for the
 * owner. newInstance and onCreate fill the room fields from the entry data. initView binds the
 * views and draws them from those fields, and initData requests the owner's profile. Follow and
 * join state live in followed and joined. Each request that succeeds flips its flag, posts a
 * FollowRoomEvent or JoinRoomEvent on the default EventBus and redraws its button, whose click
 * handler is swapped to the opposite action.
 */
package com.draratra.android.ui.dialog;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.common.AppConstants;
import app.common.ImageLoader;
import app.common.StringUtils;
import app.core.RoomEntryManager;

import com.blankj.utilcode.util.ToastUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.draratra.android.R;
import com.draratra.android.http.api.RoomEnterApi;
import com.draratra.android.http.api.RoomFollowApi;
import com.draratra.android.http.api.RoomMemberJoinApi;
import com.draratra.android.http.api.RoomMemberUnjoinApi;
import com.draratra.android.http.api.RoomUnFollowApi;
import com.draratra.android.http.api.UserInfoApi;
import com.draratra.android.http.model.HttpData;
import com.draratra.android.ui.activity.BrowserActivity;
import com.draratra.android.ui.activity.RoomSettingsActivity;
import com.draratra.android.ui.bean.RoomBaseBean;
import com.draratra.android.ui.bean.RoomFullInfoBean;
import com.draratra.android.ui.bean.RoomSettingsBean;
import com.draratra.android.ui.event.FollowRoomEvent;
import com.draratra.android.ui.event.JoinRoomEvent;
import com.draratra.support.sources.weight.NicknameView;
import com.tencent.liteav.basic.UserModelManager;

import refresh.RefreshListener;
import app.BaseFragment;
import ui.overlay.OverlayConfig;

/**
 * 直播间信息对话框
 */
public class RoomInfoDialog2 extends BaseFragment<base.BaseActivity> implements RefreshListener {

    /**
     * Sent with every follow, unfollow, join and unjoin request, and passed to
     * RoomSettingsActivity.
     */
    public String roomId;
    /**
     * Chooses in initView whether the owner layout or the guest layout is visible.
     */
    public boolean isOwner;
    public RoomFullInfoBean roomInfo;
    public RoomBaseBean roomBase;
    /**
     * Parcelled into the arguments; roomInfo and roomBase are both taken from it.
     */
    public RoomEnterApi.Bean enterInfo;

    public SmartRefreshLayout refreshLayout;

    public ImageView avatarView;
    public NicknameView roomNameView;
    public TextView roomIdView;
    public TextView noticeView;
    public boolean refreshed;
    public LinearLayout followLayout;
    public TextView followText;
    public ImageView followIcon;
    /**
     * Drives refreshFollowView. It changes only on a confirmed follow or unfollow, or through
     * setFollowed.
     */
    public boolean followed = false;

    public LinearLayout memberLayout;
    public ImageView memberIcon;
    public TextView memberText;
    /**
     * Drives refreshJoinView. It changes only on a confirmed join or unjoin, or through setJoined.
     */
    public boolean joined = false;

    public View closeView;
    // 房主
    public LinearLayout ownerLayout;
    // 来宾
    public LinearLayout guestLayout;
    public ImageView copyView;

    /**
     * Copies the entry data into fields, and into the arguments for a page the framework recreates
     * (onCreate reads them back). roomInfo.room and its base are read here, so both must be
     * non-null or this throws NullPointerException before the dialog is shown.
     */
    public static RoomInfoDialog2 newInstance(String roomId, boolean isRoomOwner, RoomEnterApi.Bean roomInfo, boolean hasFollowed, boolean hasJoinedMember){
        RoomInfoDialog2 instance = new RoomInfoDialog2();
        instance.roomId = roomId;
        instance.isOwner = isRoomOwner;
        instance.enterInfo = roomInfo;
        instance.roomInfo = roomInfo.room;
        instance.roomBase = instance.roomInfo.base;
        instance.followed = hasFollowed;
        instance.joined = hasJoinedMember;
        // These keys must match the ones onCreate reads. With a mismatched key getString gives
        // null, getBoolean gives false and getParcelable gives null, and the null then fails at
        // enterInfo.room.
        Bundle args = new Bundle();
        args.putString("roomId", roomId);
        args.putBoolean("isRoomOwner", isRoomOwner);
        args.putParcelable("roomInfo", roomInfo);
        args.putBoolean("hasFollowed", hasFollowed);
        args.putBoolean("hasJoinedMember", hasJoinedMember);
        instance.setArguments(args);
        return instance;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireArguments throws IllegalStateException when no arguments were set, so instances
        // must come from newInstance.
        Bundle args = requireArguments();
        roomId = args.getString("roomId");
        isOwner = args.getBoolean("isRoomOwner");
        enterInfo = args.getParcelable("roomInfo");
        // The fields are rebuilt from the parcel because fields assigned in newInstance are not
        // kept when the framework recreates the fragment.
        roomInfo = enterInfo.room;
        roomBase = roomInfo.base;
        followed = args.getBoolean("hasFollowed");
        joined = args.getBoolean("hasJoinedMember");
    }

    public final void loadOwnerInfo() {
        // Requests the profile for roomBase.ownerId; on success the VIP level type and VIP info
        // are applied to the room name view.
        new d9.k_2(this, 0)
                .d(new UserInfoApi(0)
                .setUserId(roomBase.ownerId))
                .s(new b9.a_2<HttpData<UserInfoApi.ResultBean>>(this) {

            @Override
            public void onSucceed(HttpData<UserInfoApi.ResultBean> result) {
                // A missing result, data or base ends quietly, and the name keeps no level
                // styling.
                if (result == null || result.getData() == null || result.getData().base == null) {
                    return;
                }
                // getRoomNameView returns the same roomNameView field used on the next line.
                getRoomNameView(RoomInfoDialog2.this).setVipLevel(result.getData().base.getVipLevelType());
                roomNameView.setLevel(result.getData().base.getVipInfo());
            }

            @Override
            public void onFail(Exception e) {
                // Failures go only to the base callback; the name view is left as it is.
                super.onFail(e);
            }
        });
    }

    public final void bindRewardLabel() {
        // The reward label is optional in the layout; without it this returns and nothing is
        // shown.
        View rewardLabelView = findViewById(R.id.room_profile_reward_label_view);
        if (rewardLabelView == null) return;
        
        rewardLabelView.setVisibility(View.VISIBLE);
        rewardLabelView.setOnClickListener(this::openRewardPage);
    }

    public final void openRewardPage(View view) {
        // Opens BrowserActivity on the AppConstants.reward address.
        BrowserActivity.start(getContext(), AppConstants.reward);
    }
    // 关注直播间
    public final void followRoom() {
        // Sends a follow request for roomId. The flag, event and button change only after the
        // reply confirms it.
        new d9.k_2(this, 0)
                .d(new RoomFollowApi(0)
                        .setRoomId(roomId))
                .s(new b9.a_2<HttpData<Boolean>>(this) {

            @Override
            public void onSucceed(HttpData<Boolean> result) {
                // A null result, null data or false data leaves followed and the button unchanged.
                // Only Boolean.TRUE takes the else branch.
                if(result == null || !Boolean.TRUE.equals(result.getData())){

                } else {
                    log.Logger.e("The RoomFollowApi info: %s", result.getData().toString());
                    // The event is posted first, then the flag is set and the button is redrawn,
                    // so it now shows the unfollow action.
                    org.greenrobot.eventbus.EventBus.getDefault().post(new FollowRoomEvent(true));
                    followed=true;
                    refreshFollowView();
                }
            }

            @Override
            public void onFail(Exception e) {
                super.onFail(e);
            }
        });
    }
    // 加入房间成员
    public final void joinRoom() {
        // The member id is the userId of UserModelManager's current user model, sent along with
        // roomId.
        String currentMemberId = UserModelManager.getInstance().getUserModel().userId;
        new d9.k_2(this, 0)
                .d(new RoomMemberJoinApi(0)
                .setRoomId(roomId)
                .setUserId(currentMemberId))
        .s(new b9.a_2<HttpData<Boolean>>(this) {

            @Override
            public void onSucceed(HttpData<Boolean> result) {
                // Same rule as followRoom: only Boolean.TRUE data marks the room as joined and
                // redraws the member button.
                if(result == null || !Boolean.TRUE.equals(result.getData())){

                } else {
                    log.Logger.e("The RoomMemberJoinApi info: %s", result.getData().toString());
                    org.greenrobot.eventbus.EventBus.getDefault().post(new JoinRoomEvent(true));
                    joined=true;
                    refreshJoinView();
                }
            }

            @Override
            public void onFail(Exception e) {
                super.onFail(e);
            }
        });
    }
    // 取消关注房间
    public final void unfollowRoom() {
        // Mirrors followRoom. A confirmed reply posts FollowRoomEvent(false), clears followed and
        // redraws the button back to follow.
        new d9.k_2(this, 0)
                .d(new RoomUnFollowApi(0)
                        .setRoomId(roomId))
                .s(new b9.a_2<HttpData<Boolean>>(this) {

            @Override
            public void onSucceed(HttpData<Boolean> result) {
                // Anything but Boolean.TRUE keeps the room shown as followed.
                if(result == null || !Boolean.TRUE.equals(result.getData())){

                } else {
                    log.Logger.e("The RoomUnFollowApi info: %s", result.getData().toString());
                    org.greenrobot.eventbus.EventBus.getDefault().post(new FollowRoomEvent(false));
                    followed=false;
                    refreshFollowView();
                }
            }

            @Override
            public void onFail(Exception e) {
                super.onFail(e);
            }
        });
    }
    // 离开房间成员
    public final void unjoinRoom() {
        // Mirrors joinRoom with the unjoin request. Only a confirmed reply clears joined and
        // redraws the member button.
        String currentMemberId = UserModelManager.getInstance().getUserModel().userId;
        new d9.k_2(this, 0)
                .d(new RoomMemberUnjoinApi(0)
                        .setRoomId(roomId)
                        .setUserId(currentMemberId))
                .s(new b9.a_2<HttpData<Boolean>>(this) {

            @Override
            public void onSucceed(HttpData<Boolean> result) {
                if(result == null || !Boolean.TRUE.equals(result.getData())){

                } else {
                    log.Logger.e("The RoomMemberJoinApi info: %s", result.getData().toString());
                    org.greenrobot.eventbus.EventBus.getDefault().post(new JoinRoomEvent(false));
                    joined=false;
                    refreshJoinView();
                }
            }

            @Override
            public void onFail(Exception e) {
                super.onFail(e);
            }
        });
    }
    /**
     * 更新房间号
     */
    public final void updateLuckyNumber() {
        // 未修改过房间号，显示默认的
        if (TextUtils.isEmpty(roomBase.luckyNumber)) {
            // With no lucky number the plain room code is shown in the default black, and no icon
            // is set here.
            roomIdView.setTextColor(StringUtils.getColorSafe(R.color.color_text_black2));
            roomIdView.setText(roomBase.code);
            return;
        }
        roomIdView.setText(roomBase.luckyNumber);

        // Any ASCII letter anywhere counts, for example "a12". This check runs before the length
        // checks, so lettered numbers of every length get flag 6.
        if(roomBase.luckyNumber.matches(".*[a-zA-Z].*")){
            roomIdView.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_id_flag_6, 0, 0, 0);
            roomIdView.setTextColor(StringUtils.getColorSafe(R.color.color_room_luckynumber_text_1));
            return;
        }
        // textColorRes holds the color value returned by getColorSafe and goes straight to
        // setTextColor.
        int textColorRes;
        int drawableLeftLengthBetweenIconAndTextView;
        int luckNumberLength = roomBase.luckyNumber.length();
        // Length 0 cannot reach this point because of the isEmpty check above, so this branch
        // covers 1 to 3 characters. For example "888" gets text_2 and flag 1, while "8888" falls
        // to the next branch and gets text_3 and flag 2.
        if (luckNumberLength <= 3) {
            textColorRes = StringUtils.getColorSafe(R.color.color_room_luckynumber_text_2);
            drawableLeftLengthBetweenIconAndTextView = R.mipmap.ic_id_flag_1;
        } else if (luckNumberLength == 4) {
            textColorRes = StringUtils.getColorSafe(R.color.color_room_luckynumber_text_3);
            drawableLeftLengthBetweenIconAndTextView = R.mipmap.ic_id_flag_2;
        } else if (luckNumberLength == 5) {
            textColorRes = StringUtils.getColorSafe(R.color.color_room_luckynumber_text_4);
            drawableLeftLengthBetweenIconAndTextView = R.mipmap.ic_id_flag_3;
        } else if (luckNumberLength == 6) {
            textColorRes = StringUtils.getColorSafe(R.color.color_room_luckynumber_text_5);
            drawableLeftLengthBetweenIconAndTextView = R.mipmap.ic_id_flag_4;
        } else if (luckNumberLength == 7 || luckNumberLength == 8) {
            textColorRes = StringUtils.getColorSafe(R.color.color_room_luckynumber_text_6);
            drawableLeftLengthBetweenIconAndTextView = R.mipmap.ic_id_flag_5;
        } else {
            // Lengths of 9 or more, such as "123456789", get the grey color and the method returns
            // before any icon is set.
            textColorRes = StringUtils.getColorSafe(R.color.color_999999);
            // 超长的房间号不显示图标
            roomIdView.setTextColor(textColorRes);
            return;
        }
        roomIdView.setCompoundDrawablesWithIntrinsicBounds(drawableLeftLengthBetweenIconAndTextView, 0, 0, 0);
        roomIdView.setTextColor(textColorRes);
    }
    
    /**
     * 刷新关注的UI
     */
    public final void refreshFollowView() {
        // Each call replaces the click listener, so the layout is bound to exactly one action that
        // matches the current flag. It must run after initView has bound followLayout, followIcon
        // and followText.
        if (followed) {
            followLayout.setVisibility(View.VISIBLE);
            followIcon.setImageResource(R.drawable.ic_vr_followed_persion);
            followText.setText(StringUtils.getStringSafe(R.string.unfollow));
            
            followLayout.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // Unfollow is sent at once, with no confirmation.
                    onUnfollowClicked(RoomInfoDialog2.this);
                }
            });
        } else {
            followLayout.setVisibility(View.VISIBLE);
            followIcon.setImageResource(R.drawable.ic_vr_follow_profile);
            followText.setText(StringUtils.getStringSafe(R.string.fragment_vr_material_text_4));
            
            followLayout.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    onFollowClicked(RoomInfoDialog2.this);
                }
            });
        }
    }
    /**
     * 刷新加入的UI
     */
    public final void refreshJoinView() {
        // Joined rooms show the leave action, which is sent at once. Otherwise a tap opens a
        // confirmation dialog, and the join request is sent only from its OK button.
        if (joined) {
            memberLayout.setVisibility(View.VISIBLE);
            memberIcon.setImageResource(R.drawable.ic_member_unjoin_bottom);
            memberText.setText(StringUtils.getStringSafe(R.string.title_roominfo_unjoinmember));

            memberLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onUnjoinClicked(RoomInfoDialog2.this);
                }
            });
        } else {
            memberLayout.setVisibility(View.VISIBLE);
            memberIcon.setImageResource(R.drawable.ic_member_join_bottom);
            memberText.setText(StringUtils.getStringSafe(R.string.title_roominfo_joinmember));

            memberLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getActivity is null once the fragment is detached, so this dialog can only
                    // be built while it is attached.
                    new base.BaseDialog.CommonDialogBuilder<>((Context) RoomInfoDialog2.this.getActivity())
                            .setContentView(R.layout.dialog_join_room_member_tips) //设置布局
                            .setText(R.id.tv_room_name,roomNameView.getText())
                            .setText(R.id.tv_room_id,roomIdView.getText())
                            .setImageUrl(R.id.iv_room_cover,roomBase.coverUrl)
                            .setAnimStyle(action.AnimAction.ANIM_SCALE)
                            .addOnClickListener(R.id.btn_dialog_custom_ok, (dialog1, button) -> {
                                // The tips dialog is dismissed right after the request starts; the
                                // member button changes later, when the reply arrives.
                                onJoinClicked(RoomInfoDialog2.this);
                                dialog1.dismiss();
                            })
                            .show();
                }
            });
        }
    }


    /**
     * dp 转化为 px
     */
    public static int dpToPx(Context context, float dpVal) {
        // Multiplies by the display density and truncates toward zero. For example, 7dp at density
        // 1.5 gives 10.5, which becomes 10 px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpVal, context.getResources().getDisplayMetrics());
    }

    /*
     * 控件事件
     */
    @Override
    public void onLoadMore(@androidx.annotation.NonNull OverlayConfig refreshLayout) {

    }

    @Override
    public void onRefresh(@androidx.annotation.NonNull OverlayConfig refreshLayout) {
        // Only records that a refresh happened; nothing is reloaded here.
        refreshed = true;

    }
    /*
     * ui相关
     */
    @Override
    public int getLayoutId() {
        return R.layout.dialog_room_info_panel;
    }

    @Override
    public void initData() {
        // Loads the owner's profile so the room name can show the VIP level.
        loadOwnerInfo();
    }

    @Override
    public void initView() {
        // All lookups come before the drawing calls below, because updateLuckyNumber and the
        // refresh methods use these fields directly.
        refreshLayout = findViewById(R.id.rl_status_refresh);
        avatarView = findViewById(R.id.imgRoomAvatar);
        roomNameView = findViewById(R.id.tvRoomName);
        roomIdView = findViewById(R.id.tvRoomID);
        noticeView = findViewById(R.id.tvNotice);
        closeView = findViewById(R.id.iv_close_dialog);
        guestLayout = findViewById(R.id.llGuest);
        ownerLayout = findViewById(R.id.llOwner);
        copyView = findViewById(R.id.imgRoomCopy);
        followText = findViewById(R.id.tvFollowRoom);
        followIcon = findViewById(R.id.ivFollowRoom);
        followLayout = findViewById(R.id.llFollow);
        memberLayout = findViewById(R.id.llMember);
        memberIcon = findViewById(R.id.ivRoomMember);
        memberText = findViewById(R.id.tvJoinMember);
        // 填充数据
        if (roomBase.coverUrl != null) {
            // A null cover URL leaves the avatar view with its layout default.
            ImageLoader.loadAvatar(avatarView.getContext(), roomBase.coverUrl, avatarView);
        }
        RoomEntryManager.getInstance().getUserInfo(roomBase.ownerId);
        roomNameView.setText(roomBase.name);
        roomNameView.setDarkTheme(true);
        updateLuckyNumber();
        // The announcement replaces the layout's notice text only when settings exist and the text
        // is non-empty.
        RoomSettingsBean settings = roomInfo.settings;
        // The notice text is replaced only when settings exist and the announcement passes the
        // TextUtils.isEmpty check. Otherwise the layout text stays.
        if (settings != null && !TextUtils.isEmpty(settings.announcement)) {
            noticeView.setText(roomInfo.settings.announcement);
        }
        refreshFollowView();
        refreshJoinView();
        // Owners see only the owner layout and guests only the guest layout.
        if (isOwner) {
            ownerLayout.setVisibility(View.VISIBLE);
            guestLayout.setVisibility(View.GONE);
        } else {
            ownerLayout.setVisibility(View.GONE);
            guestLayout.setVisibility(View.VISIBLE);
        }
        /*
         * 触发事件
         */
        ownerLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens room settings with the room id and the full room info.
                RoomSettingsActivity.start(getContext(), getRoomId(RoomInfoDialog2.this), roomInfo);
            }
        });
        guestLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                
            }
        });
        copyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copies the lucky number when it is set and the plain code otherwise, matching
                // what updateLuckyNumber displays.
                String copyId = !TextUtils.isEmpty(RoomInfoDialog2.getRoomBase(RoomInfoDialog2.this).luckyNumber) ? roomBase.luckyNumber : roomBase.code;
                ClipboardManager clipboardManager = (ClipboardManager)getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                clipboardManager.setPrimaryClip(ClipData.newPlainText("Info", copyId));
                // The clip label is "Info"; the toast confirms the copy.
                ToastUtils.showShort(R.string.copy_success);
            }
        });
        // equals is called on the value from getEnterUserId, so that value must not be null. The
        // reward label appears only when it equals the area code.
        if (RoomEntryManager.getInstance().getEnterUserId().equals(RoomEntryManager.getInstance().getAreaCode())) {
            bindRewardLabel();
        }
    }

    /**
     * Static accessors and actions that take an instance; the listeners inside this class reach
     * fields and requests through them.
     */
    public static String getRoomId(RoomInfoDialog2 instance){
        return instance.roomId;
    }

    public static TextView getRoomIdView(RoomInfoDialog2 instance){
        return instance.roomIdView;
    }

    public static NicknameView getRoomNameView(RoomInfoDialog2 instance){
        return instance.roomNameView;
    }

    public static RoomFullInfoBean getRoomInfo(RoomInfoDialog2 instance){
        return instance.roomInfo;
    }

    public static RoomBaseBean getRoomBase(RoomInfoDialog2 instance){
        return instance.roomBase;
    }

    /**
     * Only sets the flag; call refreshFollowButton afterwards for the button to match.
     */
    public static void setFollowed(RoomInfoDialog2 instance, boolean status){
        instance.followed = status;
    }

    /**
     * Only sets the flag; call refreshJoinButton afterwards for the button to match.
     */
    public static void setJoined(RoomInfoDialog2 instance, boolean status){
        instance.joined = status;
    }

    /**
     * Starts the follow request; followed changes only when the reply confirms it.
     */
    public static void onFollowClicked(RoomInfoDialog2 instance){
        instance.followRoom();
    }

    /**
     * Starts the join request directly, without the confirmation dialog shown by the member
     * button.
     */
    public static void onJoinClicked(RoomInfoDialog2 instance){
        instance.joinRoom();
    }

    public static void onUnfollowClicked(RoomInfoDialog2 instance){
        instance.unfollowRoom();
    }

    public static void onUnjoinClicked(RoomInfoDialog2 instance){
        instance.unjoinRoom();
    }

    public static void refreshFollowButton(RoomInfoDialog2 instance){
        instance.refreshFollowView();
    }

    public static void refreshJoinButton(RoomInfoDialog2 instance){
        instance.refreshJoinView();
    }
}
