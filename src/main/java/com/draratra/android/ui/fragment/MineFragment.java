/*
 * Shows the signed-in user's profile tab: the ID, nickname, counts, avatar and role-based entries,
 * each opening another screen when tapped. initView binds the views and paints any cached profile
 * at once, and initData then fetches the profile from UserInfoApi and the merchant tag from
 * UserTagApi. Each profile fetch goes through loadUserInfo, which hands the result to
 * applyUserInfo to update the views, the shared AppConstants counters and the MMKV user code, then
 * saves it back to the cache. Pull-to-refresh, the follow and user-update bus events and the
 * family-created live event all trigger a new fetch. userInfo stays null until the first bean
 * arrives, and several click targets fall back or do nothing until then.
 */
package com.draratra.android.ui.fragment;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import helper.ActivityHelper;

import androidx.annotation.NonNull;

import aop.ClickDebounce;

import base.ActivityFragment;

import bus.LiveEvents;

import callback.HttpCallback;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.draratra.android.R;
import com.draratra.android.attach.FamilyJudgeExistApi;
import com.draratra.android.http.api.UserInfoApi;
import com.draratra.android.http.api.UserTagApi;
import com.draratra.android.http.model.HttpData;
import com.draratra.android.ui.activity.BackpackActivity;
import com.draratra.android.ui.activity.BrowserActivity;
import com.draratra.android.ui.activity.FansActivity;
import com.draratra.android.ui.activity.HomeActivity;
import com.draratra.android.ui.activity.MyHonorActivity;
import com.draratra.android.ui.activity.LevelActivity;
import com.draratra.android.ui.activity.StoreActivity;
import com.draratra.android.ui.activity.UserDetailActivity;
import com.draratra.android.ui.activity.VipListActivity;
import com.draratra.android.ui.activity.VistorActivity;
import com.draratra.android.ui.activity.WalletActivity;
import com.draratra.android.ui.event.FollowUserEvent;
import com.draratra.android.ui.event.UserUpdateEvent;
import com.draratra.android.widget.NickNameTextview;
import com.tencent.liteav.basic.UserModelManager;
import com.tencent.mmkv.MMKV;

import app.common.AppConstants;
import app.common.ImageLoader;
import app.common.NavigationHelper;
import app.common.StringUtils;

import org.greenrobot.eventbus.Subscribe;

import app.exception.DataException;

import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import log.Logger;

import app.core.FileSizeFormatter;

import app.moment.MomentSettings;

import org.greenrobot.eventbus.ThreadMode;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import d9.ApiRequest;
import request.HttpRequest;

import app.chat.ActionsExtsKt;
import app.chat.FamilyChat;
import app.chat.SettingsPage;

import toast.ToastUtils2;

public final class MineFragment extends ActivityFragment<HomeActivity> implements OnRefreshListener {

    public TextView userIdView;
    public NickNameTextview nickNameView;
    public TextView followerNumberView;
    public TextView fansNumberView;
    public TextView visitorNumberView;
    public ImageView avatarView;

    /**
     * Shown for a GUILD_LEADER tag, which takes precedence, or for a GUILD_HOST tag; hidden when
     * the tag list is null or empty.
     */
    public ImageView agencyTagView;

    /**
     * Set from UserModelManager in initView and used as the target of each UserInfoApi request and
     * of the UserDetailActivity launch.
     */
    public String userId = "";
    /**
     * The last bean applied by applyUserInfo; null until the cache or the network delivers one,
     * which several onClick branches check.
     */
    public UserInfoApi.Bean userInfo = null;

    public SmartRefreshLayout refreshLayout;

    // 当前展示的用户编号
    public String userCode = "";
    //充值中心
    public ImageView rechargeTagView;
    /**
     * Made visible only when the tags contain BD or BD_LEADER.
     */
    public View bdCenterView;

    /**
     * Made visible only when the tags contain RECHARGE_AGENCY.
     */
    public View coinsAgencyView;

    // 家族加载进度
    public View familyLoadingView;

    public static MineFragment newInstance() {
        return new MineFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mine;
    }

    @Override
    public boolean isImmersive() {
        return true;
    }

    @Override
    public void initView() {
        // The id comes from the process-wide UserModelManager rather than from fragment arguments,
        // so this screen shows only the signed-in user.
        String userId = UserModelManager.getInstance().getUserModel().userId;
        this.userId = userId;
        refreshLayout = findViewById(R.id.rl_status_refresh);
        refreshLayout.setOnRefreshListener(this);
        nickNameView = findViewById(R.id.tvNickName);
        userIdView = findViewById(R.id.tvUserId);
        followerNumberView = findViewById(R.id.tvFollowerNumber);
        fansNumberView = findViewById(R.id.tvFans);
        visitorNumberView = findViewById(R.id.tvVistor);
        avatarView = findViewById(R.id.ivAvatar);
        agencyTagView = findViewById(R.id.iv_agency_tag);
        rechargeTagView = findViewById(R.id.iv_recharge_tag);
        bdCenterView = findViewById(R.id.cl_bd_center);
        coinsAgencyView = findViewById(R.id.cl_coins_agency);
        familyLoadingView = findViewById(R.id.view_main_mine_family_loading);
        setOnClickListener(
                this,
                R.id.ivAvatar,
                R.id.clWallet,
                R.id.clStore,
                R.id.clBackpack,
                R.id.clAristocracy,
                R.id.clHostCenter,
                R.id.cl_bd_center,
                R.id.cl_coins_agency,
                R.id.clGrade,
                R.id.clSettings,
                R.id.tvNickName,
                R.id.llFollow,
                R.id.llFans,
                R.id.llVistor,
                R.id.imgUserIdCopy,
                R.id.clMedal,
                R.id.ivArrowRight,
                R.id.home_mine_family_view);

        // 加入缓存机制，若本地未清理，则会显示临时用户信息
        UserInfoApi.Bean cachedBean = FileSizeFormatter.getCachedUserInfo();
        // Painting the cached bean before the network call fills both the screen and userInfo
        // immediately; the later loadUserInfo result overwrites both.
        if (cachedBean != null) {
            applyUserInfo(cachedBean);
        }
        subscribeFamilyEvents();
    }

    @ClickDebounce
    @Override
    public void onClick(View view) {
        // Every id registered in initView has a branch below, and ids that share a branch, such as
        // the avatar, arrow and nickname, lead to the same screen.
        int viewId = view.getId();
        // The profile bean is passed once one has been applied; before that, the wallet falls back
        // to the launcher that takes only a context.
        if (viewId == R.id.clWallet) {
            if (this.userInfo != null) {
                WalletActivity.startWithBean(getContext(), this.userInfo);
            } else {
                WalletActivity.start(getContext());
            }
        } else if (viewId == R.id.clStore) {
            ActivityHelper.startActivity(this, StoreActivity.class);
        } else if (viewId == R.id.clBackpack) {
            ActivityHelper.startActivity(this, BackpackActivity.class);
        } else if (viewId == R.id.clHostCenter) {
            BrowserActivity.start(requireContext(), AppConstants.pendingRoomCode);
        } else if (viewId == R.id.cl_bd_center) {
            BrowserActivity.start(requireContext(), AppConstants.cachedAvatarUrl);
        } else if (viewId == R.id.cl_coins_agency) {
            BrowserActivity.start(requireContext(), AppConstants.cachedCountryCode);
        } else if (viewId == R.id.clGrade) {
            LevelActivity.start(getContext(), 0, this.userInfo);
        } else if (viewId == R.id.clSettings) {
            ActionsExtsKt.navigate(SettingsPage.Setting.INSTANCE, getAttachActivity(), null);
        } else if (viewId == R.id.ivAvatar || viewId == R.id.ivArrowRight || viewId == R.id.tvNickName) {
            UserDetailActivity.start(getContext(), this.userId);
        } else if (viewId == R.id.llFollow) {
            // FansActivity receives 1 from the follow row and 2 from the fans row.
            FansActivity.start(getAttachActivity(), 1);
        } else if (viewId == R.id.llFans) {
            FansActivity.start(getAttachActivity(), 2);
        } else if (viewId == R.id.imgUserIdCopy) {
            ClipboardManager cm = (ClipboardManager) getAttachActivity().getSystemService(Context.CLIPBOARD_SERVICE);
            // Copies userCode, which applyUserInfo sets to the display id when there is one and to
            // the plain user id otherwise; before any bean arrives it is the empty string.
            ClipData clipData = ClipData.newPlainText(getString(R.string.app_name), this.userCode);
            cm.setPrimaryClip(clipData);
            ToastUtils2.showToast(R.string.copy_success);
        } else if (viewId == R.id.clAristocracy) {
            VipListActivity.startWithUser(getContext(), this.userInfo);
        } else if (viewId == R.id.llVistor) {
            // Unlike the wallet, the visitor screen has no fallback: the tap is ignored until a
            // profile bean exists.
            if (this.userInfo != null) {
                VistorActivity.startWithBean(getContext(), this.userInfo);
            }
        } else if (viewId == R.id.clMedal) {
            NavigationHelper.startActivity(getContext(), MyHonorActivity.class);
        } else if (viewId == R.id.home_mine_family_view) {
            requestFamilyJoin();
        }
    }

    // 家族加入预判断
    public final void requestFamilyJoin() {
        // The loading view doubles as an in-flight flag: a second tap while the check is pending
        // returns here, so only one FamilyJudgeExistApi request runs at a time.
        if (familyLoadingView.getVisibility() == View.VISIBLE) {
            return;
        }
        familyLoadingView.setVisibility(View.VISIBLE);
        // 先判断家族是否存在
        new ApiRequest(this, 0).api(new FamilyJudgeExistApi(0))
                .execute(new HttpCallback<HttpData<Integer>>(this) {
                    @Override
                    public void onSucceed(HttpData<Integer> httpData) {
                        // Both callbacks hide the view first, so the guard above lets the next tap
                        // through whatever the outcome.
                        familyLoadingView.setVisibility(View.GONE);
                        // 存在
                        if (httpData != null && httpData.getData() != null && httpData.isSuccess()) {
                            // The returned integer is passed to FamilyMain as a string; a null or
                            // unsuccessful payload leads to the rank page instead.
                            ActionsExtsKt.navigate(new FamilyChat.FamilyMain(httpData.getData().toString()),
                                    requireActivity(), null);
                        } else {
                            ActionsExtsKt.navigate(new FamilyChat.FamilyRank(), requireActivity(), null);
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        familyLoadingView.setVisibility(View.GONE);
                        // Only a DataException whose data is an HttpData body gets special
                        // handling; every other failure goes to the default handling in
                        // super.onFail.
                        if (!(e instanceof DataException)) {
                            super.onFail(e);
                            return;
                        }
                        DataException dataException = (DataException) e;
                        if (!(dataException.getData() instanceof HttpData)) {
                            super.onFail(e);
                            return;
                        }
                        // Only this one server code leads to the rank page; any other code gets
                        // the default failure handling.
                        if (((HttpData<?>)dataException.getData()).getCode() == 103574) {
                            // 代表不存在
                            ActionsExtsKt.navigate(new FamilyChat.FamilyRank(), requireActivity(), null);
                        } else {
                            super.onFail(e);
                        }
                    }
                });
    }

    // 订阅我自己的事件，例如创建家族，离开家族
    public final void subscribeFamilyEvents() {
        // 创建家族
        LiveEvents.with("event_key_family_created", String.class)
                .observe(this, familyId -> loadUserInfo());
        // 离开家族
        LiveEvents.with("event_key_family_leave", Boolean.class)
                .observe(this, left -> onFamilyLeft(left));
    }

    /**
     * Clears the family id on the local bean only, with no reload, unlike the creation event which
     * fetches the whole profile again. Does nothing while userInfo is still null.
     */
    public final void onFamilyLeft(Boolean leaved) {
        if (this.userInfo != null) {
            this.userInfo.setFamilyId("");
        }
    }

    /**
     * Does the same as the created-event observer in subscribeFamilyEvents, a full reload through
     * loadUserInfo.
     */
    public final void onFamilyCreated(String familyId) {
        loadUserInfo();
    }

    @Override
    public void initData() {
        // The two requests are independent, and the merchant tag is fetched only here, not on
        // refresh or on bus events.
        loadUserInfo();
        loadMerchantTag();
    }

    private void loadUserInfo() {
        new HttpRequest(this, 0).api(new UserInfoApi(0).setUserId(userId))
                .execute(new HttpCallback<HttpData<UserInfoApi.ResultBean>>(this) {
                    @Override
                    public void onSucceed(HttpData<UserInfoApi.ResultBean> httpData) {
                        // Only a response with a non-null base updates the screen and the cache;
                        // otherwise the current display and userInfo are kept.
                        if (httpData != null && httpData.getData() != null && httpData.getData().base != null) {
                            applyUserInfo(httpData.getData().base);
                            FileSizeFormatter.saveUserInfo(httpData.getData().base);
                        }
                        // The spinner is stopped on success and on failure, whether or not data
                        // arrived; the null check covers a call made before initView has bound the
                        // layout.
                        if (refreshLayout != null) {
                            refreshLayout.finishRefresh();
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                        if (refreshLayout != null) {
                            refreshLayout.finishRefresh();
                        }
                    }
                });
    }

    /**
     * Runs for both the cached bean and fresh network beans, and writes into shared static state
     * as well as into this fragment's views.
     */
    private void applyUserInfo(UserInfoApi.Bean data) {
        if (data == null) {
            return;
        }
        this.userInfo = data;
        // These AppConstants counters are static, so other screens read the values written here.
        AppConstants.unreadGiftCount = data.getUnreadGiftCount();
        AppConstants.unreadRideCount = data.getUnreadRideCount();
        AppConstants.unreadFrameCount = (data.getUnreadFrameCount());
        // When StringUtils.isEmpty(displayId) is false, the display id is shown and styled. Otherwise the plain
        // user id is shown with no flag and white text.
        if (!com.blankj.utilcode.util.StringUtils.isEmpty(data.getDisplayId())) {
            this.userCode = data.getDisplayId();
            userIdView.setText(data.getDisplayId());
            // 含有字母标识
            if (data.getDisplayId().matches(".*[a-zA-Z].*")) {
                userIdView.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_id_flag_6, 0, 0, 0);
                userIdView.setTextColor(StringUtils.getColorSafe(R.color.color_room_luckynumber_text_1));
            } else {
                // A digit-only id picks its flag and colour by length: up to 3, 4, 5, 6 and 7–8
                // characters select flags 1 to 5. For example, "123456" has length 6 and gets flag
                // 4 with colour text_5, while a 9-digit id gets white text only.
                int length = data.getDisplayId().length();
                int textColor;
                if (length <= 3) {
                    textColor = StringUtils.getColorSafe(R.color.color_room_luckynumber_text_2);
                    userIdView.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_id_flag_1, 0, 0, 0);
                } else if (length == 4) {
                    textColor = StringUtils.getColorSafe(R.color.color_room_luckynumber_text_3);
                    userIdView.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_id_flag_2, 0, 0, 0);
                } else if (length == 5) {
                    textColor = StringUtils.getColorSafe(R.color.color_room_luckynumber_text_4);
                    userIdView.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_id_flag_3, 0, 0, 0);
                } else if (length == 6) {
                    textColor = StringUtils.getColorSafe(R.color.color_room_luckynumber_text_5);
                    userIdView.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_id_flag_4, 0, 0, 0);
                } else if (length == 7 || length == 8) {
                    textColor = StringUtils.getColorSafe(R.color.color_room_luckynumber_text_6);
                    userIdView.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_id_flag_5, 0, 0, 0);
                } else {
                    textColor = StringUtils.getColorSafe(R.color.white);
                }
                userIdView.setTextColor(textColor);
            }
        } else {
            this.userCode = data.getUserId();
            userIdView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            userIdView.setTextColor(StringUtils.getColorSafe(R.color.white));
            userIdView.setText(data.getUserId());
        }
        // The displayed code is saved under login_usercode in the default MMKV store each time a
        // bean is applied, including the cached one.
        MMKV.defaultMMKV().encode("login_usercode", userCode);


        nickNameView.applyUserInfo(data);
        // Role views change only when the tag list is non-empty; with no tags only agencyTagView
        // is hidden, and bdCenterView and coinsAgencyView keep their current visibility.
        if (userInfo.getTags() != null && !userInfo.getTags().isEmpty()) {
            if (userInfo.getTags().contains(AppConstants.AgencyRole.GUILD_LEADER.getValue())) {
                agencyTagView.setVisibility(View.VISIBLE);
                agencyTagView.setImageResource(R.drawable.ic_agency_tag);
            } else {
                if (userInfo.getTags().contains(AppConstants.AgencyRole.GUILD_HOST.getValue())) {
                    agencyTagView.setVisibility(View.VISIBLE);
                    agencyTagView.setImageResource(R.drawable.ic_host_tag);
                }
            }
            // A ROOT tag sets the static AppConstants.isFirstLaunch flag and hides moments through
            // MomentSettings.
            if (userInfo.getTags().contains(AppConstants.AgencyRole.ROOT.getValue())) {
                AppConstants.isFirstLaunch = true;
                MomentSettings.INSTANCE.setHideMoment(true);
            }
            if (userInfo.getTags().contains(AppConstants.AgencyRole.BD.getValue())
                    || userInfo.getTags().contains(AppConstants.AgencyRole.BD_LEADER.getValue())) {
                bdCenterView.setVisibility(View.VISIBLE);
            } else {
                bdCenterView.setVisibility(View.GONE);
            }

            // 充值商的唯一身份认证
            if (userInfo.getTags().contains(AppConstants.AgencyRole.RECHARGE_AGENCY.getValue())) {
                coinsAgencyView.setVisibility(View.VISIBLE);
            } else {
                coinsAgencyView.setVisibility(View.GONE);
            }
        } else {
            agencyTagView.setVisibility(View.GONE);
        }
        // A null or empty count shows 0, since TextUtils.isEmpty treats null as empty.
        if (TextUtils.isEmpty(data.getFollowerCount())) {
            followerNumberView.setText("0");
        } else {
            followerNumberView.setText(data.getFollowerCount());
        }
        if (TextUtils.isEmpty(data.getFansCount())) {
            fansNumberView.setText("0");
        } else {
            fansNumberView.setText(data.getFansCount());
        }
        if (TextUtils.isEmpty(data.getVisitorCount())) {
            visitorNumberView.setText("0");
        } else {
            visitorNumberView.setText(data.getVisitorCount());
        }
        // Glide ties the load to the avatar view's context, and dontAnimate skips the transition
        // when the image is set.
        com.bumptech.glide.Glide.with(avatarView.getContext())
                .load(data.getAvatar())
                .dontAnimate()
                .into(avatarView);
    }

    public final void loadMerchantTag() {
        new ApiRequest(this, 0).api(new UserTagApi(0)).execute(new HttpCallback<HttpData<UserTagApi.Bean>>(this) {
            @Override
            public void onSucceed(HttpData<UserTagApi.Bean> httpData) {
                if (httpData != null && httpData.getData() != null) {
                    // The tag value is loaded as an image into rechargeTagView when
                    // StringUtils.isMeaningful accepts it, and the view is hidden otherwise; a
                    // null payload leaves the view as it was.
                    if (StringUtils.isMeaningful(httpData.getData().merchantTag)) {
                        ImageLoader.loadImageSimple(getContext(), httpData.getData().merchantTag, rechargeTagView);
                        rechargeTagView.setVisibility(View.VISIBLE);
                    } else {
                        rechargeTagView.setVisibility(View.GONE);
                    }
                }
            }

            // Failures are ignored, leaving rechargeTagView in whatever state it already had.
            @Override
            public void onFail(Exception e) {

            }
        });
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout layout) {
        loadUserInfo();
    }

    /**
     * Both bus handlers run on the main thread, log the event and refetch the profile through
     * loadUserInfo.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFollowEvent(FollowUserEvent event) {
        Logger.error("FollowUserEvent:%s", event.toString());
        loadUserInfo();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserUpdateEvent(UserUpdateEvent event) {
        Logger.error("UserUpdateEvent:%s", event.toString());
        loadUserInfo();
    }
}
