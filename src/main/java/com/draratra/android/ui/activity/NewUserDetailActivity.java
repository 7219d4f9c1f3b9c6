/*
 * Loads one user's profile by the id passed in the launching intent and shows it in a collapsing
 * header. The header shows the nickname, id badge, gender theme, region flag, levels, noble badge,
 * medals, CP partner, avatar frame and a decoration animation, above an honor tab and a moments
 * tab. initView wires the views, the pager and the toolbar menu, and records a visit when the
 * profile is not the viewer's own. initData then calls loadUserInfo, whose reply goes to
 * bindUserInfo. bindUserInfo sets the shared state (userInfo, followed, canChat, roomId, roomCode)
 * that the click handlers, follow toggling, chat gating and room entry all read. A UserUpdateEvent
 * repeats the load and bind.
 */
package com.draratra.android.ui.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.opensource.svgaplayer.SVGAImageView;
import com.draratra.android.R;
import com.draratra.android.http.api.RoomInfoApi;
import com.draratra.android.http.api.UserAddFriendApi;
import com.draratra.android.http.api.UserApplyStrangerChatApi;
import com.draratra.android.http.api.UserBanApi;
import com.draratra.android.http.api.UserBlockApi;
import com.draratra.android.http.api.UserFollowApi;
import com.draratra.android.http.api.UserInfoApi;
import com.draratra.android.http.api.UserUnfollowApi;
import com.draratra.android.http.api.UserVisitorApi;
import com.draratra.android.http.model.HttpData;
import com.draratra.android.manager.svga.PlayStateListener;
import com.draratra.android.manager.svga.SVGASinglePlayerManager;
import com.draratra.android.manager.svga.SvgaPlayOption;
import com.draratra.android.ui.bean.BackpackBean;
import com.draratra.android.ui.bean.RoomFullInfoBean;
import com.draratra.android.ui.dialog.MenuDialog;
import com.draratra.android.ui.dialog.TipsDialog;
import com.draratra.android.ui.event.FollowUserEvent;
import com.draratra.android.ui.event.UserUpdateEvent;
import com.draratra.android.ui.fragment.UserDetailFragment;
import com.draratra.android.widget.AvatarView;
import com.draratra.android.widget.LevelView;
import com.draratra.android.widget.NickNameTextview;
import com.draratra.module.moment.MomentFragment;
import com.tencent.liteav.basic.UserModelManager;
import com.tencent.liteav.trtcvoiceroom.model.VoiceRoomManager;
import com.tencent.qcloud.tuikit.tuichat.classicui.page.TUIC2CChatActivity;

import app.ui.adapter.UserMedalAdapter;

import aop.SingleClick;

import base.BaseActivity;

import callback.HttpCallback;

import app.common.AppConstants;
import app.common.DateUtils2;
import app.common.ImageLoader;
import app.common.ScreenUtils;
import app.common.StringUtils;
import app.common.TextFormatter;

import app.recycler.PaddingDecoration;

import base.BaseDialog;

import helper.ActivityHelper;

import log.Logger;

import app.core.MiniWindowManager;
import app.core.RegionManager;
import app.core.RoomEntryManager;

import app.moment.MomentSettings;

import request.HttpRequest;

import app.pageradapter.GenericFragmentPagerAdapter;

import statusbar.StatusBarConfig;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @deprecated 旧版用户详情页，新版使用 {@link UserDetailActivity}
 */
@Deprecated
public final class NewUserDetailActivity extends BaseActivity {

    /**
     * Intent extra key that both start and initView use for the target user id.
     */
    public static final String EXTRA_USER_ID = "userId";

    /**
     * Tab title callback for TabLayoutMediator. Position 0 is the honor tab and every other
     * position is the moments tab, matching the fragment order built in initView.
     */
    static void setTabTitle(final TabLayout.Tab tab, final int position) {
        tab.setText(position == 0 ? R.string.honor : R.string.moments);
    }

    /**
     * Opens UserDetailActivity, not this class, with the user id put under EXTRA_USER_ID.
     */
    public static void start(final Context context, final String userId) {
        final Intent intent = new Intent(context, UserDetailActivity.class);
        intent.putExtra(EXTRA_USER_ID, userId);
        context.startActivity(intent);
    }

    /**
     * Id of the profile being shown. It is replaced from the intent in initView, and the activity
     * finishes if that extra is absent.
     */
    private String targetUserId = "";
    /**
     * Partner user id from the CP block of the last bind. It stays empty when there is no partner,
     * and it is what the CP avatar click opens.
     */
    private String cpUserId = "";

    /**
     * Id of the room owned by the target, filled by loadRoomInfo. enterRoom does nothing while it
     * is blank.
     */
    private String roomIdText = "";

    private int defaultSpanCount = 36;

    private Toolbar toolbar;
    private CollapsingToolbarLayout collapsingToolbar;
    private LinearLayout nestedLayout;
    private FrameLayout followLayout, chatLayout, addFriendLayout;
    private ImageView headerBg, blurBgView, vipMedalView, cpDaysIconView, regionFlagView, agencyTagView;
    private ImageView myRoomCover, myRoomEntrance;
    private ImageView support1View, support2View, support3View;
    private ImageView genderView;
    private TextView followsView, fansView, signatureView, sentView, receivedView, userIdView, cpDaysView, followButton;
    private AvatarView avatarView;
    private NickNameTextview nickNameView;
    private LevelView wealthLevelView, charmLevelView;
    private ConstraintLayout bottomView, followMeView;

    private RecyclerView medalList;
    private UserMedalAdapter medalAdapter;
    private AvatarView cpAvatarView;
    private SVGAImageView decorationView;

    private int leftSpacing = 6;
    private int rightSpacing = 6;

    // User Status
    private UserInfoApi.Bean userInfo = null;
    /**
     * Mirrors the server's follow state. It is set by bindUserInfo and flipped by a successful
     * follow or unfollow, and it decides which request the follow button sends.
     */
    private boolean followed = false;
    /**
     * True when the target id equals the logged-in user's id. It switches the toolbar item between
     * edit and the action menu and hides the bottom bar.
     */
    private boolean isSelf;
    /**
     * True when bindUserInfo found a friend, a root target, or AppConstants.isFirstLaunch set.
     * When false, a chat tap first sends a stranger-chat request.
     */
    private boolean canChat = false;
    /**
     * Set when the target's roles include ROOT. It is never reset back to false, so it holds
     * across later reloads.
     */
    private boolean isRootUser = false;
    /**
     * Room the target is currently in, set only when the follow-me card is shown. The card's click
     * needs it to be positive.
     */
    private int roomId;
    /**
     * Code of that current room. It is required, together with a positive roomId, before the
     * follow-me click enters anything.
     */
    private String roomCode;

    /**
     * Sets both the status bar and the navigation bar to the dark font color resource.
     */
    @NonNull
    @Override
    public StatusBarConfig createStatusBarConfig() {
        return super.createStatusBarConfig()
                .statusBarColor(R.color.black_font_color)
                .navigationBarColor(R.color.black_font_color);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_detail;
    }

    /**
     * Runs before initData. Every view reference, the pager and the listeners must be set here,
     * because bindUserInfo writes to these views without null checks.
     */
    @Override
    public void initView() {
        StatusBarConfig.setTitleBar(this,
                findViewById(R.id.id_appbar_layout));

        // A missing extra ends the screen at once. The return keeps the rest of setup from running
        // with a null id.
        this.targetUserId = getIntent().getStringExtra(EXTRA_USER_ID);
        if (this.targetUserId == null) {
            finish();
            return;
        }
        final String myselfUserId = UserModelManager.getInstance().getUserModel().userId;
        // Compared as strings, so an id that differs only in form from the session's userId counts
        // as another user.
        this.isSelf = this.targetUserId.equals(myselfUserId);

        this.toolbar = findViewById(R.id.id_tool_bar);
        this.collapsingToolbar = findViewById(R.id.id_collapsing_toolbar_layout);
        this.nestedLayout = findViewById(R.id.id_nested_layout);

        // top views
        this.headerBg = findViewById(R.id.iv_header_bg);
        this.bottomView = findViewById(R.id.cl_bottom_view);
        this.followLayout = findViewById(R.id.layout_follow);
        this.followButton = findViewById(R.id.bt_follow);
        this.nickNameView = findViewById(R.id.tv_nick_name);
        this.userIdView = findViewById(R.id.tv_user_id);
        this.genderView = findViewById(R.id.iv_user_gender);
        this.regionFlagView = findViewById(R.id.iv_region_flag);
        this.wealthLevelView = findViewById(R.id.iv_wealth_level);
        this.charmLevelView = findViewById(R.id.iv_charm_level);
        this.vipMedalView = findViewById(R.id.iv_vip_medal);
        this.signatureView = findViewById(R.id.tv_signature);
        this.fansView = findViewById(R.id.tv_fans);
        this.followsView = findViewById(R.id.tv_follows);
        this.sentView = findViewById(R.id.tv_sent);
        this.receivedView = findViewById(R.id.tv_received);
        this.blurBgView = findViewById(R.id.img_blur_bg);
        this.avatarView = findViewById(R.id.iv_avatar);
        this.support1View = findViewById(R.id.iv_support_1);
        this.support2View = findViewById(R.id.iv_support_2);
        this.support3View = findViewById(R.id.iv_support_3);
        this.agencyTagView = findViewById(R.id.iv_agency_tag);

        // follow me views
        this.followMeView = findViewById(R.id.cl_follow_me);
        this.myRoomCover = findViewById(R.id.iv_myroom_cover);
        this.chatLayout = findViewById(R.id.layout_chat);
        this.addFriendLayout = findViewById(R.id.layout_add_friend);

        // medals
        this.medalList = findViewById(R.id.rv_medals);
        this.myRoomEntrance = findViewById(R.id.iv_myroom_entrance);

        // CP relations
        this.cpAvatarView = findViewById(R.id.iv_user_detail_cp_avatar);
        this.cpDaysIconView = findViewById(R.id.iv_cp_detail_days);
        this.cpDaysView = findViewById(R.id.tv_cp_detail_days);

        // profile decoration SVGA
        this.decorationView = findViewById(R.id.anim_profile_decoration);

        // viewpager + tabs (个人资料 + 动态)
        final TabLayout tabLayout = findViewById(R.id.tab_layout);
        final ViewPager2 viewPager = findViewById(R.id.vp_pager);
        final ArrayList<Fragment> fragmentList = new ArrayList<>();
        // Fragment order must match setTabTitle: the profile fragment at index 0, then the moments
        // list for the same user.
        fragmentList.add(UserDetailFragment.Companion.newInstance(this.targetUserId));
        fragmentList.add(new MomentFragment().withSelfUser(this.targetUserId));
        final GenericFragmentPagerAdapter<Fragment> pagerAdapter = new GenericFragmentPagerAdapter<>(getSupportFragmentManager(), getLifecycle(), fragmentList);
        viewPager.setAdapter(pagerAdapter);
        // -1 is ViewPager2's OFFSCREEN_PAGE_LIMIT_DEFAULT, so the RecyclerView's own caching
        // decides how many pages stay alive.
        viewPager.setOffscreenPageLimit(-1);
        new TabLayoutMediator(tabLayout, viewPager, NewUserDetailActivity::setTabTitle).attach();
        viewPager.setCurrentItem(0);

        // One listener, this activity, serves all these ids. onClick dispatches on the view id and
        // is marked @SingleClick.
        setOnClickListener(this,
                R.id.iv_avatar,
                R.id.img_blur_bg,
                R.id.iv_myroom_entrance,
                R.id.cl_follow_me,
                R.id.layout_follow,
                R.id.layout_chat,
                R.id.layout_add_friend,
                R.id.iv_user_detail_cp_avatar
        );

        // tapping a medal previews its cover
        this.medalAdapter = new UserMedalAdapter();
        this.medalAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull final BaseQuickAdapter<?, ?> adapter, @NonNull final View view, final int position) {
                // The bounds check skips taps whose position no longer lies inside the adapter's
                // data, for example after setList has replaced the list with a shorter one.
                if (position >= 0 && position < medalAdapter.getItemCount()) {
                    ImagePreviewActivity.start(ActivityHelper.of(NewUserDetailActivity.this),
                            medalAdapter.getData().get(position).getCoverUrl());
                }
            }
        });
        this.medalList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        this.medalList.addItemDecoration(new PaddingDecoration(0, 0, ScreenUtils.dipToPx(this, 4), 0));
        this.medalList.setAdapter(this.medalAdapter);

        // edit toolbar menu
        final MenuItem editItem = this.toolbar.getMenu().findItem(R.id.menu_item_edit);
        // The same toolbar item is an edit button on one's own profile and a menu button for
        // others. Only other users' profiles send a visit record, delayed inside reportVisitor.
        if (this.isSelf) {
            editItem.setIcon(R.drawable.ic_edit); // Apply the edit icon
        } else {
            editItem.setIcon(R.drawable.ic_menu);
            // report visitor only if not myself
            reportVisitor();
        }
        this.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                finish();
            }
        });
        this.toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(final MenuItem item) {
                if (item.getItemId() == R.id.menu_item_edit) {
                    // Editing waits for a loaded profile. A tap before loadUserInfo succeeds does
                    // nothing, because PersonalDataActivity needs the userInfo bean.
                    if (isSelf) {
                        if (userInfo != null) {
                            PersonalDataActivity.start(NewUserDetailActivity.this, targetUserId, userInfo);
                        }
                    } else {
                        // Menu positions are fixed by insertion order: 0 is report and 1 is
                        // blacklist. Position 2 is ban, and it exists only when
                        // AppConstants.isFirstLaunch is true.
                        final List<String> menuItems = new ArrayList<>();
                        menuItems.add(getString(R.string.menu_report));
                        menuItems.add(getString(R.string.menu_add_blacklist));

                        // check if user is SuperUser, only show moderate if true
                        if (AppConstants.isFirstLaunch) {
                            menuItems.add(getString(R.string.menu_ban_user));
                        }

                        final MenuDialog.MenuDialogBuilder menuBuilder = new MenuDialog.MenuDialogBuilder(getContext())
                                .setGravity(Gravity.CENTER)
                                .setItems(menuItems);
                        menuBuilder.listener = new MenuDialog.MenuListener<String>() {
                            @Override
                            public void onSelected(final BaseDialog dialog, final int position, final String string) {
                                // The listener maps positions to actions. The order of the adds
                                // above must stay in step with these checks.
                                if (position == 0) {
                                    ReportActivity.start(NewUserDetailActivity.this, targetUserId);
                                } else if (position == 1) {
                                    NewUserDetailActivity.this.blockUser();
                                } else if (position == 2) {
                                    // Nested dialog choosing the ban length. Its labels and the
                                    // strings chosen in the listener below are matched by index.
                                    final List<String> menuItems = new ArrayList<>();
                                    menuItems.add("7 day");
                                    menuItems.add("15 day");
                                    menuItems.add("30 days");
                                    menuItems.add("60 days");
                                    final MenuDialog.MenuDialogBuilder banBuilder = new MenuDialog.MenuDialogBuilder(NewUserDetailActivity.this.getContext())
                                            .setTitle(StringUtils.getStringSafe(R.string.menu_ban_user))
                                            .setGravity(Gravity.CENTER)
                                            .setItems(menuItems);
                                    banBuilder.listener = new MenuDialog.MenuListener<String>() {
                                        @Override
                                        public void onSelected(final BaseDialog dialog, final int position, final String string) {
                                            // Each string is the label's day count times 1440, for
                                            // example 7 × 1440 = 10080 and 60 × 1440 = 86400. An
                                            // empty duration is sent only for a position outside
                                            // 0–3.
                                            String result = "";
                                            if (position == 0) {
                                                result = "10080";
                                            } else if (position == 1) {
                                                result = "21600";
                                            } else if (position == 2) {
                                                result = "43200";
                                            } else if (position == 3) {
                                                result = "86400";
                                            }
                                            NewUserDetailActivity.this.banUser(targetUserId, result);
                                        }

                                        @Override
                                        public void onCancel(final BaseDialog dialog) {
                                        }
                                    };
                                    banBuilder.show();
                                }
                            }

                            @Override
                            public void onCancel(final BaseDialog dialog) {
                            }
                        };
                        menuBuilder.show();
                    }
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public boolean isStatusBarEnabled() {
        return true;
    }

    @Override
    public boolean isStatusBarDarkFont() {
        return true;
    }

    /**
     * Called after initView, so targetUserId is already set and the views exist when the reply is
     * bound.
     */
    @Override
    public void initData() {
        this.loadUserInfo();
    }

    /**
     * 屏蔽用户
     */
    private void blockUser() {
        // Posts a block for targetUserId. Only a data value of exactly true shows the success tip;
        // false or null shows nothing here.
        HttpRequest request = new HttpRequest(this);
        request.api(
                        new UserBlockApi().setUserId(this.targetUserId))
                .request(new HttpCallback<HttpData<Boolean>>(this) {
                    @Override
                    public void onSucceed(final HttpData<Boolean> result) {
                        if (result != null && Boolean.TRUE.equals(result.getData())) {
                            Logger.e("The UserFollowApi info: %s", result.getData().toString());
                            TipsDialog.TipDialogBuilder m = new TipsDialog.TipDialogBuilder(getContext());
                            m.iconView.setImageResource(R.drawable.tips_finish_ic);
                            String text = getString(R.string.tips_success);
                            m.messageView.setText(text);
                            m.show();
                        }
                    }

                    @Override
                    public void onFail(final Exception e) {
                        super.onFail(e);
                    }
                });
    }

    /**
     * Sends the user id, the chosen duration string and the fixed type "BASIC". As with blocking,
     * only a true reply shows the success tip.
     */
    private void banUser(final String userId, final String duration) {
        HttpRequest request = new HttpRequest(this);
        request.api(
                        new UserBanApi().setUserId(userId).setDuration(duration).setType("BASIC"))
                .request(new HttpCallback<HttpData<Boolean>>(this) {
                    @Override
                    public void onSucceed(final HttpData<Boolean> result) {
                        if (result != null && Boolean.TRUE.equals(result.getData())) {
                            Logger.e("The UserFollowApi info: %s", result.getData().toString());
                            TipsDialog.TipDialogBuilder m = new TipsDialog.TipDialogBuilder(getContext());
                            m.iconView.setImageResource(R.drawable.tips_finish_ic);
                            String text = getString(R.string.tips_success);
                            m.messageView.setText(text);
                            m.show();
                        }
                    }

                    @Override
                    public void onFail(final Exception e) {
                        super.onFail(e);
                    }
                });
    }

    private void enterRoom() {
        // roomIdText is filled only when loadRoomInfo found a room base, so the entrance does
        // nothing before that reply.
        if (StringUtils.isBlank(this.roomIdText)) {
            return;
        }

        // Each link is checked for null before isInRoom is read. If the viewer is already in this
        // same room, the profile just closes and returns to it instead of entering again.
        if (VoiceRoomManager.getInstance().getVoiceRoomService() != null && VoiceRoomManager.getInstance().getVoiceRoomService().getRoomState() != null && VoiceRoomManager.getInstance().getVoiceRoomService().getRoomState().isInRoom()) {
            if (VoiceRoomManager.getInstance().isSameRoom(this.roomIdText)) {
                finish();
                return;
            }
        }
        // Passes the target as owner id, since the room was looked up by the target's user code.
        RoomEntryManager.getInstance()
                .requestAudioPermissionAndEnter(getContext(), this.roomIdText, this.targetUserId);
    }

    /**
     * Looks up the room owned by the given user code, which bindUserInfo passes only for other
     * users' profiles.
     */
    private void loadRoomInfo(String userCode) {
        final HttpRequest request = new HttpRequest(this);
        request.api(
                        new RoomInfoApi().setOwnerCode(userCode))
                .request(new HttpCallback<HttpData<RoomFullInfoBean>>(this) {
                    @Override
                    public void onSucceed(final HttpData<RoomFullInfoBean> result) {
                        if (result != null) {
                            if (result.getData() != null) {
                                Logger.e("The RoomInfoApi info: %s", result.toString());
                                if (result.getData() != null && result.getData().base != null) {
                                    // The entrance is shown only once a room id is known. Without
                                    // a base, the entrance is left as it is and roomIdText stays
                                    // blank.
                                    roomIdText = result.getData().base.id;
                                    myRoomEntrance.setVisibility(View.VISIBLE);
                                }
                            }
                        }
                    }

                    // Failure is ignored here and roomIdText stays unchanged, so the entrance
                    // click has no room to enter.
                    @Override
                    public void onFail(final Exception e) {
                    }
                });
    }

    /**
     * 关注用户
     */
    private void followUser() {
        // Only a reply of true updates the local state, the button and the event. On any other
        // reply the button keeps offering follow.
        final HttpRequest request = new HttpRequest(this);
        request.api(
                        new UserFollowApi().setId(this.targetUserId))
                .request(new HttpCallback<HttpData<Boolean>>(this) {
                    @Override
                    public void onSucceed(final HttpData<Boolean> result) {
                        if (result != null && Boolean.TRUE.equals(result.getData())) {
                            Logger.e("The UserFollowApi info: %s", result.getData().toString());
                            // followed must flip together with the button, so that the next tap on
                            // the follow layout sends an unfollow.
                            followed = true;
                            followButton.setText(StringUtils.getStringSafe(R.string.unfollow));
                            followButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_unfollow, 0, 0, 0);
                            ToastUtils.showShort(getString(R.string.follow_successfully));

                            // Tells other subscribers that a follow state changed. The event
                            // carries no user id.
                            EventBus.getDefault().post(new FollowUserEvent());
                        }
                    }

                    @Override
                    public void onFail(final Exception e) {
                        super.onFail(e);
                    }
                });
    }

    /**
     * 添加好友
     */
    private void addFriend() {
        // Sends a friend request to targetUserId and shows a toast only when the reply data is
        // true. The chat and add-friend layouts are not changed here.
        HttpRequest request = new HttpRequest(this);
        request.api(
                        new UserAddFriendApi().setFriendId(this.targetUserId))
                .request(new HttpCallback<HttpData<Boolean>>(this) {
                    @Override
                    public void onSucceed(final HttpData<Boolean> result) {
                        if (result != null && Boolean.TRUE.equals(result.getData())) {
                            Logger.e("The UserAddFriendApi info: %s", result.getData().toString());
                            ToastUtils.showShort(getString(R.string.tips_success));
                        }
                    }

                    @Override
                    public void onFail(final Exception e) {
                        super.onFail(e);
                    }
                });
    }

    private void loadUserInfo() {
        // Guards reloads triggered by UserUpdateEvent. A blank id sends no request.
        if (StringUtils.isBlank(this.targetUserId)) {
            return;
        }
        final HttpRequest request = new HttpRequest(this);
        request.api(
                        new UserInfoApi().setUserId(this.targetUserId))
                .request(new HttpCallback<HttpData<UserInfoApi.ResultBean>>(this) {
                    @Override
                    public void onSucceed(final HttpData<UserInfoApi.ResultBean> result) {
                        // A reply with null data leaves the screen as it was, including any
                        // earlier bind.
                        if (result != null) {
                            if (result.getData() != null) {
                                bindUserInfo(result.getData());
                            }
                        }
                    }

                    @Override
                    public void onFail(final Exception e) {
                        super.onFail(e);
                    }
                });
    }

    /**
     * Records the logged-in user as visitor of the target. It is only called for other users'
     * profiles.
     */
    private void reportVisitor() {
        final HttpRequest request = new HttpRequest(this)
                .api(new UserVisitorApi().setVisitorId(UserModelManager.getInstance().getUserModel().userId)
                        .setVisiteeId(this.targetUserId));
        // Sends the request after a 300 ms delay.
        request.delayMillis = 300L;
        request.request(new HttpCallback<HttpData<Boolean>>(this) {
            @Override
            public void onSucceed(final HttpData<Boolean> result) {
                if (result != null && Boolean.TRUE.equals(result.getData())) {
                    Logger.e("The requestVisitor info: %s", result.getData().toString());
                }
            }

            @Override
            public void onFail(final Exception e) {
                super.onFail(e);
            }
        });
    }

    @SingleClick
    @Override
    public void onClick(final View view) {
        // Avatar preview needs a loaded profile, since the image URL comes from userInfo.
        if (view.getId() == R.id.iv_avatar) {
            if (userInfo != null) {
                ImagePreviewActivity.start(ActivityHelper.of(this), userInfo.getAvatar());
            }
        } else if (view.getId() == R.id.layout_follow) {
            // Toggling is blocked until the first bind, because followed is only meaningful after
            // bindUserInfo set it from the server.
            if (userInfo != null) {
                if (followed) {
                    unfollowUser();
                } else {
                    followUser();
                }
            }

        } else if (view.getId() == R.id.layout_chat) {
            // Self-chat is skipped. On one's own profile the bottom bar holding this button is
            // hidden anyway.
            if (!TextUtils.equals(targetUserId, UserModelManager.getInstance().getUserModel().userId)) {
                //如果不是好友, 就向后台发送ApplyChat请求
                if (!canChat && AppConstants.unreadGiftCount > 1) {
                    // For non-friends, an AppConstants.unreadGiftCount above 1 lets the viewer ask
                    // the server for a stranger chat. That value is set to the viewer's noble
                    // level when the viewer opens their own profile.
                    HttpRequest request = new HttpRequest(this);
                    request.api(
                                    new UserApplyStrangerChatApi().setUserId(this.targetUserId))
                            .request(new HttpCallback<HttpData<Boolean>>(this) {
                                @Override
                                public void onSucceed(final HttpData<Boolean> result) {
                                    if (result != null && Boolean.TRUE.equals(result.getData())) {

                                        Logger.e("The UserApplyStrangerChatApi info: %s", result.getData().toString());
                                        Intent intent = new Intent(getContext(), TUIC2CChatActivity.class);
                                        intent.putExtra("chatType", 1);
                                        intent.putExtra("chatId", targetUserId);
                                        intent.putExtra("isChatVip", true);
                                        getContext().startActivity(intent);
                                    } else {
                                        // A refused stranger chat swaps the chat button for add
                                        // friend, so the next tap sends a friend request instead.
                                        chatLayout.setVisibility(View.GONE);
                                        addFriendLayout.setVisibility(View.VISIBLE);
                                    }
                                }

                                @Override
                                public void onFail(final Exception e) {
                                    super.onFail(e);
                                    // Network failure gets the same swap as a refusal.
                                    chatLayout.setVisibility(View.GONE);
                                    addFriendLayout.setVisibility(View.VISIBLE);
                                }
                            });

                } else {
                    // Friends and privileged viewers open the one-to-one chat directly, without
                    // the isChatVip extra.
                    Intent intent = new Intent(getContext(), TUIC2CChatActivity.class);
                    intent.putExtra("chatType", 1);
                    intent.putExtra("chatId", this.targetUserId);
                    getContext().startActivity(intent);
                }
            }
        } else if (view.getId() == R.id.layout_add_friend) {
            // Shown when bindUserInfo or a refused chat hid the chat button.
            addFriend();
        } else if (view.getId() == R.id.cl_follow_me) {
            // Both a positive room id and a room code are needed, as for showing the card. The room
            // code is not the owner's user id, so no owner is passed and the enter reply's is used.
            if (roomId > 0 && !TextUtils.isEmpty(roomCode)) {
                if (VoiceRoomManager.getInstance().getVoiceRoomService() != null && VoiceRoomManager.getInstance().isSameRoom(String.valueOf(roomId))) {
                    // not fw, back to origin
                    if (!MiniWindowManager.getInstance().isShowing) {
                        // Returning is enough when the viewer is already in that room and the mini
                        // window is not showing. Otherwise the room is entered, or re-entered,
                        // below.
                        finish();
                        return;
                    }
                }
                RoomEntryManager.getInstance().requestAudioPermissionAndEnter(getContext(), String.valueOf(roomId), null);
            }
        } else if (view.getId() == R.id.iv_user_detail_cp_avatar) {
            // Opens the partner's profile. If no partner was bound, cpUserId is still empty and
            // the avatar is hidden anyway.
            UserDetailActivity.start(getContext(), cpUserId);
        } else if (view.getId() == R.id.iv_myroom_entrance) {
            // Enters the room the target owns, as found by loadRoomInfo, not the room they are
            // currently in.
            enterRoom();
        }
    }

    /**
     * Mirror of followUser. Only a true reply resets followed and the button and posts
     * FollowUserEvent.
     */
    private void unfollowUser() {
        HttpRequest request = new HttpRequest(this);
        request.api(
                        new UserUnfollowApi().setId(this.targetUserId))
                .request(new HttpCallback<HttpData<Boolean>>(this) {
                    @Override
                    public void onSucceed(final HttpData<Boolean> result) {
                        // Any reply other than true leaves followed true, so the button still
                        // offers unfollow.
                        if (result != null && Boolean.TRUE.equals(result.getData())) {
                            followed = false;
                            followButton.setText(StringUtils.getStringSafe(R.string.follow));
                            followButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_follow, 0, 0, 0);
                            Logger.e("The UserFollowApi info: %s", result.getData().toString());
                            ToastUtils.showShort(getString(R.string.tips_success));
                            EventBus.getDefault().post(new FollowUserEvent());
                        }
                    }

                    @Override
                    public void onFail(final Exception e) {
                        super.onFail(e);
                    }
                });
    }

    /**
     * Chooses and plays the profile decoration animation from the user's worn items, or hides the
     * view when none applies.
     */
    private void applyProfileDecoration(final UserInfoApi.ResultBean result) {
        if (result == null) {
            return;
        }
        String decorationUrl = "";
        List<BackpackBean> findBacks = result.wearings;
        //查找装饰
        if (findBacks != null && !findBacks.isEmpty()) {
            // Takes the first worn item whose category name contains "profile_decoration" and
            // whose content URL is non-empty. A matching item with an empty URL is skipped and the
            // search goes on.
            for (BackpackBean bagItem : result.wearings) {
                if (bagItem.categoryName.contains("profile_decoration")) {
                    if (!TextUtils.isEmpty(bagItem.contentUrl)) {
                        decorationUrl = bagItem.contentUrl;
                        break;
                    }
                }
            }
        }
        if (!TextUtils.isEmpty(decorationUrl)) {
            decorationView.setVisibility(View.VISIBLE);

            SvgaPlayOption.SvgaPlayOptionBuilder builder = SvgaPlayOption.POOL_HELPER.obtain();
            builder.svgaUrl = decorationUrl;
            // Plays three loops from frame 1. The view is hidden in onPlayFinished once they end.
            builder.loopCount = 3;
            builder.startFrame = 1;
            builder.callback = new PlayStateListener() {
                @Override
                public void onPlayStart() {

                }

                @Override
                public void onPlayFinished() {
                    // Hides the view so the last frame does not stay on screen.
                    decorationView.setVisibility(View.GONE);
                }
            };
            SVGASinglePlayerManager.Companion.getInstance()
                    .dispatchPlay(decorationView, builder);
        } else {
            // Also hides a decoration left over from an earlier bind when the reloaded profile has
            // none.
            decorationView.setVisibility(View.GONE);
        }
    }

    /**
     * Recolors the collapsing scrim, the nested content and the header tint. Female uses
     * color_5c2065 and any other value uses color_2b2f4f.
     */
    private void applyGenderTheme(boolean isfemale) {
        // bindUserInfo sets userInfo before calling here, so this check only matters for calls
        // made before any profile loaded.
        if (this.userInfo == null) {
            return; // early return if userInfo is null
        }
        if (isfemale) {
            collapsingToolbar.setContentScrimColor(ContextCompat.getColor(getContext(), R.color.color_5c2065));
            nestedLayout.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.color_5c2065));
            headerBg.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(getContext(), (R.color.color_5c2065))));
        } else {
            collapsingToolbar.setContentScrimColor(ContextCompat.getColor(getContext(), R.color.color_2b2f4f));
            nestedLayout.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.color_2b2f4f));
            headerBg.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(getContext(), (R.color.color_2b2f4f))));
        }
    }

    /**
     * Applies a profile reply to every view and sets the state the click handlers read. The first
     * part runs only when result.base is present. Everything after the null check below needs a
     * userInfo from this or an earlier bind.
     */
    private void bindUserInfo(final UserInfoApi.ResultBean result) {
        if (result != null && result.base != null) {
            // userInfo is replaced only by a reply with a base. A reply without one leaves the
            // previous profile in place for the later steps.
            userInfo = result.base;
            this.nickNameView.applyUserInfo(this.userInfo);

            // A lucky number, when set, is shown instead of the user code, and its look depends on
            // its content and length.
            if (!TextUtils.isEmpty(userInfo.getLuckyNumber())) {
                this.userIdView.setText(userInfo.getLuckyNumber());
                // Any ASCII letter selects flag 6 and text color 1, whatever the length, so
                // "ABC12" is styled by its letter and not by its length of 5.
                if (this.userInfo.getLuckyNumber().matches(".*[a-zA-Z].*")) {
                    this.userIdView.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_id_flag_6, 0, 0, 0);
                    this.userIdView.setTextColor(StringUtils.getColorSafe(R.color.color_room_luckynumber_text_1));
                } else {
                    // Digit-only numbers are styled by length. For example "888" (3) gets flag 1
                    // and text color 2, and "1234567" (7) gets flag 5 and text color 6.
                    int length = userInfo.getLuckyNumber().length();
                    int color = StringUtils.getColorSafe(R.color.white);

                    if (length <= 3) {
                        color = StringUtils.getColorSafe(R.color.color_room_luckynumber_text_2);
                        this.userIdView.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_id_flag_1, 0, 0, 0);
                    } else if (length == 4) {
                        color = StringUtils.getColorSafe(R.color.color_room_luckynumber_text_3);
                        this.userIdView.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_id_flag_2, 0, 0, 0);
                    } else if (length == 5) {
                        color = StringUtils.getColorSafe(R.color.color_room_luckynumber_text_4);
                        this.userIdView.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_id_flag_3, 0, 0, 0);
                    } else if (length == 6) {
                        color = StringUtils.getColorSafe(R.color.color_room_luckynumber_text_5);
                        this.userIdView.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_id_flag_4, 0, 0, 0);
                    } else if (length == 7 || length == 8) {
                        color = StringUtils.getColorSafe(R.color.color_room_luckynumber_text_6);
                        this.userIdView.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_id_flag_5, 0, 0, 0);
                    }
                    // A length of 9 or more keeps the white color and sets no drawable, so a flag
                    // from an earlier bind stays.
                    this.userIdView.setTextColor(color);
                }
            } else {
                // Without a lucky number the plain user code is shown in white. The drawable is
                // not cleared here.
                this.userIdView.setTextColor(StringUtils.getColorSafe(R.color.white));
                this.userIdView.setText(this.userInfo.getUserCode());
            }

            // 点击复制ID
            this.userIdView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads userInfo when tapped, not at bind time, so it copies the id of the
                    // latest bound profile with the same lucky-number-first rule.
                    String idStr = !TextUtils.isEmpty(userInfo.getLuckyNumber()) ? userInfo.getLuckyNumber() : userInfo.getUserCode();
                    ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                    ClipData clip = ClipData.newPlainText("Label", idStr);
                    clipboard.setPrimaryClip(clip);
                    ToastUtils.showShort(R.string.copy_success);
                }
            });

            // An empty gender hides the icon and keeps the current theme colors.
            if (TextUtils.isEmpty(this.userInfo.getGender())) {
                this.genderView.setVisibility(View.GONE);
            } else {
                this.genderView.setVisibility(View.VISIBLE);
                // Only an exact match with the MALE value gets the male theme. Every other
                // non-empty value gets the female icon and theme.
                if (TextUtils.equals(this.userInfo.getGender(), AppConstants.Gender.MALE.getValue())) {
                    // 男
                    this.genderView.setBackgroundResource(R.mipmap.ic_user_male);
                    applyGenderTheme(false);
                } else {
                    // 女
                    this.genderView.setBackgroundResource(R.mipmap.ic_user_female);
                    applyGenderTheme(true);
                }
            }

            // The region key is turned into a flag URL by RegionManager, and the image loads into
            // the flag view.
            if (!TextUtils.isEmpty(this.userInfo.getRegion())) {
                this.regionFlagView.setVisibility(View.VISIBLE);
                String flagUrl = RegionManager.getFlagByKey(this.userInfo.getRegion());
                ImageLoader.loadImageSimple(this.regionFlagView.getContext(), flagUrl, this.regionFlagView);
            } else {
                this.regionFlagView.setVisibility(View.GONE);
            }

            // GUILD_LEADER takes precedence over GUILD_HOST. A non-empty role list with neither
            // role leaves the tag's visibility as it was.
            if (this.userInfo.getRoles() != null && this.userInfo.getRoles().size() > 0) {
                if (this.userInfo.getRoles().contains(AppConstants.AgencyRole.GUILD_LEADER.getValue())) {
                    this.agencyTagView.setVisibility(View.VISIBLE);
                    this.agencyTagView.setImageResource(R.drawable.ic_agency_tag);
                } else if (this.userInfo.getRoles().contains(AppConstants.AgencyRole.GUILD_HOST.getValue())) {
                    this.agencyTagView.setVisibility(View.VISIBLE);
                    this.agencyTagView.setImageResource(R.drawable.ic_host_tag);
                }

                // ROOT is checked apart from the agency roles, so a root user can also carry a
                // guild tag.
                if (this.userInfo.getRoles().contains(AppConstants.AgencyRole.ROOT.getValue())) {
                    isRootUser = true;
                    if (this.isSelf) {
                        // Only on one's own profile does ROOT turn on AppConstants.isFirstLaunch
                        // and hide moments. That flag later shows the ban item and grants chat.
                        AppConstants.isFirstLaunch = true;
                        MomentSettings.INSTANCE.setHideMoment(true);
                    }
                }
            } else {
                this.agencyTagView.setVisibility(View.GONE);
            }

            // Missing counts are shown as "0" rather than left blank.
            if (TextUtils.isEmpty(this.userInfo.getFollowCount())) {
                this.followsView.setText("0");
            } else {
                this.followsView.setText(this.userInfo.getFollowCount());
            }

            if (TextUtils.isEmpty(this.userInfo.getFansCount())) {
                this.fansView.setText("0");
            } else {
                this.fansView.setText(this.userInfo.getFansCount());
            }

            // An empty signature leaves the text view unchanged, so a signature from an earlier
            // bind stays.
            if (!TextUtils.isEmpty(this.userInfo.getSignature())) {
                this.signatureView.setText(this.userInfo.getSignature());
            }

            // 显示接收
            if (TextUtils.isEmpty(this.userInfo.getReceivedCount())) {
                // Missing gift totals are shown as "---". Present ones go through
                // formatCountString.
                receivedView.setText("---");
            } else {
                receivedView.setText(TextFormatter.INSTANCE.formatCountString(this.userInfo.getReceivedCount()));
            }
            // 显示发送
            if (TextUtils.isEmpty(this.userInfo.getSentCount())) {
                sentView.setText("---");
            } else {
                sentView.setText(TextFormatter.INSTANCE.formatCountString(this.userInfo.getSentCount()));
            }
            // 个人头像边框
            String bagUrl = "";
            // Finds the avatar frame as the first worn item whose category name contains "frame"
            // and whose URL is non-empty. Note that "profile_decoration" does not match, so the
            // decoration is not picked up here.
            if (this.userInfo != null && result.wearings != null && !result.wearings.isEmpty()) {
                for (BackpackBean bagItem : result.wearings) {
                    if (bagItem.categoryName.contains("frame")) {
                        if (!TextUtils.isEmpty(bagItem.contentUrl)) {
                            bagUrl = bagItem.contentUrl;
                            break;
                        }
                    }
                }
            }
            // Draws the avatar with the frame, or with an empty frame when none was found.
            avatarView.setOnlineWave(
                    userInfo.getAvatar(),
                    bagUrl,
                    "",
                    null
            );
            // The same avatar image also fills the blurred background view.
            ImageLoader.loadRoundedDefault(this, this.userInfo.getAvatar(), this.blurBgView);

            this.wealthLevelView.setLevelDirect(this.userInfo.getWealthLevel());
            this.charmLevelView.setLevelDirect(this.userInfo.getCharmLevel());
            // Levels 1 to 5 map to their own badge. A level above 5 shows the view without setting
            // a badge, and 0 or below hides it.
            if (result.base.getNobleLevel() > 0) {
                this.vipMedalView.setVisibility(View.VISIBLE);
                switch (result.base.getNobleLevel()) {
                    case 1:
                        this.vipMedalView.setBackgroundResource(R.drawable.ic_noble_level_1);
                        break;
                    case 2:
                        this.vipMedalView.setBackgroundResource(R.drawable.ic_noble_level_2);
                        break;
                    case 3:
                        this.vipMedalView.setBackgroundResource(R.drawable.ic_noble_level_3);
                        break;
                    case 4:
                        this.vipMedalView.setBackgroundResource(R.drawable.ic_noble_level_4);
                        break;
                    case 5:
                        this.vipMedalView.setBackgroundResource(R.drawable.ic_noble_level_5);
                        break;
                }
            } else {
                this.vipMedalView.setVisibility(View.GONE);
            }

        }

        // Covers a first reply without a base: nothing below can run without a profile.
        if (userInfo == null) {
            return;
        }

        // The medal row is hidden when there are no medals, so an empty horizontal list does not
        // take up space.
        if (userInfo.getMedals() != null && !userInfo.getMedals().isEmpty()) {
            this.medalList.setVisibility(View.VISIBLE);
            this.medalAdapter.setList(userInfo.getMedals());
        } else {
            this.medalList.setVisibility(View.GONE);
        }

        // A partner is shown only when the CP block, its partner and the partner's base are all
        // present. Otherwise all three CP views are hidden.
        if (result.cp != null && result.cp.getPartner() != null && result.cp.getPartner().base != null) {
            UserInfoApi.Bean cpInfo = result.cp.getPartner().base;
            this.cpAvatarView.setVisibility(View.VISIBLE);
            this.cpDaysIconView.setVisibility(View.VISIBLE);
            this.cpDaysView.setVisibility(View.VISIBLE);
            // Kept for the CP avatar click, which opens this partner's profile.
            this.cpUserId = cpInfo.getUserId();
            // The days label is worked out from the bind time by DateUtils2.daysSince.
            this.cpDaysView.setText(DateUtils2.daysSince(result.cp.getBindTime()));

            // bag url
            String cpBagUrl = "";
            if (result.cp.getPartner().wearings != null && !result.cp.getPartner().wearings.isEmpty()) {
                for (BackpackBean bagItem : result.cp.getPartner().wearings) {
                    if (bagItem.categoryName.contains("frame")) {
                        if (!TextUtils.isEmpty(bagItem.contentUrl)) {
                            cpBagUrl = bagItem.contentUrl;
                            break;
                        }
                    }
                }
            }
            // The partner's avatar uses the same first-"frame" rule as the main avatar.
            this.cpAvatarView.setOnlineWave(cpInfo.getAvatar(),
                    cpBagUrl,
                    "",
                    null
            );
        } else {
            this.cpAvatarView.setVisibility(View.GONE);
            this.cpDaysIconView.setVisibility(View.GONE);
            this.cpDaysView.setVisibility(View.GONE);
        }

        // Set profile decoration SVGA
        applyProfileDecoration(result);

        // On one's own profile the action bar and the follow-me card are hidden.
        if (this.isSelf) {
            this.bottomView.setVisibility(View.GONE);
            this.followMeView.setVisibility(View.GONE);
            // Stores the viewer's own noble, wealth and charm levels in these AppConstants fields.
            // The chat gating reads unreadGiftCount when the viewer later visits other profiles.
            AppConstants.unreadGiftCount = userInfo.getNobleLevel();
            AppConstants.unreadRideCount = userInfo.getWealthLevel();
            AppConstants.unreadFrameCount = userInfo.getCharmLevel();
        } else {
            // 加载个人所在房间
            if (!TextUtils.isEmpty(this.userInfo.getUserCode())) {
                // Fetches the room the target owns so the room entrance can be shown.
                loadRoomInfo(this.userInfo.getUserCode());
            }

            // The follow-me card appears only for targets below noble level 4 who are in a room
            // with a positive id and a non-empty code. Level 4 and above always get it hidden.
            if (userInfo.getNobleLevel() < 4 && userInfo.getCurrentRoomId() > 0 && !TextUtils.isEmpty(userInfo.getCurrentRoomCode())) {
                this.followMeView.setVisibility(View.VISIBLE);
                roomId = userInfo.getCurrentRoomId();
                roomCode = userInfo.getCurrentRoomCode();
                // The cover loads only when StringUtils.isMeaningful accepts the URL. Otherwise
                // the card keeps whatever image it already had.
                if (StringUtils.isMeaningful(userInfo.getCurrentRoomCover())) {
                    ImageLoader.loadAvatarWithBorder(this.myRoomCover.getContext(), userInfo.getCurrentRoomCover(), this.myRoomCover, ScreenUtils.dipToPx(getContext(), 2));
                }
            } else {
                this.followMeView.setVisibility(View.GONE);
            }
            this.bottomView.setVisibility(View.VISIBLE);
            // Sets followed and the button from the server, overwriting any local toggle made
            // before this reload.
            if (result.followed) {
                this.followed = true;
                this.followButton.setText(StringUtils.getStringSafe(R.string.unfollow));
                this.followButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_unfollow, 0, 0, 0);
            } else {
                this.followed = false;
                this.followButton.setText(StringUtils.getStringSafe(R.string.follow));
                this.followButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_follow, 0, 0, 0);
            }

            //互相关注的话, 就直接发消息
            if (result.friend || isRootUser || AppConstants.isFirstLaunch) {
                // Friends, root targets, and viewers with AppConstants.isFirstLaunch set chat
                // directly, with no stranger-chat request.
                canChat = true;
                this.chatLayout.setVisibility(View.VISIBLE);
                this.addFriendLayout.setVisibility(View.GONE);
            } else {
                canChat = false;
                // Non-friends still see chat when the stored noble level is above 1, so a level of
                // 2 shows chat and a level of 1 shows add friend. The tap then goes through the
                // stranger-chat request.
                if (AppConstants.unreadGiftCount > 1) {
                    this.chatLayout.setVisibility(View.VISIBLE);
                    this.addFriendLayout.setVisibility(View.GONE);
                } else {
                    this.chatLayout.setVisibility(View.GONE);
                    this.addFriendLayout.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * Handled on the main thread, because the reload ends in bindUserInfo, which touches views.
     */
    @Subscribe(sticky = false, threadMode = ThreadMode.MAIN)
    public void onUserUpdateEvent(final UserUpdateEvent event) {
        Logger.e("UserUpdateEvent:" + event.toString());
        // Refetches the whole profile instead of reading the event, so every view and every state
        // field is rebuilt from the server's reply.
        loadUserInfo();
    }
}
