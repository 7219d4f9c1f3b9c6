/*
 * Hosts the app's main screen: four tab pages in a ViewPager, switched from a RecyclerView bottom
 * bar, plus the startup work around them. On initData it logs into the voice room service,
 * fetching a user signature first when none is cached. Only after a successful login does it
 * register the unread-count receiver and a listener for custom one-to-one IM messages. That
 * listener routes gift, reward, block, balance and speaking notices into GiftMessageQueue or onto
 * EventDispatcher. It also fires immediate or delayed requests for system config, daily check-in,
 * app update and user roles, whose results land in AppConstants, MomentSettings or a dialog. The
 * selected tab stays in step between pager and bar through showFragment and shouldSelect, and is
 * saved and restored across recreation.
 */
package com.draratra.android.ui.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;

import androidx.core.view.WindowInsetsControllerCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.opensource.svgaplayer.utils.log.SVGALogger;
import com.draratra.android.R;
import com.draratra.android.http.api.CheckUpdateVersionApi;
import com.draratra.android.http.api.DailyCheckArrivedApi;
import com.draratra.android.http.api.GetUserRoleApi;
import com.draratra.android.http.api.IMUserSignApi;
import com.draratra.android.http.api.SystemConfigApi;
import com.draratra.android.http.model.HttpData;
import com.draratra.android.ui.bean.VoiceRoomGiftDataBean;
import com.draratra.android.ui.dialog.DailySignDialog;
import com.draratra.android.ui.dialog.UpdateDialog;
import com.draratra.android.ui.event.MessageUnreadEvent;
import com.draratra.android.ui.fragment.HomeFragment;
import com.draratra.android.ui.fragment.HomeMomentFragment;
import com.draratra.android.ui.fragment.MessageFragment;
import com.draratra.android.ui.fragment.MineFragment;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMSimpleMsgListener;
import com.tencent.imsdk.v2.V2TIMUserInfo;
import com.tencent.liteav.basic.UserModel;
import com.tencent.liteav.basic.UserModelManager;
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoom;
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomCallback;
import com.tencent.liteav.trtcvoiceroom.model.VoiceRoomManager;
import com.tencent.liteav.trtcvoiceroom.model.impl.room.impl.IMProtocol;
import com.tencent.mmkv.MMKV;

import app.ui.adapter.HomeNavigationAdapter;
import app.ui.adapter.HomeNavigationAdapter.NavigationItem;
import analytics2.AnalyticsManager;
import androidx.annotation.NonNull;
import base.BaseActivity;
import app.BaseFragment;
import broadcast.LocalBroadcastHelper;
import bus.EventDispatcher;
import callback.ResponseCallback;
import app.common.AppConstants;
import app.common.DateUtils2;
import app.common.StringUtils;
import app.core.ActivityStack;
import app.core.UserSession;
import app.belderen.GiftMessageQueue;
import helper.ExitGuard;
import log.Logger;
import app.moment.MomentSettings;
import base.PagerFragmentAdapter;
import d9.ApiRequest;
import request.QueryRequest;
import statusbar.StatusBarConfig;
import toast.ToastUtils2;
import utils.IntentUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Passed to the navigation adapter in initView as its select listener, so bar taps reach
 * shouldSelect below.
 */
@Deprecated(since = "转到MainActivity.kt")
public final class HomeActivity extends BaseActivity implements HomeNavigationAdapter.SelectionInterceptor {

    /**
     * Intent extra holding a fragment class; onNewIntent maps it to a tab position through
     * fragmentAdapter.indexOf.
     */
    public static final String fragmentClassKey = "fragmentClass";
    /**
     * Bundle key under which onSaveInstanceState stores the current pager item and
     * onRestoreInstanceState reads it back.
     */
    public static final String fragmentIndexKey = "fragmentIndex";

    public ViewPager viewPager;
    public RecyclerView navigationRecyclerView;

    /**
     * The four navigation items and the four fragments are added in the same order, so position i
     * in the bar is page i in the pager; showFragment, shouldSelect and unreadReceiver all rely on
     * this.
     */
    public HomeNavigationAdapter navigationAdapter;
    public PagerFragmentAdapter<BaseFragment<?>> fragmentAdapter;

    /**
     * Assigned only in loginVoiceRoom, once a user signature exists; it stays null until then.
     */
    public TRTCVoiceRoom voiceRoom;
    /**
     * Created on the first successful login and reused afterwards, so later logins add the same
     * object again; onDestroy removes it and sets it back to null.
     */
    public V2TIMSimpleMsgListener msgListener;

    public HomeActivity() {
        super(0);
    }

    @Override
    public int getLayoutId() {
        return R.layout.home_activity;
    }

    @Override
    public boolean isStatusBarDarkFont() {
        // 返回 true 表示当前系统使用的是浅色状态栏风格，状态栏文字颜色需要改为深色
        return true;
    }

    @Override
    @NonNull
    public StatusBarConfig createStatusBarConfig() {
        // Keeps every base setting and only overrides the status bar colour to white, which pairs
        // with the dark font requested above.
        return super.createStatusBarConfig()
                .statusBarColor(R.color.white);
    }

    /**
     * Asks the server for an IM signature, but only when a user model with a non-null id exists.
     * On success it stores the signature and calls loginVoiceRoom again, which now passes its
     * null-signature check and goes on to the real login.
     */
    public final void fetchUserSign() {
        UserModel user = UserModelManager.getInstance().getUserModel();
        if (user != null && user.userId != null)
            new ApiRequest(this, 0)
                    .api(new IMUserSignApi(0).setUserId(user.userId))
                    .request(new ResponseCallback<HttpData<IMUserSignApi.Bean>>(this) {
                        @Override
                        public void onSucceed(HttpData<IMUserSignApi.Bean> data) {
                            // An empty response stores nothing and triggers no further login
                            // attempt.
                            if (data == null || data.getData() == null)
                                return;

                            Logger.e("The IMUserSignApi info received");
                            // Re-reads the shared model here instead of using the one captured
                            // above, then hands it back to setUserModel so later reads see the new
                            // signature.
                            UserModel userModel = UserModelManager.getInstance().getUserModel();
                            userModel.userSig = data.getData().getUserSig();
                            UserModelManager.getInstance().setUserModel(userModel);
                            loginVoiceRoom();
                        }

                        @Override
                        public void onFail(Exception e) {
                            super.onFail(e);
                        }
                    });
    }

    /**
     * Runs 500 ms after initData, only for a logged-in user with an id. On success it copies each
     * config field into a static in AppConstants, where other screens read it; a failure leaves
     * the previous values in place.
     */
    public final void fetchSystemConfig() {
        UserModel user = UserModelManager.getInstance().getUserModel();
        if (user != null && user.userId != null)
            new QueryRequest(this, 0)
                    .api(new SystemConfigApi(0))
                    .request(new ResponseCallback<HttpData<SystemConfigApi.Bean>>(this) {
                        @Override
                        public void onSucceed(HttpData<SystemConfigApi.Bean> data) {
                            if (data == null || data.getData() == null)
                                return;

                            Logger.e("The SystemConfigApi info: %s", data.toString());
                            AppConstants.isRoomLocked = data.getData().gc;
                            AppConstants.currentChatPeerId = data.getData().contactUs;
                            AppConstants.debugHostUrl = data.getData().gdc;
                            AppConstants.lastLoginToken = data.getData().cpc;
                            AppConstants.cachedAvatarUrl = data.getData().bdCenter;
                            AppConstants.pendingRoomCode = data.getData().hostCenter;
                            AppConstants.cachedCountryCode = data.getData().merchant;
                            AppConstants.pendingNickname = data.getData().roomContribution;
                            AppConstants.cachedSessionId = data.getData().rechargeCenter;
                            // This value is overwritten only when the server sends something that
                            // passes isMeaningful; otherwise the earlier default is kept.
                            if (StringUtils.isMeaningful(data.getData().customizeThemePrice))
                                AppConstants.defaultSampleRate = data.getData().customizeThemePrice;
                        }

                        @Override
                        public void onFail(Exception e) {
                            super.onFail(e);
                        }
                    });
    }

    @Override
    public void initView() {
        // initData sets adapters on these views and reads navigationAdapter through showFragment,
        // so they must be bound here first.
        viewPager = findViewById(R.id.vp_home_pager);
        navigationRecyclerView = findViewById(R.id.rv_home_navigation);

        navigationAdapter = new HomeNavigationAdapter(this);
        // Each item takes a title and three drawables; the first two are the same selected icon
        // and the third is the unselected one. Adding order fixes the positions: 0 home, 1
        // moments, 2 messages, 3 me.
        navigationAdapter.addItem(new NavigationItem(getString(R.string.home_nav_index),
                R.drawable.main_tab_home_selected_icon, R.drawable.main_tab_home_selected_icon, R.drawable.main_tab_home_unselected_icon));
        navigationAdapter.addItem(new NavigationItem(getString(R.string.moments),
                R.drawable.main_tab_moment_selected_icon, R.drawable.main_tab_moment_selected_icon, R.drawable.main_tab_moment_unselected_icon));
        navigationAdapter.addItem(new NavigationItem(getString(R.string.home_nav_message),
                R.drawable.main_tab_message_selected_icon, R.drawable.main_tab_message_selected_icon, R.drawable.main_tab_message_unselected_icon));
        navigationAdapter.addItem(new NavigationItem(getString(R.string.home_nav_me),
                R.drawable.main_tab_mine_selected_icon, R.drawable.main_tab_mine_selected_icon, R.drawable.main_tab_mine_unselected_icon));
        navigationAdapter.setOnItemSelectListener(this);
        navigationRecyclerView.setAdapter(navigationAdapter);
        // 设置窗口系统栏外观
        new WindowInsetsControllerCompat(getWindow(), getWindow().getDecorView()).setAppearanceLightStatusBars(true);
    }

    @Override
    public void initData() {
        // Login starts first so that, once it succeeds, the IM message listener is attached as
        // early as possible.
        loginVoiceRoom();
        fragmentAdapter = new PagerFragmentAdapter<>(this);
        fragmentAdapter.addFragment(HomeFragment.newInstance());
        fragmentAdapter.addFragment(HomeMomentFragment.Companion.newInstance());
        fragmentAdapter.addFragment(MessageFragment.newInstance());
        fragmentAdapter.addFragment(MineFragment.newInstance());
        viewPager.setAdapter(fragmentAdapter);

        disableSvgaLog();

        // Applies the launch intent's requested tab. It must come after the fragment adapter is
        // filled and attached, because onNewIntent calls fragmentAdapter.indexOf and showFragment
        // moves the pager.
        onNewIntent(getIntent());

        // Config and check-in requests are staggered at 500 ms and 1500 ms after setup, while the
        // update and role checks below start at once.
        postDelayed(this::fetchSystemConfig, 500);
        postDelayed(this::checkDailyCheckIn, 1500);

        checkAppUpdate();

        fetchUserRole();
    }

    /**
     * Sends a fixed version code and version name and waits at most 3000 ms. This method does no
     * comparison: any non-empty response opens UpdateDialog with the server's version name, force
     * flag and notes. Failures are ignored.
     */
    public final void checkAppUpdate() {
        new ApiRequest(this, 0)
                .api(new CheckUpdateVersionApi().setVersionCode(String.valueOf(52)).setVersionName("1.1.0"))
                .timeout(3000)
                .request(new ResponseCallback<HttpData<CheckUpdateVersionApi.Bean>>(this) {
                    @Override
                    public void onSucceed(HttpData<CheckUpdateVersionApi.Bean> data) {
                        if (data == null || data.getData() == null) {
                            return;
                        }
                        CheckUpdateVersionApi.Bean bean = data.getData();

                        Logger.e("The CheckUpdateVersionApi info: %s", data.toString());
                        new UpdateDialog.UpdateBuilder(HomeActivity.this.getContext())
                                .setVersionName(bean.versionName)
                                .setForceUpdate(bean.forceUpdate)
                                .setContent(bean.updateContent)
                                .show();
                    }

                    @Override
                    public void onFail(Exception e) {

                    }
                });
    }

    /**
     * Fetches the user's role list with a 4000 ms timeout and sets two flags from it: whether
     * AppConstants.isFirstLaunch is true and whether the moments feature is hidden. A failure
     * changes neither flag.
     */
    public final void fetchUserRole() {
        new QueryRequest(this, 0)
                .api(new GetUserRoleApi(0))
                .timeout(4000)
                .request(new ResponseCallback<HttpData<List<String>>>(this) {
                    @Override
                    public void onSucceed(HttpData<List<String>> data) {
                        // A missing list is treated like having no roles: the flag is cleared and
                        // moments are shown.
                        if (data == null || data.getData() == null) {
                            // 返回数据为空
                            AppConstants.isFirstLaunch = false;
                            MomentSettings.INSTANCE.setHideMoment(false);
                        } else {
                            // Only a list containing the ROOT role value sets the flag and hides
                            // moments. For example, a list of one unrelated role takes the else
                            // branch and shows moments.
                            if (data.getData().size() > 0 && data.getData().contains(AppConstants.AgencyRole.ROOT.getValue())) {
                                AppConstants.isFirstLaunch = true;
                                MomentSettings.INSTANCE.setHideMoment(true);
                            } else {
                                AppConstants.isFirstLaunch = false;
                                MomentSettings.INSTANCE.setHideMoment(false);
                            }
                        }
                    }

                    @Override
                    public void onFail(Exception e) {

                    }
                });
    }

    /**
     * Runs in three stages: with no user it logs out; with no signature it fetches one, which
     * calls back into this method; otherwise it logs into the shared voice room instance and, on
     * success, wires up messaging.
     */
    public final void loginVoiceRoom() {
        UserModel userModel = UserModelManager.getInstance().getUserModel();
        // Without a user model or id there is nothing to log in with, so the session is ended and
        // nothing else runs.
        if (userModel == null || userModel.userId == null) {
            UserSession.logout(this);
            return;
        }

        // The analytics page start for the home screen is reported only when the user id passes
        // isMeaningful.
        if (StringUtils.isMeaningful(userModel.userId)) {
            // 有 userId 时上报首页页面事件
            AnalyticsManager tracker = AnalyticsManager.Companion.getInstance();
            tracker.getTracker().onPageStart("Home");
        }

        // Returns here until fetchUserSign succeeds and stores a signature, which re-enters this
        // method.
        if (userModel.userSig == null) {
            fetchUserSign();
            return;
        }
        voiceRoom = TRTCVoiceRoom.sharedInstance(this);
        // The fixed number is passed through unchanged as the first login argument, with the
        // user's id and signature.
        voiceRoom.login(20010880, userModel.userId, userModel.userSig,
                new TRTCVoiceRoomCallback.ActionCallback() {
                    @Override
                    public void onCallback(int code, String msg) {
                        Logger.e("login , code:" + code + " msg:" + msg);
                        // Code 0 is success; only then are the profile, unread receiver and
                        // message listener set up.
                        if (code == 0) {
                            // Pushes the local name and avatar to the voice room profile; a
                            // failure is not acted on, only success is logged.
                            voiceRoom.setSelfProfile(userModel.userName, userModel.userAvatar, new TRTCVoiceRoomCallback.ActionCallback() {
                                @Override
                                public void onCallback(int code, String msg) {
                                    if (code == 0) {
                                        Logger.i("setSelfProfile success");
                                    }
                                }
                            });
                            registerUnreadReceiver();
                            // The null check keeps one listener instance for the life of the
                            // activity instead of building a new one on each login.
                            if (msgListener == null) {
                                msgListener = new V2TIMSimpleMsgListener() {
                                    @Override
                                    public void onRecvC2CCustomMessage(String msgID, V2TIMUserInfo sender, byte[] customData) {
                                        super.onRecvC2CCustomMessage(msgID, sender, customData);
                                        // Payloads with no bytes are ignored; the bytes are read
                                        // as text with the platform default charset.
                                        if (customData == null) {
                                            return;
                                        }
                                        String data = new String(customData);
                                        Logger.i("onRecvC2CCustomMessage msgID " + msgID + " sender " + sender + " customData " + new String(customData));
                                        if (!TextUtils.isEmpty(data)) {
                                            Logger.i("userid :" + sender.getUserID() + " data:" + data);
                                            try {
                                                JSONObject jsonObject = new JSONObject(data);
                                                // getInt throws JSONException when "action" is
                                                // missing or not numeric; the catch below then drops
                                                // the message.
                                                int action = jsonObject.getInt("action");
                                                switch (action) {
                                                    // Only action 301 is handled; any other action falls
                                                    // out of the switch with no effect.
                                                    case 301:
                                                        // The pair's first element is the command name
                                                        // compared below, and the second is the command's
                                                        // payload string handed to the IMProtocol parsers.
                                                        Pair<String, String> adminCmd = IMProtocol.parseCusMsg(jsonObject);

                                                        // Valuable-gift notices are dropped when the
                                                        // ribbon-notice switch in MMKV is off (an unset
                                                        // switch counts as on) or while
                                                        // AppConstants.isSpeaking is set; otherwise they are
                                                        // queued for display.
                                                        if (TextUtils.equals(adminCmd.first, "VALUABLES_SERVER_MSG")) {
                                                            VoiceRoomGiftDataBean gift = IMProtocol.getGiftCustomMsg(adminCmd.second);
                                                            if (gift == null) {
                                                                return;
                                                            }

                                                            if (!MMKV.defaultMMKV().decodeBool("switch_gift_ribbon_notice", true)) {
                                                                break;
                                                            }

                                                            if (AppConstants.isSpeaking) {
                                                                return;
                                                            }
                                                            GiftMessageQueue queue = GiftMessageQueue.getInstance();
                                                            queue.enqueue(gift);
                                                        } else if (TextUtils.equals(adminCmd.first, "LUCKY_GIFT_MSG")) {
                                                            VoiceRoomGiftDataBean gift = IMProtocol.getGiftCustomMsg(adminCmd.second);
                                                            if (gift == null) {
                                                                return;
                                                            }

                                                            if (!MMKV.defaultMMKV().decodeBool("switch_gift_ribbon_notice", true)) {
                                                                break;
                                                            }

                                                            if (AppConstants.isSpeaking) {
                                                                return;
                                                            }
                                                            GiftMessageQueue queue = GiftMessageQueue.getInstance();
                                                            queue.enqueue(gift);
                                                        } else if (TextUtils.equals(adminCmd.first, "ROCKET_REWARD_MSG")) {
                                                            VoiceRoomGiftDataBean gift = IMProtocol.getGiftCustomMsg(adminCmd.second);
                                                            if (gift == null) {
                                                                return;
                                                            }

                                                            if (VoiceRoomManager.getInstance().getVoiceRoomService() != null
                                                                    && VoiceRoomManager.getInstance().isSameRoom(String.valueOf(gift.getRoomId()))) {
                                                                return;
                                                            }

                                                            // Before queuing, the reward's room id and the
                                                            // current time are recorded in AppConstants for
                                                            // other code to read.
                                                            AppConstants.lastRoomCode = gift.getRoomId();
                                                            AppConstants.lastSyncTimestamp = System.currentTimeMillis();

                                                            GiftMessageQueue queue = GiftMessageQueue.getInstance();
                                                            queue.enqueue(gift);
                                                        } else if (TextUtils.equals(adminCmd.first, "USER_BLOCKED_MSG")) {
                                                            Object userBlockCustomMsg = IMProtocol.getBlockUserCustomMsg(adminCmd.second);
                                                            if (userBlockCustomMsg == null) {
                                                                return;
                                                            }
                                                            EventDispatcher.getDefault().post(userBlockCustomMsg);
                                                        } else if (TextUtils.equals(adminCmd.first, "RED_ENVELOPE_MSG")) {
                                                            VoiceRoomGiftDataBean gift = IMProtocol.getGiftCustomMsg(adminCmd.second);
                                                            if (gift == null) {
                                                                return;
                                                            }

                                                            if (AppConstants.isSpeaking) {
                                                                return;
                                                            }
                                                            GiftMessageQueue queue = GiftMessageQueue.getInstance();
                                                            queue.enqueue(gift);
                                                        } else if (TextUtils.equals(adminCmd.first, "GOLD_BALANCE_UPDATE_MSG")) {
                                                            Object goldBalanceUpdateRefreshCustomMsg = IMProtocol.getGoldBalanceUpdateCustomMsg(adminCmd.second);
                                                            if (goldBalanceUpdateRefreshCustomMsg == null) {
                                                                return;
                                                            }
                                                            EventDispatcher.getDefault().post(goldBalanceUpdateRefreshCustomMsg);
                                                        } else if (TextUtils.equals(adminCmd.first, "USER_SPEAK_MSG")) {
                                                            // 谁在说话，只展示与当前用户同一区域的消息
                                                            if (adminCmd.second == null || adminCmd.second.isEmpty()) {
                                                                return;
                                                            }

                                                            try {
                                                                JsonObject json = new Gson().fromJson(adminCmd.second, JsonObject.class);
                                                                String areaCode = json.get("areaCode") != null ? json.get("areaCode").getAsString() : "";

                                                                String currentUserZone = UserModelManager.getInstance().getUserModel().areaCode;
                                                                if (!TextUtils.equals(currentUserZone, areaCode)) {
                                                                    // 其他区域的
                                                                    return;
                                                                }

                                                                // No gift object comes with this command, so a bean
                                                                // is built carrying the raw payload and the command
                                                                // name as its gift type, letting queue consumers
                                                                // tell it apart.
                                                                VoiceRoomGiftDataBean bean = new VoiceRoomGiftDataBean();
                                                                bean.setExtra(adminCmd.second);
                                                                bean.setGiftType(adminCmd.first);
                                                                if (AppConstants.isSpeaking) {
                                                                    return;
                                                                }
                                                                GiftMessageQueue queue = GiftMessageQueue.getInstance();
                                                                queue.enqueue(bean);
                                                            } catch (Exception e) {
                                                                e.printStackTrace();
                                                            }
                                                        }
                                                        break;
                                                }
                                            } catch (JSONException e) {
                                                e.printStackTrace();
                                            }
                                        }
                                    }
                                };
                            }
                            // Attached only after a successful login, so no custom messages are
                            // handled before then.
                            V2TIMManager.getInstance().addSimpleMsgListener(msgListener);
                        } else if (code == -10001 || code == 6206) {
                            fetchUserSign();
                        } else if (code == 70014) {
                            UserSession.logout(HomeActivity.this);
                        } else {
                            // Any other failure is shown to the user with its code and message,
                            // and no retry follows.
                            toast("login error, code:" + code + " msg:" + msg);
                        }
                    }
                });
    }

    /**
     * Listens on the local broadcast helper for the unread-count action; called after each
     * successful login and undone in onDestroy.
     */
    public final void registerUnreadReceiver() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("conversation_unread_count_action");
        LocalBroadcastHelper.getInstance(getContext()).registerReceiver(unreadReceiver, intentFilter);
    }

    /**
     * Turns off SVGA player logging; called once from initData.
     */
    public final void disableSvgaLog() {
        SVGALogger.INSTANCE.setLogEnabled(false);
    }

    /**
     * Turns each unread-count broadcast into a red point on the messages tab (position 2) and a
     * MessageUnreadEvent. A count of 3 shows the point and posts 3; a count of 0, or a missing
     * extra, hides it and posts 0.
     */
    public BroadcastReceiver unreadReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction() == null) {
                return;
            }
            if ("conversation_unread_count_action".equals(intent.getAction())) {
                long unreadCount = intent.getLongExtra("unread_count_extra", 0);
                navigationAdapter.getItem(2).setRedPoint(unreadCount > 0);
                // The whole bar is redrawn so the red point change becomes visible.
                navigationAdapter.notifyDataSetChanged();
                EventDispatcher.getDefault().post(new MessageUnreadEvent(unreadCount));
            }
        }
    };

    /**
     * Called from onDestroy so the local broadcast helper no longer holds this activity's
     * receiver.
     */
    public final void unregisterUnreadReceiver() {
        LocalBroadcastHelper.getInstance(getContext()).unregisterReceiver(unreadReceiver);
    }

    /**
     * Back does not close this screen on its own. While ExitGuard has not confirmed the exit, only
     * a hint toast shows; once confirmed, the voice room is torn down, the task moves to the
     * background, and every activity in ActivityStack is closed 300 ms later.
     */
    @Override
    public void onBackPressed() {
        if (!ExitGuard.isExitConfirmed()) {
            ToastUtils2.showToast(R.string.home_exit_hint);
            return;
        }
        VoiceRoomManager.getInstance().doDestory();

        moveTaskToBack(false);
        postDelayed(() -> {
            // 退出应用程序
            ActivityStack.getInstance().exit();
        }, 300);
    }

    /** Closes every screen of the app: the end of a confirmed exit (HomeExitRunnable runs it). */
    public static void clearSession() {
        ActivityStack.getInstance().exit();
    }

    /**
     * Detaches everything this activity registered: the receiver, both adapters, the selection
     * callback and the IM listener. The listener is nulled so a later login would build a fresh
     * one.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterUnreadReceiver();
        viewPager.setAdapter(null);
        navigationRecyclerView.setAdapter(null);
        navigationAdapter.setOnItemSelectListener(null);
        if (msgListener != null) {
            V2TIMManager.getInstance().removeSimpleMsgListener(msgListener);
            msgListener = null;
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        int index = fragmentAdapter.indexOf((Class<? extends BaseFragment<?>>) IntentUtils.getExtra(this, fragmentClassKey));
        showFragment(index);
    }

    @Override
    public void onRestoreInstanceState(@NonNull Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Bundle.getInt returns 0 when the key is absent, so a bundle without a saved index lands
        // on the first tab.
        int index = savedInstanceState.getInt(fragmentIndexKey);
        showFragment(index);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stores the pager's current page so onRestoreInstanceState can reopen the same tab.
        outState.putInt(fragmentIndexKey, viewPager.getCurrentItem());
    }

    /**
     * 检查每日签到公告并展示
     */
    public final void checkDailyCheckIn() {
        // Runs 1500 ms after initData. The sign-in dialog opens when the server has no last
        // check-in date, or when that date is strictly before today.
        new QueryRequest(this, 0)
                .api(new DailyCheckArrivedApi(0))
                .request(new ResponseCallback<HttpData<DailyCheckArrivedApi.Bean>>(this) {

                    @Override
                    public void onSucceed(HttpData<DailyCheckArrivedApi.Bean> data) {
                        if (data == null || data.getData() == null) {
                            return;
                        }
                        Logger.i("DailyCheckArrivedApi success");
                        String lastCheckInDate = data.getData().lastCheckInDate;
                        // An empty date means no check-in on record, so the dialog opens without
                        // any comparison.
                        if (TextUtils.isEmpty(lastCheckInDate)) {
                            new DailySignDialog.DailySignDialogBuilder(HomeActivity.this.getContext()).show();
                        } else {
                            // Today is formatted by DateUtils2 and parsed back with the same
                            // yyyy-MM-dd pattern, so the time of day is dropped. A check-in dated
                            // yesterday compares below today and opens the dialog; one dated today
                            // compares equal and does not.
                            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                            try {
                                Date date = simpleDateFormat.parse(lastCheckInDate);
                                String currentDate = DateUtils2.formatDateFromLong(System.currentTimeMillis());
                                Date date2 = simpleDateFormat.parse(currentDate);
                                if (date.compareTo(date2) < 0) {
                                    new DailySignDialog.DailySignDialogBuilder(HomeActivity.this.getContext()).show();
                                }
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
    }

    /**
     * Moves both the pager and the bar selection together for positions 0 to 3. It ignores -1,
     * which onNewIntent can pass, and any other out-of-range index.
     */
    public final void showFragment(int index) {
        if (index == -1) {
            return;
        }
        switch (index) {
            case 0:
            case 1:
            case 2:
            case 3:
                viewPager.setCurrentItem(index);
                navigationAdapter.setSelectedPosition(index);
                break;
        }
    }

    @Override
    public boolean shouldSelect(int position) {
        switch (position) {
            case 0:
            case 1:
            case 2:
            case 3:
                viewPager.setCurrentItem(position);
                return true;
            default:
                return false;
        }
    }

}
