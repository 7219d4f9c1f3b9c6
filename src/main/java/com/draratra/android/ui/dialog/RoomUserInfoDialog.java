/*
 * Shows a bottom-sheet profile card for one user in a voice room and, depending on who opens it,
 * the room tools for that user. The fragment reads its settings from arguments in onCreate, builds
 * views in onCreateView, binds any cached profile at once, and rebinds when the network profile
 * arrives. The tag and family requests fill their own views on their own. The click handlers then
 * follow, add a friend, message, send gifts, kick, change room roles, or pass seat, mention and
 * mute actions to the host through RoomManageListener before closing. The VIP card level picks a
 * two-layer animated frame whose playback callbacks swap the card background.
 */
package com.draratra.android.ui.dialog;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.draratra.android.R;
import com.draratra.android.http.api.RoomBlockApi;
import com.draratra.android.http.api.RoomRoleAddApi;
import com.draratra.android.http.api.UserAddFriendApi;
import com.draratra.android.http.api.UserApplyStrangerChatApi;
import com.draratra.android.http.api.UserFamilyTagApi;
import com.draratra.android.http.api.UserFollowApi;
import com.draratra.android.http.api.UserInfoApi;
import com.draratra.android.http.api.UserTagApi;
import com.draratra.android.http.api.UserUnfollowApi;
import com.draratra.android.http.model.HttpData;
import com.draratra.android.ui.activity.ImagePreviewActivity;
import com.draratra.android.ui.activity.ReportActivity;
import com.draratra.android.ui.activity.UserDetailActivity;
import com.draratra.android.ui.bean.BackpackBean;
import com.draratra.android.ui.bean.MedalBean;
import com.draratra.android.ui.event.FollowUserEvent;
import com.draratra.android.ui.event.RoomKickUserEvent;
import com.draratra.android.ui.event.UserInfoEvent;
import com.draratra.android.widget.AvatarView;
import com.draratra.android.widget.FamilyTagView;
import com.draratra.android.widget.LevelView;
import com.draratra.effects.eva.AbstractEvaListener;
import com.draratra.module.family.view.FamilyMainActivity;
import com.draratra.support.sources.utils.exts.ActivityExtsKt;
import com.draratra.support.sources.weight.LoadImageView;
import com.draratra.support.sources.weight.NicknameView;
import com.tencent.liteav.basic.UserModelManager;
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoom;
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomCallback;
import com.tencent.liteav.trtcvoiceroom.model.impl.room.impl.IMProtocol;
import com.tencent.liteav.trtcvoiceroom.ui.base.VoiceRoomSeatEntity;
import com.tencent.qcloud.tuikit.tuichat.classicui.page.TUIC2CChatActivity;
import com.yy.yyeva.view.EvaAnimViewV3;

import app.ui.adapter.MedalAdapter3;
import app.ui.adapter.RoomRoleAdapter;
import base.BaseDialog;
import base.BaseListAdapter;
import app.room.bean.SuperVipInfoBeanKt;
import app.room.bean.UserTagBean;
import kotlin.jvm.functions.Function0;
import app.common.AppConstants;
import app.common.ImageLoader;
import app.common.ScreenUtils;
import app.common.StringUtils;
import app.core.RegionManager;
import app.core.RoomEntryManager;
import app.glide.EffectPlayer;
import family.SimpleFamilyInfo;
import action.Poster;
import callback.HttpCallback;
import callback.HttpLifecycle;
import log.Logger;
import media.ImageScaleType;
import app.user.profile.VipLevel;
import app.recycler.ItemListAdapter;
import app.recycler.PaddingDecoration;
import d9.ApiRequest;
import request.HttpRequest;
import kotlin.Unit;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 用户管理信息卡片
 */
public class RoomUserInfoDialog extends BottomSheetDialogFragment implements Poster {

    /**
     * Root view inflated in onCreateView; initView looks up every other view from it, so it must
     * be set before initView runs.
     */
    public View contentView;
    /**
     * labelRecyclerView scrolls the medal list sideways. roleRecyclerView holds the role picker
     * that addManagerView shows and hides.
     */
    public RecyclerView labelRecyclerView, roleRecyclerView;
    //标签适配器
    public MedalAdapter3 labelAdapter;
    //描述认证角色适配器
    public RoomRoleAdapter roleAdapter;
    /**
     * dismissOverlay closes the card when tapped, and avatarClickView opens the user's detail
     * page.
     */
    public View dismissOverlay, avatarClickView;
    public ImageView genderView, regionFlagView, roleTagView, addManagerView, reportButton, seatButton;
    public ImageView inviteSeatButton, mentionButton, blockButton;
    public LoadImageView rechargeTagView, svipTagView;
    public AppCompatTextView messageButton, giftButton, followButton, addFriendButton;
    public TextView muteButton, userIdView;
    /**
     * Two stacked animation layers for the VIP card frame: the bottom one carries the avatar
     * substitution and playback callbacks, and the top one only plays.
     */
    public EvaAnimViewV3 topEffectView, bottomEffectView;
    public AvatarView avatarView;
    public FamilyTagView familyTagView;
    public NicknameView nicknameView;
    public ConstraintLayout backgroundLayout, rootLayout, labelLayout;
    /**
     * The target user's roles in this room, cleared and rebuilt on each bindResultInfo call from
     * the profile's room-role list.
     */
    public boolean isOwner = false;
    public boolean isAdmin = false;
    public boolean isMember = false;

    public LinearLayout managerOperateLayout;
    public LevelView charmLevelView;
    public LevelView wealthLevelView;
    /**
     * Set from the profile's friend flag on each bind. It decides whether the message button opens
     * a chat directly or needs the stranger-chat request.
     */
    public boolean isFriend;
    public boolean friendRequestSent;  // 标志位，避免重复发送申请

    /**
     * Base part of the last bound profile. It stays null until a cached or network profile is
     * bound, so handlers that read it check for null first.
     */
    public UserInfoApi.Bean userInfo;
    /**
     * roomId scopes the profile, kick and role requests, and userId is the user this card is
     * about.
     */
    public String roomId, userId;
    /**
     * 上下文
     */
    public Context context;
    /**
     * 房主 id
     */
    public String roomOwnerId;
    /**
     * 当前用户是否是房主
     */
    public boolean fromRoomOwner;

    /**
     * 当前用户是否是管理
     */
    public boolean fromRoomManager;

    /**
     * Seat the target was tapped on, if any. It counts only when its userId matches and isUsed is
     * true, which is how the card decides between seat and invite actions.
     */
    public VoiceRoomSeatEntity seatEntity;
    /**
     * Kick length in minutes as sent to RoomBlockApi, or an empty string for the permanent choice.
     * The block menu sets it just before kickUser.
     */
    public String kickDuration;

    /** The form the framework uses to recreate the card (rotation, process restore); the rest comes from the arguments. */
    public RoomUserInfoDialog() {
    }

    /**
     * Keeps the values in fields for immediate use and also puts them in the arguments Bundle
     * under the keys onCreate reads back. A card rebuilt by the framework through the no-argument
     * form therefore gets the same settings. seatEntity is stored with putSerializable, so
     * VoiceRoomSeatEntity has to be Serializable.
     */
    public RoomUserInfoDialog(@NonNull Context context, String roomId, String roomOwnerId, String userId, boolean isFromRoomOwner, boolean isFromRoomManager, VoiceRoomSeatEntity seatEntity) {
        this.context = context;
        this.roomId = roomId;
        this.userId = userId;
        this.roomOwnerId = roomOwnerId;
        this.fromRoomOwner = isFromRoomOwner;
        this.fromRoomManager = isFromRoomManager;
        this.seatEntity = seatEntity;
        Bundle args = new Bundle();
        args.putString("roomId", roomId);
        args.putString("roomOwnerId", roomOwnerId);
        args.putString("userId", userId);
        args.putBoolean("fromRoomOwner", isFromRoomOwner);
        args.putBoolean("fromRoomManager", isFromRoomManager);
        args.putSerializable("seatEntity", seatEntity);
        setArguments(args);
    }


    /**
     * Reads every setting back from the arguments, even when the constructor already set the
     * fields, so a fresh card and a restored card behave the same way. The context becomes the
     * host activity here, and the requests later cast it to HttpLifecycle and LifecycleOwner, so
     * the host must implement both or the cast throws ClassCastException.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = requireArguments();
        context = requireContext();
        roomId = args.getString("roomId");
        roomOwnerId = args.getString("roomOwnerId");
        userId = args.getString("userId");
        fromRoomOwner = args.getBoolean("fromRoomOwner");
        fromRoomManager = args.getBoolean("fromRoomManager");
        seatEntity = (VoiceRoomSeatEntity) args.getSerializable("seatEntity");
        // Applies the card's bottom-sheet theme. It must be set here, before the dialog is
        // created, to take effect.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.HeadBottomSheet);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without attaching, because the dialog attaches the returned view itself.
        contentView = inflater.inflate(R.layout.dialog_user_info, container, false);
        initView();
        return contentView;
    }

    /**
     * Order matters here: listeners are bound first, then three network loads start, then
     * visibility is set by viewer role, and last any cached profile is bound right away so the
     * card is filled before the network reply. That later reply calls bindResultInfo again and
     * overwrites the cached values.
     */
    private void initView() {

        backgroundLayout = contentView.findViewById(R.id.clBg);
        rootLayout = contentView.findViewById(R.id.clRoot);
        bottomEffectView = contentView.findViewById(R.id.bottom_mp4);
        topEffectView = contentView.findViewById(R.id.top_mp4);

        avatarView = contentView.findViewById(R.id.vAvatarView);
        familyTagView = contentView.findViewById(R.id.view_family);
        dismissOverlay = contentView.findViewById(R.id.view_click);
        avatarClickView = contentView.findViewById(R.id.view_click_avatar);
        nicknameView = contentView.findViewById(R.id.tvNickName);
        svipTagView = contentView.findViewById(R.id.iv_svip_tag);
        roleTagView = contentView.findViewById(R.id.imgRoleTag);
        addManagerView = contentView.findViewById(R.id.imgAddManager);
        genderView = contentView.findViewById(R.id.iv_gender);
        regionFlagView = contentView.findViewById(R.id.iv_region_flag);
        wealthLevelView = contentView.findViewById(R.id.iv_wealth_level);
        charmLevelView = contentView.findViewById(R.id.iv_charm_level);
        managerOperateLayout = contentView.findViewById(R.id.ll_manager_operate);
        reportButton = contentView.findViewById(R.id.imgRoomReport);
        messageButton = contentView.findViewById(R.id.tv_message);
        giftButton = contentView.findViewById(R.id.tv_gift);
        followButton = contentView.findViewById(R.id.tv_follows);
        addFriendButton = contentView.findViewById(R.id.tv_add_friend);
        mentionButton = contentView.findViewById(R.id.imgMentionOperate);
        seatButton = contentView.findViewById(R.id.imgSeatOperate);
        inviteSeatButton = contentView.findViewById(R.id.imgInviteSeat);
        muteButton = contentView.findViewById(R.id.tv_mute);
        blockButton = contentView.findViewById(R.id.imgBlockOpera);
        labelLayout = contentView.findViewById(R.id.llLabel);
        labelRecyclerView = contentView.findViewById(R.id.rvLabel);
        userIdView = contentView.findViewById(R.id.tvUserId);
        roleRecyclerView = contentView.findViewById(R.id.rv_room_role_setting);
        rechargeTagView = contentView.findViewById(R.id.iv_recharge_tag);

        // Medal adapter. A tap opens the medal's cover image full screen, and positions outside
        // 0..count-1 are ignored so a stale position after a data change can't fetch a missing
        // item.
        labelAdapter = new MedalAdapter3(getActivity());
        labelAdapter.setOnItemClickListener(new BaseListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView recyclerView, View itemView, int position) {
                if (position >= 0 && position < labelAdapter.getCount()){
                    MedalBean mMedalInfo = (MedalBean) labelAdapter.getItem(position);
                    ImagePreviewActivity.start(getActivity(),mMedalInfo.getCoverUrl());
                }
            }
        });
        labelRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        // Adds a 4 dp gap after each medal, converted to pixels for the current screen, for
        // example 12 px at density 3.
        labelRecyclerView.addItemDecoration(new PaddingDecoration(0, 0, ScreenUtils.dipToPx(getContext(), 4), 0));
        labelRecyclerView.setAdapter(labelAdapter);

        bindClickListeners();
        loadUserInfo();
        loadUserTags();  //标签
        loadFamilyTag();

        /**如果是用户自己点击自己的头像 **/
        if (TextUtils.equals(userId, UserModelManager.getInstance().getUserModel().userId)) {
            // When viewers open their own card, report, mention and the manager panel are hidden,
            // since none of them applies to oneself.
            reportButton.setVisibility(View.GONE);
            managerOperateLayout.setVisibility(View.GONE);
            mentionButton.setVisibility(View.GONE);
        } else {
            // Opened by the room owner: the manager panel is shown. If the target sits in the
            // given seat, seat and mute actions appear, and the mute icon shows the seat's current
            // mute state. Otherwise only the invite-to-seat action appears.
            if (fromRoomOwner) {
                // 如果从房主那里来
                managerOperateLayout.setVisibility(View.VISIBLE);
                if (seatEntity != null && TextUtils.equals(seatEntity.userId, userId) && seatEntity.isUsed) {
                    if (seatEntity.isSeatMute) {
                        muteButton.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.ic_user_card_mute, 0, 0);
                    } else {
                        muteButton.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.ic_user_card_no_mute, 0, 0);
                    }
                    seatButton.setVisibility(View.VISIBLE);
                    muteButton.setVisibility(View.VISIBLE);
                    inviteSeatButton.setVisibility(View.GONE);
                } else {
                    seatButton.setVisibility(View.GONE);
                    muteButton.setVisibility(View.GONE);
                    inviteSeatButton.setVisibility(View.VISIBLE);
                }

                //角色权限设计
                List<String> datas = new ArrayList<>();
                // Role labels in picker order admin, member, guest. The role click handler in
                // bindResultInfo maps positions 0, 1 and 2 to the same order, so the two lists
                // must change together.
                datas.add(com.blankj.utilcode.util.StringUtils.getString(R.string.role_admin, (Object[]) null));
                datas.add(com.blankj.utilcode.util.StringUtils.getString(R.string.role_member, (Object[]) null));
                datas.add(com.blankj.utilcode.util.StringUtils.getString(R.string.role_guest, (Object[]) null));

                roleAdapter = new RoomRoleAdapter(getContext(), datas);
                LinearLayoutManager layoutManager = new LinearLayoutManager(context);
                layoutManager.setOrientation(RecyclerView.VERTICAL);
                roleRecyclerView.setLayoutManager(layoutManager);
                roleRecyclerView.setAdapter(roleAdapter);
            } else if (fromRoomManager) {  //点击的是管理列表的头像
                // 点击的是房主
                if (TextUtils.equals(userId, roomOwnerId)) {
                    managerOperateLayout.setVisibility(View.GONE);
                    muteButton.setVisibility(View.GONE);
                    blockButton.setVisibility(View.GONE);
                } else {// 管理点击的是其他人，并且不是房主，也不是自己
                    // A manager looking at someone else gets the panel, but mute stays hidden in
                    // both seat cases; only the owner branch can show mute.
                    managerOperateLayout.setVisibility(View.VISIBLE);
                    if (seatEntity != null && TextUtils.equals(seatEntity.userId, userId) && seatEntity.isUsed) {
                        seatButton.setVisibility(View.VISIBLE);
                        muteButton.setVisibility(View.GONE);
                        inviteSeatButton.setVisibility(View.GONE);
                    } else {
                        seatButton.setVisibility(View.GONE);
                        muteButton.setVisibility(View.GONE);
                        inviteSeatButton.setVisibility(View.VISIBLE);
                    }

                    //角色权限设计
                    List<String> datas = new ArrayList<>();
                    datas.add(com.blankj.utilcode.util.StringUtils.getString(R.string.role_admin, (Object[]) null));
                    datas.add(com.blankj.utilcode.util.StringUtils.getString(R.string.role_member, (Object[]) null));
                    datas.add(com.blankj.utilcode.util.StringUtils.getString(R.string.role_guest, (Object[]) null));

                    roleAdapter = new RoomRoleAdapter(getContext(), datas);
                    LinearLayoutManager layoutManager = new LinearLayoutManager(context);
                    layoutManager.setOrientation(RecyclerView.VERTICAL);
                    roleRecyclerView.setLayoutManager(layoutManager);
                    roleRecyclerView.setAdapter(roleAdapter);
                }
            } else {
                // Ordinary viewers get neither the manager panel nor mute.
                managerOperateLayout.setVisibility(View.GONE);
                muteButton.setVisibility(View.GONE);
            }
        }

        // A second self check after the role branches, so message, mute and add-friend stay hidden
        // on one's own card whichever branch ran.
        if (UserModelManager.getInstance().getUserModel().userId.equals(userId)) {
            messageButton.setVisibility(View.GONE);
            muteButton.setVisibility(View.GONE);
            addFriendButton.setVisibility(View.GONE);
        }

        // Binds the profile cached by an earlier successful loadUserInfo, if there is one, so the
        // card is filled before the new request returns.
        UserInfoApi.ResultBean userInfo = RoomEntryManager.getInstance().getUserInfo(userId);
        if (userInfo != null) bindResultInfo(userInfo);
    }

    /**
     * 绑定基础资料到 UI
     */
    public final void bindUserProfile() {
        // Fills the name row from userInfo. Callers must bind userInfo first, because every line
        // here reads it without a null check.
        nicknameView.setText(userInfo.getNickname());
        nicknameView.setVipLevel(userInfo.getVipLevelType());
        VipLevel level = userInfo.getVipInfo();
        nicknameView.setLevel(level);
        // The super-VIP tag shows only for a positive svipLevel. Its image URL is taken from the
        // general VIP level and set in both cases.
        if(userInfo.getSvipLevel() > 0){
            svipTagView.setVisibility(View.VISIBLE);
        }else{
            svipTagView.setVisibility(View.GONE);
        }
        svipTagView.setImageUrl(SuperVipInfoBeanKt.getSvipTag(level));
    }

    /**
     * Asks for the user's tag record. The recharge tag becomes visible only for a meaningful
     * merchant tag and only while the fragment is still added. In any other case, failures
     * included, the view keeps the visibility it had in the layout.
     */
    public final void loadUserTags() {
        new HttpRequest<HttpData<UserTagBean>>(this, 0)
                .api(new UserTagApi(0).setUserId(userId))
                .execute(new HttpCallback<HttpData<UserTagBean>>((HttpLifecycle) context) {

                    @Override
                    public void onSucceed(HttpData<UserTagBean> data) {
                        if (data != null && data.getData() != null && StringUtils.isMeaningful(data.getData().getMerchantTag()) && isAdded()) {
                            Logger.e("The UserTagApi info: %s", data.getData().toString());
                            rechargeTagView.setVisibility(View.VISIBLE);
                            rechargeTagView.setImageUrl(data.getData().getMerchantTag());
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                    }
                });
    }

    /**
     * Loads the user's family. A named family is cached in RoomEntryManager and shown as a
     * tappable tag. A missing or unnamed family hides the tag and removes any cached family for
     * this user, so stale data is not shown next time. Failures leave the view as it was.
     */
    public final void loadFamilyTag() {
        new ApiRequest<HttpData<SimpleFamilyInfo>>(this, 0)
                .api(new UserFamilyTagApi(0).setUserId(userId))
                .execute(new HttpCallback<HttpData<SimpleFamilyInfo>>((HttpLifecycle) context) {

                    @Override
                    public void onSucceed(HttpData<SimpleFamilyInfo> data) {
                        if (data != null && data.getData() != null && StringUtils.isMeaningful(data.getData().getFamilyName())) {
                            RoomEntryManager.getInstance().cacheFamilyInfo(data.getData(), userId);
                            familyTagView.setVisibility(View.VISIBLE);
                            familyTagView.bindFamily(data.getData().getLevelTier(), data.getData().getFamilyName(), data.getData().getBadgeUrl());
                            // Tapping the family tag opens the family page with this family's id.
                            // The callback has to return a value, and it returns null.
                            familyTagView.setOnClickListener(v -> ActivityExtsKt.jumpTo(requireActivity(), FamilyMainActivity.class, intent -> {
                                intent.putExtra("familyId", data.getData().getFamilyId());
                                return null;
                            }));
                        } else {
                            familyTagView.setVisibility(View.GONE);
                            RoomEntryManager.getInstance().removeFamilyInfo(userId);
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                    }
                });
    }

    /**
     * Fetches the full profile for this user in this room. On success it rebinds the card and
     * refreshes the RoomEntryManager cache that initView reads on the next open. addFriend also
     * calls this to refresh the buttons after a request is sent.
     */
    private void loadUserInfo() {
        new HttpRequest<HttpData<UserInfoApi.ResultBean>>(((LifecycleOwner) context), 0)
                .api(new UserInfoApi(0).setUserId(userId).setRoomId(roomId))
                .execute(new HttpCallback<HttpData<UserInfoApi.ResultBean>>((HttpLifecycle) context) {

                    @Override
                    public void onSucceed(HttpData<UserInfoApi.ResultBean> data) {
                        if (data != null && data.getData() != null) {
                            Logger.e("The UserInfoApi info: %s", data.toString());
                            bindResultInfo(data.getData());
                            RoomEntryManager.getInstance().cacheUserInfo(data.getData());
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                    }
                });
    }

    /**
     * Binds a full profile to every part of the card, and may run twice per card: once from the
     * cache and once from the network. Each section sets both its shown and hidden states and the
     * role flags are reset, so the second run fully replaces the first.
     */
    private void bindResultInfo(UserInfoApi.ResultBean bean) {
        userInfo = bean.base;

        // Stays empty when the user wears no frame.
        String frameUrl = "";
        // 头像框取自 wearings
        if (userInfo != null && bean.wearings != null && !bean.wearings.isEmpty()) {
            // Scans all wearings for a frame with a content URL. The loop does not stop at the
            // first hit, so if several match, the last one in the list is used.
            for (BackpackBean wearInfo : bean.wearings) {
                if (wearInfo.categoryName.contains("frame") && !TextUtils.isEmpty(wearInfo.contentUrl)) {
                    frameUrl = wearInfo.contentUrl;
                }
            }
        }

        // Avatar drawn with the chosen frame URL, or with the empty string when there is no frame.
        avatarView.setOnlineWave(userInfo.getAvatar(), frameUrl, "", null);
        isFriend = bean.friend;
        bindUserProfile();
        /******* 基础数据 ********/
        if (com.blankj.utilcode.util.StringUtils.isEmpty(userInfo.getGender())) {
            // Gender icon is hidden when gender is empty. Any non-empty value other than the male
            // constant gets the female icon.
            genderView.setVisibility(View.GONE);
        } else {
            genderView.setVisibility(View.VISIBLE);
            if (com.blankj.utilcode.util.StringUtils.equals(userInfo.getGender(), AppConstants.Gender.MALE.getValue())) {
                genderView.setImageResource(R.mipmap.ic_user_male);
            } else {
                genderView.setImageResource(R.mipmap.ic_user_female);
            }
        }

        if (com.blankj.utilcode.util.StringUtils.isEmpty(userInfo.getRegion())) {
            regionFlagView.setVisibility(View.GONE);
        } else {
            regionFlagView.setVisibility(View.VISIBLE);
            ImageLoader.loadImageSimple(regionFlagView.getContext(), RegionManager.getFlagByKey(userInfo.getRegion()), regionFlagView);
        }

        // Level badges are set straight from the profile numbers.
        wealthLevelView.setLevelDirect(userInfo.getWealthLevel());
        charmLevelView.setLevelDirect(userInfo.getCharmLevel());

        // With no lucky number the plain display id is shown in white. Otherwise the lucky number
        // replaces it and a flag icon plus a colour show its kind.
        if (com.blankj.utilcode.util.StringUtils.isEmpty(userInfo.getLuckyNumber())) {
            userIdView.setTextColor(StringUtils.getColorSafe(R.color.white));
            userIdView.setText(userInfo.getDisplayId());
        } else {
            userIdView.setText(userInfo.getLuckyNumber());
            // A lucky number with any ASCII letter gets flag 6 and colour 1 whatever its length;
            // the length tiers below apply only to numbers without letters.
            if (userInfo.getLuckyNumber().matches(".*[a-zA-Z].*")) {
                userIdView.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_id_flag_6, 0, 0, 0);
                userIdView.setTextColor(StringUtils.getColorSafe(R.color.color_room_luckynumber_text_1));
            } else {
                // Digit-only lucky numbers are ranked by length: up to 3 gives flag 1, 4 gives
                // flag 2, 5 gives flag 3, 6 gives flag 4, and 7 or 8 gives flag 5. For example
                // "8888" has length 4 and gets colour 3 with flag 2. Nine or more characters fall
                // to white text, and no flag is set in this branch.
                int color;
                int len = userInfo.getLuckyNumber().length();
                if (len <= 3) {
                    color = StringUtils.getColorSafe(R.color.color_room_luckynumber_text_2);
                    userIdView.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_id_flag_1, 0, 0, 0);
                } else if (len == 4) {
                    color = StringUtils.getColorSafe(R.color.color_room_luckynumber_text_3);
                    userIdView.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_id_flag_2, 0, 0, 0);
                } else if (len == 5) {
                    color = StringUtils.getColorSafe(R.color.color_room_luckynumber_text_4);
                    userIdView.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_id_flag_3, 0, 0, 0);
                } else if (len == 6) {
                    color = StringUtils.getColorSafe(R.color.color_room_luckynumber_text_5);
                    userIdView.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_id_flag_4, 0, 0, 0);
                } else if (len == 7 || len == 8) {
                    color = StringUtils.getColorSafe(R.color.color_room_luckynumber_text_6);
                    userIdView.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_id_flag_5, 0, 0, 0);
                } else {
                    color = StringUtils.getColorSafe(R.color.white);
                }
                userIdView.setTextColor(color);
            }
        }

        // Follow shows only for another user who is not yet followed. A successful followUser
        // hides it and unfollowUser shows it again without a rebind.
        if (TextUtils.equals(userId, UserModelManager.getInstance().getUserModel().userId)) {
            followButton.setVisibility(View.GONE);
        } else {
            if (bean.followed) {
                followButton.setVisibility(View.GONE);
            } else {
                followButton.setVisibility(View.VISIBLE);
            }
        }

        // VIP card level picks the animated frame. Levels 2 through 6 each choose a matching
        // bottom and top clip. Level 1 or a level above 6 passes two empty URLs, so
        // setAvatarFrameEffects falls back to resetBackgroundView. Level 0 or below hides both
        // layers and resets directly.
        int svipState = userInfo.getVipCardLevel();
        if (svipState > 0) {
            bottomEffectView.setVisibility(View.VISIBLE);
            topEffectView.setVisibility(View.VISIBLE);
            String bottomAnim = "";
            String topAnim = "";
            switch (svipState) {
                case 2:
                    bottomAnim = "https://cdn.example/mp4/vip2_card_bottom.mp4";
                    topAnim = "https://cdn.example/mp4/vip2_card_top.mp4";
                    break;
                case 3:
                    bottomAnim = "https://cdn.example/mp4/vip3_card_bottom.mp4";
                    topAnim = "https://cdn.example/mp4/vip3_card_top.mp4";
                    break;
                case 4:
                    bottomAnim = "https://cdn.example/mp4/vip4_card_bottom.mp4";
                    topAnim = "https://cdn.example/mp4/vip4_card_top.mp4";
                    break;
                case 5:
                    bottomAnim = "https://cdn.example/mp4/vip5_card_bottom.mp4";
                    topAnim = "https://cdn.example/mp4/vip5_card_top.mp4";
                    break;
                case 6:
                    bottomAnim = "https://cdn.example/mp4/vip6_card_bottom.mp4";
                    topAnim = "https://cdn.example/mp4/vip6_card_top.mp4";
                    break;
            }
            setAvatarFrameEffects(bottomAnim, topAnim);
        } else {
            bottomEffectView.setVisibility(View.GONE);
            topEffectView.setVisibility(View.GONE);
            resetBackgroundView();
        }

        /******* 标签数据 ********/
        if (userInfo.getMedals() != null && !userInfo.getMedals().isEmpty()) {
            // With medals the label row shows the list. Without them the row is INVISIBLE rather
            // than GONE, so it keeps its space in the layout.
            labelLayout.setVisibility(View.VISIBLE);
            labelAdapter.setData(userInfo.getMedals());
        } else {
            labelLayout.setVisibility(View.INVISIBLE);
        }

        /******* 房间角色 ********/
        isOwner = false;
        // All three flags start false. A user with several roles can have more than one set, and
        // the tag icon below picks owner first, then admin, then member.
        isAdmin = false;
        isMember = false;
        if (userInfo.getRoomRoles() != null && !userInfo.getRoomRoles().isEmpty()) {
            // The flags are cleared before each bind and set here from the current roles, so
            // a later bind, such as the network bind after the cached one, replaces them.
            for (int i = 0; i < userInfo.getRoomRoles().size(); i++) {
                if (userInfo.getRoomRoles().get(i).role.equals(AppConstants.RoomRole.OWNER.getValue()))
                    isOwner = true;
                else if (userInfo.getRoomRoles().get(i).role.equals(AppConstants.RoomRole.ADMIN.getValue()))
                    isAdmin = true;
                else if (userInfo.getRoomRoles().get(i).role.equals(AppConstants.RoomRole.MEMBER.getValue()))
                    isMember = true;
            }

            if (!isOwner) {
                if (isAdmin) {
                    roleTagView.setVisibility(View.VISIBLE);
                    roleTagView.setImageResource(R.mipmap.ic_vr_manager);
                } else if (isMember) {
                    roleTagView.setVisibility(View.VISIBLE);
                    roleTagView.setImageResource(R.mipmap.ic_vr_member);
                } else {
                    roleTagView.setVisibility(View.GONE);
                }
            } else {
                // Owners get the owner tag, and the add-manager control is hidden because an
                // owner's role is not changed from here.
                roleTagView.setVisibility(View.VISIBLE);
                roleTagView.setImageResource(R.mipmap.ic_vr_owner);
                addManagerView.setVisibility(View.GONE);
            }
        } else {
            roleTagView.setVisibility(View.GONE);
        }
        //去除自己后  是否显示交友文案
        if (!TextUtils.equals(userId, UserModelManager.getInstance().getUserModel().userId)) {
            // Messaging is offered to friends, or to anyone when the global unreadGiftCount is
            // above 1, for example 2. Otherwise add-friend is offered instead. This mirrors the
            // message button's own check, which uses the same count to allow a stranger-chat
            // request.
            if (isFriend || AppConstants.unreadGiftCount > 1) {
                messageButton.setVisibility(View.VISIBLE);
                addFriendButton.setVisibility(View.GONE);
            } else {
                messageButton.setVisibility(View.GONE);
                addFriendButton.setVisibility(View.VISIBLE);
            }
        }

        // 如果是房主或管理
        if (fromRoomManager) {
            // Rechecked after the roles are known: an owner or admin target loses the manager
            // panel. Otherwise it is shown for someone other than the viewer, unless the viewer is
            // only a manager and the target is the room owner.
            if (isOwner || isAdmin) {
                managerOperateLayout.setVisibility(View.GONE);
            } else if (!TextUtils.equals(userId, UserModelManager.getInstance().getUserModel().userId)
                    && (fromRoomOwner || !TextUtils.equals(userId, roomOwnerId))) {
                managerOperateLayout.setVisibility(View.VISIBLE);
            }
        }

        // For the owner opening a non-owner, add-manager toggles the role picker. Choosing a role
        // sends it and closes the picker. roleAdapter is built in initView's owner branch, which
        // this path relies on.
        if (fromRoomOwner) {
            if (!isOwner) {
                addManagerView.setVisibility(View.VISIBLE);
                addManagerView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        roleRecyclerView.setVisibility(roleRecyclerView.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                    }
                });
                roleAdapter.itemClickListener = new ItemListAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(int action, int pos, View view) {
                        // Picker positions map to role values in the order the labels were added:
                        // 0 admin, 1 member, 2 guest. Any other position sends an empty role.
                        String index = "";
                        switch (pos) {
                            case 0:
                                index = AppConstants.RoomRole.ADMIN.getValue();
                                break;
                            case 1:
                                index = AppConstants.RoomRole.MEMBER.getValue();
                                break;
                            case 2:
                                index = AppConstants.RoomRole.GUEST.getValue();
                                break;
                        }
                        setRoomRole(index);
                        roleRecyclerView.setVisibility(View.GONE);
                    }
                };
            }
        }
    }

    /**
     * Plays the two-layer VIP frame only when both URLs are non-empty; otherwise it restores the
     * plain background. The bottom layer gets the avatar through the key_avatar1 substitution and
     * reports errors, stops and completion. The top layer plays with no callbacks.
     */
    public final void setAvatarFrameEffects(String bottomEvaUrl, String topEvaUrl) {
        if (!bottomEvaUrl.isEmpty() && !topEvaUrl.isEmpty()) {
            HashMap<String, String> stringHashMap = new HashMap<>();
            HashMap<String, String> imgMap = new HashMap<>();

            stringHashMap.put("key_avatar1", userInfo.getAvatar());  //Url->avatar
            EffectHolder mapper = new EffectHolder(0);
            AbstractEvaListener topLevelListener = new AbstractEvaListener(0) {
                @Override
                public void onError(int errorType, @Nullable String errorMsg) {
                    // Playback callbacks may come off the main thread, so the UI work is posted to
                    // it, and skipped once the fragment is detached, where requireActivity would
                    // throw.
                    if (!isAdded()) return;
                    requireActivity().runOnUiThread(
                            RoomUserInfoDialog.this::onErrorUi
                    );
                }

                @Override
                public boolean canPlay(@NonNull config.EvaAnimConfig config) {
                    // Accepts every config, so the clip always plays.
                    return true;
                }

                @Override
                public void onVideoStop() {
                    if (!isAdded()) return;
                    requireActivity().runOnUiThread(
                            RoomUserInfoDialog.this::onVideoStopUi
                    );
                }

            };
            // End-of-playback callback. onEffectEnded returns Unit as the callback type requires.
            Function0<Unit> listener = this::onEffectEnded;

            EffectPlayer.play(bottomEffectView, context, bottomEvaUrl, stringHashMap, imgMap, mapper, listener, topLevelListener, true, ImageScaleType.FIT_CENTER,true);
            EffectPlayer.playSimple(topEffectView, context, topEvaUrl, true, ImageScaleType.FIT_CENTER,true);
        } else {
            resetBackgroundView();
        }
    }

    /**
     * After a playback error the plain background and avatar come back and the top layer is
     * hidden, so no half-drawn frame is left.
     */
    private void onErrorUi() {
        resetBackgroundView();
        topEffectView.setVisibility(View.GONE);
    }

    /**
     * When the bottom clip stops, the card background is cleared, the avatar hidden and the top
     * layer shown, so the animated frame takes their place.
     */
    private void onVideoStopUi() {
        backgroundLayout.setBackgroundResource(0);
        avatarView.setVisibility(View.INVISIBLE);
        topEffectView.setVisibility(View.VISIBLE);
    }

    /**
     * Moves the reset to the main thread, and only while the fragment is attached. It returns
     * Unit.INSTANCE whether or not a reset was posted.
     */
    public final Unit onEffectEnded() {
        if (isAdded()) {
            requireActivity().runOnUiThread(
                    this::resetEffectView
            );
        }
        return Unit.INSTANCE;
    }

    /** The play-complete handler EffectHolder forwards to: completion needs nothing more here. */
    public static Unit defaultUnitCompat(app.event.Event event) {
        return Unit.INSTANCE;
    }

    /**
     * Puts the card back to its plain look and hides the top effect layer.
     */
    public final void resetEffectView() {
        resetBackgroundView();
        topEffectView.setVisibility(View.GONE);
    }

    /**
     * Restores the avatar, white nickname and tinted rounded background. It returns early once the
     * fragment is detached, because getResources would throw then. mutate() gives this view its
     * own drawable state, so the tint does not change other views that use the same drawable
     * resource.
     */
    public final void resetBackgroundView() {
        if (!isAdded()) return;
        avatarView.setVisibility(View.VISIBLE);
        nicknameView.setTextColor(getResources().getColor(android.R.color.white));
        backgroundLayout.setBackgroundResource(R.drawable.shape12_top);
        backgroundLayout.getBackground().mutate().setTint(getResources().getColor(R.color.color_100c29));
    }

    /**
     * Binds every tap handler once per view creation. Handlers read userInfo and the flags when
     * tapped, so they see whatever the latest bind set.
     */
    private void bindClickListeners() {
        avatarView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                UserDetailActivity.start(getContext(), userId);
                dismiss();
            }
        });

        // Add-friend goes through addFriend, which drops repeat taps after one request has
        // succeeded.
        addFriendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                addFriend(userId);
            }
        });

        // A tap on the card body only closes an open role picker.
        backgroundLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackgroundClick(view);
            }
        });

        // State-loss-tolerant dismissal, so a tap arriving after state is saved does not throw.
        dismissOverlay.setOnClickListener(v -> dismissAllowingStateLoss());

        avatarClickView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onAvatarClick(view);
            }
        });

        // The margins are redone on every layout pass, because the manager panel's visibility can
        // change after bind, for example when the second bindResultInfo runs.
        rootLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                adjustEffectMargins();
            }
        });

        messageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // On one's own card the message tap does nothing.
                if (TextUtils.equals(userId, UserModelManager.getInstance().getUserModel().userId)) return;
                if (isFriend) {
                    Intent intent = new Intent(getContext(), TUIC2CChatActivity.class);
                    intent.putExtra("chatType", 1);
                    intent.putExtra("chatId", userId);
                    getContext().startActivity(intent);
                } else {
                    // A non-friend can be messaged only when unreadGiftCount is above 1. Then a
                    // stranger-chat request is sent, and only a true reply opens the chat with the
                    // isChatVip extra. Otherwise a no-friend toast is shown.
                    if (AppConstants.unreadGiftCount > 1) {
                        new HttpRequest<HttpData<Boolean>>((LifecycleOwner) context, 0)
                                .api(new UserApplyStrangerChatApi(0).setUserId(userId))
                                .execute(new HttpCallback<HttpData<Boolean>>((HttpLifecycle) context) {

                                    @Override
                                    public void onSucceed(HttpData<Boolean> result) {
                                        if (result != null && Boolean.TRUE.equals(result.getData())) {
                                            Logger.e("The UserApplyStrangerChatApi info: %s", result.getData().toString());
                                            Intent intent = new Intent(getContext(), TUIC2CChatActivity.class);
                                            intent.putExtra("chatType", 1);
                                            intent.putExtra("chatId", userId);
                                            intent.putExtra("isChatVip", true);
                                            getContext().startActivity(intent);
                                        }
                                    }

                                    @Override
                                    public void onFail(Exception e) {
                                        super.onFail(e);
                                    }
                                });
                    } else {
                        ToastUtils.showShort(getString(R.string.tips_no_friend));
                    }
                }
            }
        });

        // Shows the gift panel for this room, then after 300 ms passes this user as the only
        // recipient and closes the card. The delay gives the new panel time to come up before
        // updateSeats is called.
        giftButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RoomGiftPanelDialog bottomDialog = new RoomGiftPanelDialog(context, roomId, true);
                bottomDialog.show(getParentFragmentManager(), RoomUserInfoDialog.class.getSimpleName());

                postDelayed(() -> {
                    if (userInfo != null) {
                        ArrayList<VoiceRoomSeatEntity> infoList = new ArrayList<>();
                        VoiceRoomSeatEntity userInfoStruct = new VoiceRoomSeatEntity();
                        userInfoStruct.userId = userInfo.getUserId();
                        userInfoStruct.userAvatar = userInfo.getAvatar();
                        userInfoStruct.userName = userInfo.getNickname();
                        // The recipient is marked as seated only when the given seat belongs to
                        // this user and is in use.
                        if (seatEntity != null && TextUtils.equals(seatEntity.userId, userInfo.getUserId()) && seatEntity.isUsed) {
                            userInfoStruct.isUsed = true;
                        }
                        infoList.add(userInfoStruct);
                        bottomDialog.updateSeats(infoList);
                    }
                    // The card closes after the delay even when no profile was bound, and in that
                    // case no recipient is passed.
                    dismiss();
                }, 300L);
            }
        });

        followButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                followUser();
            }
        });

        // Each manager action calls the host listener if one is set and then closes the card. With
        // no listener it only closes.
        mentionButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (manageListener != null) {
                    // Builds the mention text from the shown nickname with a trailing space, for
                    // example "Ann" gives "@Ann ".
                    manageListener.onMentionOperate("@" + nicknameView.getText().toString() + " ");
                }
                dismiss();
            }
        });

        seatButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (manageListener != null) {
                    manageListener.onSeatOperate();
                }
                dismiss();
            }
        });

        inviteSeatButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (manageListener != null) {
                    manageListener.onInviteOperate(userId);
                }
                dismiss();
            }
        });

        muteButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (manageListener != null) {
                    manageListener.onMuteOperate();
                }
                dismiss();
            }
        });

        blockButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Menu choices map to minutes: 5, 60, 1440 for a day, and 43200 (30 × 1440) for a
                // month. The last choice, Forever, sends an empty duration. The label order here
                // must match the position checks in onSelected.
                ArrayList<String> list = new ArrayList<>();
                list.add("5 min");
                list.add("1 hour");
                list.add("1 day");
                list.add("1 month");
                list.add("Forever");
                MenuDialog.MenuDialogBuilder builder = new MenuDialog.MenuDialogBuilder(getContext())
                        .setTitle(StringUtils.getStringSafe(R.string.kickout_duration))
                        .setGravity(Gravity.CENTER)
                        .setItems(list);
                builder.listener = new MenuDialog.MenuListener<String>() {
                            @Override
                            public void onSelected(BaseDialog dialog, int position, String s) {
                                if (position == 0) {
                                    kickDuration = "5";
                                } else if (position == 1) {
                                    kickDuration = "60";
                                } else if (position == 2) {
                                    kickDuration = "1440";
                                } else if (position == 3) {
                                    kickDuration = "43200";
                                } else if (position == 4) {
                                    kickDuration = "";
                                }
                                // Any chosen position leads to kickUser; kickUser alone can still
                                // refuse for a high VIP card level.
                                kickUser(userId, kickDuration);
                            }

                            @Override
                            public void onCancel(BaseDialog dialog) {
                            }
                        };
                builder.show();
            }
        });

        reportButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                ReportActivity.start(getContext(), userId);
            }
        });
        // Copies the lucky number when there is one, or else the display id, matching what the id
        // row shows. Nothing happens before a profile is bound.
        userIdView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (userInfo != null) {
                    String copyText = !TextUtils.isEmpty(userInfo.getLuckyNumber()) ? userInfo.getLuckyNumber() : userInfo.getDisplayId();
                    ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                    ClipData clip = ClipData.newPlainText("Label", copyText);
                    clipboard.setPrimaryClip(clip);
                    ToastUtils.showShort(R.string.copy_success);
                }
            }
        });
    }
    /**
     * Styles the sheet each time the card starts: transparent container so the card's own rounded
     * background shows, fully expanded, and a root height of 85% of the screen. For a screen 2000
     * px tall that is 1700 px.
     */
    @Override
    public void onStart() {
        super.onStart();

        BottomSheetDialog dialog = (BottomSheetDialog) getDialog();
        if (dialog != null) {
            View bottomSheet = dialog.findViewById(R.id.design_bottom_sheet);
            if (bottomSheet != null) {
                BottomSheetBehavior<View> behavior = BottomSheetBehavior.from(bottomSheet);
                bottomSheet.setBackground(new ColorDrawable(Color.TRANSPARENT));
                behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            }

            if (rootLayout != null) {
                ViewGroup.LayoutParams layoutParams = rootLayout.getLayoutParams();
                layoutParams.height = (int)(getResources().getDisplayMetrics().heightPixels * 0.85);
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            }
        }
    }


    /**
     * Closes the role picker if it is open; otherwise the tap has no effect.
     */
    public final void onBackgroundClick(View v) {
        if (roleRecyclerView != null && roleRecyclerView.getVisibility() == View.VISIBLE) {
            roleRecyclerView.setVisibility(View.GONE);
        }
    }

    /**
     * Closes the card with the state-loss-tolerant dismissal.
     */
    public final void onCloseClick(View v) {
        dismissAllowingStateLoss();
    }

    /**
     * Opens the user's detail page and closes the card.
     */
    public final void onAvatarClick(View v) {
        UserDetailActivity.start(getContext(), userId);
        this.dismiss();
    }

    /**
     * Sends one friend request per card. A blank id or an earlier success stops it. The flag is
     * set only on a true reply, so after a failure the user can tap again. On success the profile
     * is reloaded so the buttons reflect the new state.
     */
    public final void addFriend(String userId) {
        if (StringUtils.isBlank(userId) || friendRequestSent) {
            return;  // 如果 userId 无效或已经发送过请求，直接返回
        }

        // 发送添加好友请求
        new HttpRequest<HttpData<Boolean>>(this, 0)
                .api(new UserAddFriendApi(0).setFriendId(userId))
                .execute(new HttpCallback<HttpData<Boolean>>((HttpLifecycle) context) {

                    @Override
                    public void onSucceed(HttpData<Boolean> result) {
                        if (result != null && Boolean.TRUE.equals(result.getData())) {
                            Logger.e("The UserAddFriendApi info: %s", result.getData().toString());
                            ToastUtils.showShort(getString(R.string.toast_sent_successfully));

                            // 请求成功后设置标志位，避免再次发送
                            friendRequestSent = true;
                            loadUserInfo();
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                    }
                });
    }

    /**
     * Users with a VIP card level above 4, that is levels 5 and 6, cannot be kicked from this
     * card. For others the block request is sent, and only a true reply sends the kick notice to
     * the room, shows success and closes the card.
     */
    public final void kickUser(String userId, String kickoutDuration) {
        if (userInfo != null && userInfo.getVipCardLevel() > 4) {
            ToastUtils.showShort(getString(R.string.tips_user_vip_limit));
            return;
        }
        new HttpRequest<HttpData<Boolean>>(this, 0)
                .api(new RoomBlockApi(0).setUserId(userId).setRoomId(roomId).setDuration(kickoutDuration))
                .execute(new HttpCallback<HttpData<Boolean>>((HttpLifecycle) context) {

                    @Override
                    public void onSucceed(HttpData<Boolean> result) {
                        if (result != null && Boolean.TRUE.equals(result.getData())) {
                            // The room custom message tells the other clients who was kicked. The
                            // nickname falls back to an empty string when no profile is bound.
                            String cmd = IMProtocol.parseKickUserMsg(new RoomKickUserEvent(roomId, userId, userInfo != null ? userInfo.getNickname() : ""));
                            TRTCVoiceRoom.sharedInstance(context).sendRoomCustomMsg("kickUserRoom", cmd, new TRTCVoiceRoomCallback.ActionCallback() {
                                @Override
                                public void onCallback(int code, String msg) {
                                    Logger.i("发送踢人消息 code = " + code + " msg = " + msg);
                                }
                            });
                            Logger.e("The RoomBlockApi info: %s", result.getData().toString());
                            ToastUtils.showShort(getString(R.string.tips_success));
                            dismiss();
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                    }
                });
    }

    /**
     * Needs a bound profile. Only a true reply shows success and broadcasts the rights change to
     * the room. The local UserInfoEvent is posted only when that broadcast returns code 0, so
     * local listeners update only when the room was also told.
     */
    public final void setRoomRole(String role) {
        if (userInfo == null) return;
        new HttpRequest<HttpData<Boolean>>(this, 0)
                .api(new RoomRoleAddApi(0).setRoomId(roomId).setUserId(userId).setRole(role))
                .execute(new HttpCallback<HttpData<Boolean>>((HttpLifecycle) context) {

                    @Override
                    public void onSucceed(HttpData<Boolean> result) {
                        if (result != null && Boolean.TRUE.equals(result.getData())) {
                            Logger.e("The requestRoomRoleAddApi info: %s", result.getData().toString());
                            ToastUtils.showShort(getString(R.string.tips_success));

                            UserInfoEvent event = new UserInfoEvent(roomId, userId);
                            String cmd = IMProtocol.parseRoomUserMsg(event);
                            TRTCVoiceRoom.sharedInstance(context).sendRoomCustomMsg("updateRoomUserRightsMsg", cmd, new TRTCVoiceRoomCallback.ActionCallback() {
                                @Override
                                public void onCallback(int code, String msg) {
                                    Logger.i("发送更新消息 code = " + code + " msg = " + msg);
                                    if (code == 0) {
                                        org.greenrobot.eventbus.EventBus.getDefault().post(event);
                                    }
                                }
                            });
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                    }
                });
    }

    /**
     * Follows the user. A true reply hides the follow button and posts FollowUserEvent so other
     * screens can refresh follow counts. Failures leave the button as it was.
     */
    private void followUser() {
        new HttpRequest<HttpData<Boolean>>(this, 0)
                .api(new UserFollowApi(0).setId(userId))
                .execute(new HttpCallback<HttpData<Boolean>>((HttpLifecycle) context) {

                    @Override
                    public void onSucceed(HttpData<Boolean> result) {
                        if (result != null && Boolean.TRUE.equals(result.getData())) {
                            Logger.e("The UserFollowApi info: %s", result.getData().toString());
                            followButton.setVisibility(View.GONE);
                            ToastUtils.showShort(getString(R.string.follow_successfully));
                            org.greenrobot.eventbus.EventBus.getDefault().post(new FollowUserEvent(0));
                        }
                    }


                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                    }
                });
    }


    /**
     * Unfollows the user. A true reply shows the follow button again. No event is posted here.
     */
    public final void unfollowUser() {
        new HttpRequest<HttpData<Boolean>>(this, 0)
                .api(new UserUnfollowApi(0).setId(userId))
                .execute(new HttpCallback<HttpData<Boolean>>((HttpLifecycle) context) {

                    @Override
                    public void onSucceed(HttpData<Boolean> result) {
                        if (result != null && Boolean.TRUE.equals(result.getData())) {
                            Logger.e("The UserFollowApi info: %s", result.getData().toString());
                            followButton.setVisibility(View.VISIBLE);
                            ToastUtils.showShort(getString(R.string.tips_success));
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                    }
                });
    }

    /**
     * Runnables go to the shared Poster handler with this fragment as the token, so they can later
     * be removed as a group.
     */
    @Override
    public boolean postAtTime(Runnable r, long u) {
        return Poster.handler.postAtTime(r, this, u);
    }

    @Override
    public boolean post(Runnable r) {
        // post is the zero-delay form of postDelayed and shares its path.
        return postDelayed(r, 0L);
    }

    @Override
    public boolean postDelayed(Runnable r, long d) {
        return Poster.super.postDelayed(r, d);
    }

    @Override
    public void removeCallbacks(Runnable r) {
        Poster.super.removeCallbacks(r);
    }

    @Override
    public void clearCallbacks() {
        Poster.super.clearCallbacks();
    }

    /**
     * Returns the shared Poster handler, not one owned by this fragment.
     */
    @Override
    public Handler getHandler() {
        return Poster.handler;
    }

    /**
     * Pulls both effect layers down with a negative bottom margin so the frame lines up with the
     * avatar. The shift is 183 dp when the manager panel is visible and 243 dp when it is not. At
     * density 3, for example, that gives -549 px or -729 px.
     */
    public final void adjustEffectMargins() {
        ConstraintLayout.LayoutParams topParams = (ConstraintLayout.LayoutParams) topEffectView.getLayoutParams();
        ConstraintLayout.LayoutParams bottomParams = (ConstraintLayout.LayoutParams) bottomEffectView.getLayoutParams();
        if (managerOperateLayout.getVisibility() == View.VISIBLE) {
            topParams.setMargins(0, 0, 0, (int)(-TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 183f, Resources.getSystem().getDisplayMetrics())));
            bottomParams.setMargins(0, 0, 0, (int)(-TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 183f, Resources.getSystem().getDisplayMetrics())));
        } else {
            topParams.setMargins(0, 0, 0, (int)(-TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 243f, Resources.getSystem().getDisplayMetrics())));
            bottomParams.setMargins(0, 0, 0, (int)(-TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 243f, Resources.getSystem().getDisplayMetrics())));
        }
    }

    /**
     * Host callbacks for seat-related actions. Each is called just before the card dismisses
     * itself.
     */
    public interface RoomManageListener {
        void onMentionOperate(String atText);
        void onSeatOperate();
        void onInviteOperate(String userId);
        void onMuteOperate();
    }

    /**
     * Optional host listener. When it is null, the manager action buttons only close the card.
     */
    public RoomManageListener manageListener;

    public void setManageListener(RoomManageListener listener) {
        manageListener = listener;
    }
}
