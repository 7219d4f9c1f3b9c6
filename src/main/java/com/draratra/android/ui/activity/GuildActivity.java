/*
 * Runs a guild settings screen whose layout depends on two launch flags, guild leader or host.
 * initView reads the flags, binds the views and attaches the host list adapter, and initData calls
 * requestGuildInfo, which either shows a setup state when no profile exists or fills the fields,
 * host list and create button from the server. The leader edits name, real name, WhatsApp and
 * country through dialogs that write into the activity's fields. validateAndSubmit then either
 * saves a new profile or creates the guild from the loaded one, and saves, creations, removals and
 * GuildUpdateEvents all end by calling requestGuildInfo again. The guildId field, filled only from
 * server responses, gates the create, remove and profile requests and is passed to the invite
 * dialog.
 */
package com.draratra.android.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.StringUtils;
import com.hjq.widget.layout.WrapRecyclerView;
import com.draratra.android.R;
import com.draratra.android.http.api.GuildCreateApi;
import com.draratra.android.http.api.GuildGetInfoApi;
import com.draratra.android.http.api.GuildPrepareApi;
import com.draratra.android.http.api.GuildProfileApi;
import com.draratra.android.http.api.GuildRemoveHostApi;
import com.draratra.android.http.api.UserInfoApi;
import com.draratra.android.http.model.HttpData;
import com.draratra.android.ui.dialog.ConfirmDialog;
import com.draratra.android.ui.dialog.GuildHostInviteDialog;
import com.draratra.android.ui.dialog.InputDialog;
import com.draratra.android.ui.dialog.MenuDialog;
import com.draratra.android.ui.dialog.MusicListDialogFragment;
import com.draratra.android.ui.event.GuildUpdateEvent;
import com.draratra.android.ui.event.UserUpdateEvent;

import app.ui.adapter.AudienceAdapter;
import base.BaseActivity;
import callback.HttpCallback;
import app.common.AppConstants;
import base.BaseDialog;
import base.BaseListAdapter;
import helper.ActivityHelper;
import log.Logger;
import app.core.RegionManager;

import d9.ApiRequest;
import request.HttpRequest;

import java.util.ArrayList;
import java.util.Arrays;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public final class GuildActivity extends BaseActivity
        implements BaseListAdapter.OnItemLongClickListener, BaseListAdapter.OnItemClickListener {
    /**
     * Last profile returned by requestGuildInfo; while it is null, confirming in validateAndSubmit
     * saves a new profile instead of creating the guild.
     */
    public GuildPrepareApi.ProfileBean profile;
    public boolean loaded = false;
    /**
     * Form values written by the edit dialogs and overwritten by requestGuildInfo. Only guildId
     * starts as an empty string, and createGuild, removeHost and requestGuildProfile return early
     * while it is empty; the others start null, which TextUtils.isEmpty treats as empty.
     */
    public String guildName, guildRealname, country, whatsApp, guildId = "";

    public WrapRecyclerView hostRecyclerView;
    public AudienceAdapter hostAdapter;
    public TextView guildNameView, guildRealnameView, countryView, whatsAppView, hostListView,
            inviteTipsView, createAgencyView;
    public LinearLayout guildNameLayout,
            guildRealnameLayout,
            countryLayout,
            whatsAppLayout,
            inviteLayout,
            hostListLayout,
            dataCenterLayout;

    /**
     * Set from the intent extras in initView. Every UI branch tests isGuildLeader before isHost,
     * so when both are true the leader layout wins.
     */
    public boolean isGuildLeader = false, isHost = false;

    public GuildActivity() {
        super(0);
    }

    /**
     * The extra keys here must match the ones initView reads back; a missing extra reads as false.
     */
    public static void start(Context context, boolean isGuildLeader, boolean isHost) {
        Intent intent = new Intent(context, GuildActivity.class);
        intent.putExtra("isGuildLeader", isGuildLeader);
        intent.putExtra("isHost", isHost);
        context.startActivity(intent);
    }

    /**
     * Fetches the current guild and rebuilds the screen from it. The result is delivered
     * asynchronously to the callback, so fields such as guildId and profile only change after the
     * response arrives, not when this method returns.
     */
    public final void requestGuildInfo() {
        ApiRequest data = (ApiRequest) new ApiRequest(this, 0).api(new GuildGetInfoApi(0));

        data.request(
                        new HttpCallback<HttpData<GuildPrepareApi.Bean>>(this) {

                            @Override
                            public void onSucceed(HttpData<GuildPrepareApi.Bean> result) {
                                // A null result, null data or null profile is treated as "no guild
                                // yet" and switches to the setup state.
                                if (result == null
                                        || result.getData() == null
                                        || result.getData().profile == null) {
                                    // switch ui
                                    hostListLayout.setVisibility(View.INVISIBLE);
                                    inviteLayout.setVisibility(View.INVISIBLE);
                                    // The leader gets the setup button and clickable edit rows. A
                                    // host only loses the create button. With neither flag set,
                                    // createAgencyView keeps whatever visibility it had.
                                    if (isGuildLeader) {
                                        createAgencyView.setVisibility(View.VISIBLE);
                                        createAgencyView.setText(
                                                StringUtils.getString(
                                                        R.string.guild_agency_init,
                                                        null));
                                        // This call and the matching one in onFail are the only
                                        // places that make the four edit rows clickable, so they
                                        // stay inert while a loaded profile is shown.
                                        setOnClickListener(
                                                GuildActivity.this,
                                                guildNameLayout,
                                                guildRealnameLayout,
                                                whatsAppLayout,
                                                countryLayout);
                                    } else if (isHost) {
                                        createAgencyView.setVisibility(View.GONE);
                                    }

                                    // Returning here skips the host list refresh, so the adapter
                                    // keeps any hosts from an earlier successful load.
                                    return;
                                }

                                Logger.i("GuildGetInfoApi success");
                                // Stores the server id that createGuild, removeHost and the invite
                                // dialog depend on.
                                guildId = result.getData().profile.id;
                                profile = result.getData().profile;
                                // The minimum host count from the response is formatted into the
                                // invite tip text.
                                inviteTipsView.setText(
                                        getString(
                                                R.string.title_guild_tips,
                                                result.getData().minHosts));

                                // switch ui
                                if (isGuildLeader) {
                                    // The leader sees the invite, WhatsApp and real-name rows; a
                                    // host has all three hidden along with the create button.
                                    inviteLayout.setVisibility(View.VISIBLE);
                                    whatsAppLayout.setVisibility(View.VISIBLE);
                                    guildRealnameLayout.setVisibility(View.VISIBLE);
                                } else if (isHost) {
                                    inviteLayout.setVisibility(View.GONE);
                                    whatsAppLayout.setVisibility(View.GONE);
                                    guildRealnameLayout.setVisibility(View.GONE);
                                    createAgencyView.setVisibility(View.GONE);
                                }

                                dataCenterLayout.setVisibility(View.VISIBLE);
                                hostListLayout.setVisibility(View.VISIBLE);
                                guildNameView.setText(result.getData().profile.displayName);
                                guildRealnameView.setText(result.getData().profile.realName);
                                whatsAppView.setText(result.getData().profile.whatsApp);

                                countryView.setText(result.getData().profile.country);
                                // Copies the loaded values into the form fields so that
                                // validateAndSubmit passes without re-editing.
                                guildName = result.getData().profile.displayName;
                                guildRealname = result.getData().profile.realName;
                                whatsApp = result.getData().profile.whatsApp;
                                country = result.getData().profile.country;

                                // Create-button state. For the leader with PREPARING status the
                                // button shows, and its text depends on creatable. VALID status
                                // hides it for everyone. Any other status leaves the visibility
                                // unchanged.
                                if (isGuildLeader
                                        && TextUtils.equals(
                                                AppConstants.ItemStatus.PREPARING.getValue(),
                                                result.getData().profile.status)) {
                                    createAgencyView.setVisibility(View.VISIBLE);
                                    // For example, a PREPARING profile with creatable true shows
                                    // the create_agency text, while creatable false shows the
                                    // guild_agency_init text instead.
                                    if (result.getData().creatable) {
                                        createAgencyView.setText(
                                                StringUtils.getString(R.string.create_agency, null));
                                    } else {
                                        createAgencyView.setText(
                                                StringUtils.getString(
                                                        R.string.guild_agency_init,
                                                        null));
                                    }
                                } else if (TextUtils.equals(
                                        AppConstants.ItemStatus.VALID.getValue(),
                                        result.getData().profile.status)) {
                                    createAgencyView.setVisibility(View.GONE);
                                }

                                // Clearing before refilling keeps repeated refreshes from stacking
                                // duplicate rows. With null or empty hosts the list stays empty
                                // and the header shows a count of 0.
                                hostAdapter.clearData();
                                if (result.getData().hosts != null && !result.getData().hosts.isEmpty()) {
                                    hostListView.setText(
                                            getString(
                                                    R.string.title_host_list,
                                                    result.getData().hosts.size()));

                                    // Each host entry is copied into a UserInfoApi.Bean so that
                                    // AudienceAdapter can show it. id keeps the host record id
                                    // that removeHost sends, and userId is what onItemClick opens.
                                    // For example, three hosts give three beans and a header count
                                    // of 3.
                                    ArrayList<UserInfoApi.Bean> userList = new ArrayList<>();
                                    for (int i = 0; i < result.getData().hosts.size(); i++) {
                                        UserInfoApi.Bean bean = new UserInfoApi.Bean(0);
                                        bean.setId(result.getData().hosts.get(i).id);
                                        bean.setUserId(result.getData().hosts.get(i).userId);
                                        bean.setAvatar(result.getData().hosts.get(i).userAvatar);
                                        bean.setNickname(result.getData().hosts.get(i).userNickname);
                                        bean.setUserCode(result.getData().hosts.get(i).userCode);
                                        userList.add(bean);
                                    }
                                    hostAdapter.setData(userList);
                                } else {
                                    hostListView.setText(getString(R.string.title_host_list, 0));
                                }
                            }

                            // super.onFail runs the callback's base failure handling first. Then
                            // the leader gets the same setup state as an empty profile, including
                            // clickable edit rows.
                            @Override
                            public void onFail(Exception e) {
                                super.onFail(e);
                                if (isGuildLeader) {
                                    hostListLayout.setVisibility(View.INVISIBLE);
                                    inviteLayout.setVisibility(View.INVISIBLE);
                                    createAgencyView.setVisibility(View.VISIBLE);
                                    createAgencyView.setText(
                                            StringUtils.getString(
                                                    R.string.guild_agency_init,
                                                    null));
                                    setOnClickListener(GuildActivity.this,
                                            guildNameLayout,
                                            guildRealnameLayout,
                                            whatsAppLayout,
                                            countryLayout);
                                } else if (isHost) {
                                    createAgencyView.setVisibility(View.GONE);
                                }
                            }
                        });
    }

    /**
     * Posts the current guildId to GuildProfileApi. On success it only logs, without touching any
     * field or view.
     */
    public final void requestGuildProfile() {
        if (TextUtils.isEmpty(guildId)) {
            Logger.i("guildId is null");
            return;
        }

        HttpRequest result = (HttpRequest) new HttpRequest(this, 0)
                .api(new GuildProfileApi(0).setId(guildId));

        result.request(new HttpCallback<HttpData<GuildPrepareApi.Bean>>(this) {
            @Override
            public void onSucceed(HttpData<GuildPrepareApi.Bean> result) {
                if (result == null || result.getData() == null) return;
                Logger.i("GuildGetInfoApi success");
            }
        });
    }

    /**
     * Asks the server to create the guild from the saved profile identified by guildId.
     */
    public final void createGuild() {
        if (TextUtils.isEmpty(guildId)) {
            Logger.i("guildId is null");
            return;
        }
        // 创建公会
        HttpRequest result =
                (HttpRequest) new HttpRequest(this, 0)
                        .api(new GuildCreateApi(0).setId(guildId));

        result.request(
                new HttpCallback<HttpData<GuildPrepareApi.Bean>>(this) {
                    @Override
                    public void onSucceed(HttpData<GuildPrepareApi.Bean> result) {
                        if (result == null
                                || result.getData() == null
                                || result.getData().profile == null) return;

                        // requestGuildInfo is asynchronous, so hiding the button below takes
                        // effect first; the later refresh may set its visibility again according
                        // to the returned status.
                        guildId = result.getData().profile.id;
                        requestGuildInfo();

                        if (result.getData().creatable) {
                            createAgencyView.setVisibility(View.GONE);
                        }

                        // update UserInfoApi
                        EventBus.getDefault().post(new UserUpdateEvent(0));
                    }
                });
    }

    /**
     * Removes one host by its host record id, wrapped in a one-element list as the API expects.
     * The list is refreshed on any successful response, and the success toast appears only when
     * data is present.
     */
    public final void removeHost(String hostId) {
        if (TextUtils.isEmpty(guildId)) {
            Logger.i("guildId is null");
            return;
        }
        // 移除
        HttpRequest result =
                (HttpRequest) new HttpRequest(this, 0)
                        .api(new GuildRemoveHostApi(0).setGuildId(guildId).setHostIds(Arrays.asList(new String[]{hostId})));

        result.request(
                new HttpCallback<HttpData<GuildPrepareApi.Bean>>(this) {
                    @Override
                    public void onSucceed(HttpData<GuildPrepareApi.Bean> result) {
                        if (result == null || result.getData() == null)
                            requestGuildInfo();
                        else {
                            Logger.i("GuildGetInfoApi success");
                            ToastUtils.showShort(getString(R.string.tips_success));
                            requestGuildInfo();
                        }
                    }
                });
    }

    /**
     * Stores and shows the chosen country. The selected object must be a String, or the cast
     * throws ClassCastException.
     */
    public final void onCountrySelected(BaseDialog dialog, int position, Object object) {
        country = (String) object;
        countryView.setText((String) object);
    }

    /**
     * Checks the four fields in order (name, real name, country, WhatsApp) and shows the tip for
     * the first empty one only. For example, with a name set and a null real name, the real-name
     * tip appears and nothing is sent. When all four are filled, a confirmation dialog decides
     * what happens next.
     */
    public final void validateAndSubmit() {
        if (TextUtils.isEmpty(guildName)) {
            ToastUtils.showShort(R.string.guild_edit_name_tips);
            return;
        }
        if (TextUtils.isEmpty(guildRealname)) {
            ToastUtils.showShort(R.string.guild_enter_realname_tips);
            return;
        }
        if (TextUtils.isEmpty(country)) {
            ToastUtils.showShort(R.string.guild_select_country_tips);
            return;
        }

        if (TextUtils.isEmpty(whatsApp)) {
            ToastUtils.showShort(R.string.guild_enter_whatsapp_tips);
            return;
        }

        ConfirmDialog.ConfirmDialogBuilder builder =
                new ConfirmDialog.ConfirmDialogBuilder(ActivityHelper.getActivity(this));
        builder.messageView.setText(getString(R.string.guild_prepare_tips));
        builder.confirmView.setText(getString(R.string.common_confirm));
        builder = builder.setCancelText(getString(R.string.common_cancel));
        builder.listener =
                new ConfirmDialog.ConfirmDialogListener() {
                    @Override
                    public void onConfirm(BaseDialog dialog) {
                        // With no loaded profile the form is saved first. After that save,
                        // requestGuildInfo fills profile, so the next confirm creates the guild.
                        if (profile == null) {
                            saveGuildProfile();
                        } else {
                            createGuild();
                        }
                    }

                    @Override
                    public void onCancel(BaseDialog dialog) {}
                };
        builder.show();
    }

    /**
     * Sends the four form fields to GuildPrepareApi without a guildId. On success it takes the new
     * id and refreshes, which sets profile and moves the screen out of the setup state.
     */
    public final void saveGuildProfile() {
        HttpRequest result =
                (HttpRequest) new HttpRequest(this, 0)
                        .api(
                                new GuildPrepareApi(0)
                                        .setCountry(country)
                                        .setDisplayName(guildName)
                                        .setRealName(guildRealname)
                                        .setWhatsApp(whatsApp));

        result.request(
                new HttpCallback<HttpData<GuildPrepareApi.Bean>>(this) {
                    @Override
                    public void onSucceed(HttpData<GuildPrepareApi.Bean> result) {
                        if (result == null
                                || result.getData() == null
                                || result.getData().profile == null) return;

                        guildId = result.getData().profile.id;
                        requestGuildInfo();
                    }
                });
    }

    /**
     * Only the leader can remove hosts. Returning false for a null item or a non-leader leaves the
     * long press unconsumed, and true is returned once the confirmation dialog is shown.
     */
    @Override
    public boolean onItemLongClick(RecyclerView recyclerView, View itemView, int position) {
        UserInfoApi.Bean bean = hostAdapter.getItem(position);
        if (bean == null) return false;
        if (!isGuildLeader)
            return false;

        ConfirmDialog.ConfirmDialogBuilder builder =
                new ConfirmDialog.ConfirmDialogBuilder(ActivityHelper.getActivity(this));
        builder.messageView.setText(getString(R.string.guild_remove_host_tips));
        builder.confirmView.setText(getString(R.string.common_confirm));
        builder = builder.setCancelText(getString(R.string.common_cancel));
        builder.listener =
                new ConfirmDialog.ConfirmDialogListener() {
                    @Override
                    public void onConfirm(BaseDialog dialog) {
                        // bean.getId() is the host record id copied in requestGuildInfo, not the
                        // user id.
                        removeHost(bean.getId());
                    }

                    @Override
                    public void onCancel(BaseDialog dialog) {}
                };
        builder.show();

        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_guild_settings;
    }

    /**
     * The flags must be read before any requestGuildInfo callback runs, because every UI branch
     * there tests them.
     */
    @Override
    public void initView() {
        isGuildLeader = getIntent().getBooleanExtra("isGuildLeader", false);
        isHost = getIntent().getBooleanExtra("isHost", false);

        guildNameLayout = findViewById(R.id.llGuildName);
        guildRealnameLayout = findViewById(R.id.llGuildRealname);
        whatsAppLayout = findViewById(R.id.llWhatsApp);
        countryLayout = findViewById(R.id.llCountry);
        guildNameView = findViewById(R.id.tvGuildName);
        guildRealnameView = findViewById(R.id.tvGuildRealname);
        countryView = findViewById(R.id.tvCountry);
        whatsAppView = findViewById(R.id.tvWhatsapp);

        hostListView = findViewById(R.id.tvHostList);
        createAgencyView = findViewById(R.id.tv_create_agency);

        inviteLayout = findViewById(R.id.llInvite);
        dataCenterLayout = findViewById(R.id.llDataCenter);
        hostListLayout = findViewById(R.id.llHostList);

        inviteTipsView = findViewById(R.id.tvInviteHostTips);

        hostRecyclerView = findViewById(R.id.rv_host_list);

        // The same adapter instance is cleared and refilled on each refresh, so it is created only
        // once here.
        hostAdapter = new AudienceAdapter(getContext(), 0);

        hostAdapter.setOnItemClickListener(this);
        hostAdapter.setOnItemLongClickListener(this);

        hostRecyclerView.setAdapter(hostAdapter);

        // These three targets are always clickable; the edit rows are added only in the setup
        // state.
        setOnClickListener(this, inviteLayout, createAgencyView, dataCenterLayout);
    }

    @Override
    public void initData() {
        requestGuildInfo();
    }

    /**
     * Opens the profile of the tapped host using the user id, not the host record id.
     */
    @Override
    public void onItemClick(RecyclerView recyclerView, View itemView, int position) {
        UserInfoApi.Bean bean = hostAdapter.getItem(position);
        UserDetailActivity.start(getContext(), bean.getUserId());
    }

    @Subscribe(
            threadMode = ThreadMode.MAIN,
            sticky = false // 粘性事件，订阅者能接收它注册前发出的事件，
    )
    public void onGuildUpdateEvent(GuildUpdateEvent event) {
        Logger.e("GuildUpdateEvent:" + event.toString());
        requestGuildInfo();
    }

    /**
     * Routes all registered clicks by view id. The create button submits, invite opens the invite
     * dialog, and the data center opens a browser page. The four edit rows each open a dialog
     * through the shared builder below.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tv_create_agency) {
            validateAndSubmit();
        } else if (view.getId() == R.id.llInvite) {
            // Receives the current guildId, which stays an empty string until a profile has
            // loaded.
            GuildHostInviteDialog dialog = new GuildHostInviteDialog(getContext(), guildId);
            dialog.show(getSupportFragmentManager(),
                    MusicListDialogFragment.class.getSimpleName());
        } else if (view.getId() == R.id.llDataCenter) {
            // 跳转到数据中心页面
            BrowserActivity.start(getContext(), AppConstants.debugHostUrl);
        } else {
            // Holds whichever dialog builder the matched branch prepares, so that a single show
            // call at the end covers all four edit rows.
            BaseDialog.CommonDialogBuilder builder;
            if (view.getId() == R.id.llGuildName) {
                InputDialog.InputBuilder inputBuilder = (InputDialog.InputBuilder) new InputDialog.InputBuilder(getContext())
                        .setTitle(R.string.title_guild_name);
                inputBuilder.confirmView.setText(getString(R.string.common_confirm));
                inputBuilder = (InputDialog.InputBuilder) inputBuilder.setCancelText(getString(R.string.common_cancel));
                builder = inputBuilder;
                inputBuilder.listener =
                        new InputDialog.InputListener() {
                            @Override
                            public void onConfirm(BaseDialog dialog, String content) {
                                // Empty input shows the name tip and keeps the previous name.
                                // Non-empty input updates both the field and its label, but
                                // nothing is sent until submission.
                                if (StringUtils.isEmpty(content)) {
                                    ToastUtils.showShort(R.string.guild_edit_name_tips);
                                    return;
                                }
                                guildName = content;
                                guildNameView.setText(content);
                            }

                            @Override
                            public void onCancel(BaseDialog dialog) {}
                        };
            } else if (view.getId() == R.id.llGuildRealname) {
                InputDialog.InputBuilder inputBuilder = (InputDialog.InputBuilder) new InputDialog.InputBuilder(getContext())
                        .setTitle(R.string.title_guild_realname);
                inputBuilder.confirmView.setText(getString(R.string.common_confirm));
                inputBuilder = (InputDialog.InputBuilder) inputBuilder.setCancelText(getString(R.string.common_cancel));
                builder = inputBuilder;
                inputBuilder.listener =
                        new InputDialog.InputListener() {
                            @Override
                            public void onConfirm(BaseDialog dialog, String content) {
                                // Same rule as the name dialog, applied to the real name with its
                                // own tip.
                                if (StringUtils.isEmpty(content)) {
                                    ToastUtils.showShort(R.string.guild_enter_realname_tips);
                                    return;
                                }
                                guildRealname = content;
                                guildRealnameView.setText(content);
                            }

                            @Override
                            public void onCancel(BaseDialog dialog) {}
                        };
            } else if (view.getId() == R.id.llWhatsApp) {
                InputDialog.InputBuilder inputBuilder = (InputDialog.InputBuilder) new InputDialog.InputBuilder(getContext())
                        .setTitle(R.string.title_guild_whatsapp);
                inputBuilder.confirmView.setText(getString(R.string.common_confirm));
                inputBuilder = (InputDialog.InputBuilder) inputBuilder.setCancelText(getString(R.string.common_cancel));
                builder = inputBuilder;
                inputBuilder.listener =
                        new InputDialog.InputListener() {
                            @Override
                            public void onConfirm(BaseDialog dialog, String content) {
                                // Same rule again for the WhatsApp number; the value is only kept
                                // locally until validateAndSubmit sends it.
                                if (StringUtils.isEmpty(content)) {
                                    ToastUtils.showShort(R.string.guild_enter_whatsapp_tips);
                                    return;
                                }
                                whatsApp = content;
                                whatsAppView.setText(content);
                            }

                            @Override
                            public void onCancel(BaseDialog dialog) {}
                        };
            } else if (view.getId() == R.id.llCountry) {

                // Lists the region keys from RegionManager as menu items; the selection is passed
                // to GuildDialogListener, which is built with this activity.
                MenuDialog.MenuDialogBuilder menuBuilder = new MenuDialog.MenuDialogBuilder(getContext())
            .setItems(Arrays.asList(RegionManager.getRegionKeys()));
                builder = menuBuilder;
                menuBuilder.listener = new GuildDialogListener(this);

            } else {
                // An unknown view id returns here, so builder is never shown uninitialised.
                return;
            }

            builder.show();
        }
    }
}
