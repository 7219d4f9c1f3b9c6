/*
 * Shows the public guild list and a notification icon for pending guild invitations. initView
 * binds the views, sends the adapter's apply and avatar child clicks to onChildClick, and moves
 * the icon below the status bar. initData loads the guild rows once, while onResume re-queries
 * invitations every time the screen comes back. An apply click asks for confirmation and then
 * sends a host application for that row's guild id; an avatar click opens the guild leader's
 * profile. The network callbacks write to notificationView and adapter, so they rely on initView
 * having assigned those fields.
 */
package com.draratra.android.ui.activity;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import callback.HttpCallback;

import com.blankj.utilcode.util.ToastUtils;
import com.hjq.widget.layout.WrapRecyclerView;
import com.draratra.android.R;
import com.draratra.android.http.api.GuildHostApplyApi;
import com.draratra.android.http.api.GuildInvitationListApi;
import com.draratra.android.http.api.GuildPrepareApi;
import com.draratra.android.http.api.GuildPublicListApi;
import com.draratra.android.http.model.HttpData;
import com.draratra.android.ui.dialog.ConfirmDialog;
import com.draratra.android.ui.dialog.GuildInviteListDialog;

import d9.ApiRequest;
import request.HttpRequest;

import app.ui.adapter.GuildListAdapter;

import app.common.ScreenUtils;

import statusbar.StatusBarConfig;

import log.Logger;

import base.BaseDialog;
import base.BaseListAdapter;

import base.BaseActivity;

import helper.ActivityHelper;

import java.util.List;

/**
 * Registered as the adapter's child-click listener, so clicks on the two child ids set in initView
 * arrive in onChildClick.
 */
public final class GuildListActivity extends BaseActivity implements BaseListAdapter.ChildClickListener {

    public TextView createButton;
    public View notificationView;
    public WrapRecyclerView recyclerView;
    public GuildListAdapter adapter;

    public GuildListActivity() {
        super(0);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_guild_list;
    }

    @Override
    public void initData() {
        loadPublicGuilds();
    }

    @Override
    public void initView() {
        createButton = findViewById(R.id.tv_guild_create);
        notificationView = findViewById(R.id.iv_notification);
        recyclerView = findViewById(R.id.rv_guild_list);

        adapter = new GuildListAdapter(getContext(), 0);
        // Only these two child ids are routed to onChildClick, and its branches test exactly these
        // ids.
        adapter.setOnChildClickListener(R.id.tv_guild_apply, this);
        adapter.setOnChildClickListener(R.id.iv_avatar, this);
        recyclerView.setAdapter(adapter);
        createButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GuildActivity.start(getContext(), true, false);
            }
        });
        // Keep the notification icon below the status bar.
        ViewGroup.LayoutParams lp = notificationView.getLayoutParams();
        if (lp instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) lp;
            int statusBarSize = StatusBarConfig.getStatusBarHeight(this);
            // The top margin is the status bar height plus 12 dip in pixels: with a 63 px status
            // bar and 12 dip converting to 36 px, the margin becomes 99 px.
            params.topMargin = statusBarSize + ScreenUtils.dipToPx(this, 12.0F);
            // Setting the params back makes the view lay out again with the new margin.
            notificationView.setLayoutParams(lp);
        }
    }

    @Override
    public void onRightClick(View v) {
        // The right toolbar action opens the invitation list dialog, tagged in the support
        // fragment manager with its class's simple name.
        GuildInviteListDialog dialog = new GuildInviteListDialog(getContext());
        dialog.show(getSupportFragmentManager(), GuildInviteListDialog.class.getSimpleName());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including the first, so the icon reflects invitations that changed
        // while the screen was in the background.
        loadInvitations();
    }

    @Override
    public void onClick(View v) {
    }

    public final void loadInvitations() {
        new ApiRequest(this, 0)
                .api(new GuildInvitationListApi(0))
                .request(new HttpCallback<HttpData<List<GuildInvitationListApi.Bean>>>(this) {
                    @Override
                    public void onSucceed(HttpData<List<GuildInvitationListApi.Bean>> data) {
                        // The icon is visible only for a non-null, non-empty list; a null body,
                        // null list or empty list makes it INVISIBLE, which keeps its layout
                        // space.
                        notificationView.setVisibility(data != null && data.getData() != null && !data.getData().isEmpty() ? View.VISIBLE : View.INVISIBLE);
                    }

                    @Override
                    public void onFail(Exception e) {
                        // A failed request hides the icon rather than leaving an earlier state.
                        notificationView.setVisibility(View.INVISIBLE);
                    }
                });
    }

    public final void loadPublicGuilds() {
        new ApiRequest(this, 0)
                .api(new GuildPublicListApi(0))
                .request(new HttpCallback<HttpData<List<GuildPrepareApi.ProfileBean>>>(this) {
                    @Override
                    public void onSucceed(HttpData<List<GuildPrepareApi.ProfileBean>> data) {
                        // A missing body or list leaves the rows already shown untouched.
                        if (data == null || data.getData() == null) {
                            return;
                        }
                        Logger.i("GuildGetInfoApi success");
                        // Old rows are cleared before the fetched list is set, so the adapter
                        // shows only this response.
                        adapter.clearData();
                        adapter.setData(data.getData());
                    }
                });
    }

    @Override
    public void onChildClick(RecyclerView recyclerView, View childView, int position) {
        if (childView.getId() == R.id.tv_guild_apply) {
            ConfirmDialog.ConfirmDialogBuilder builder = new ConfirmDialog.ConfirmDialogBuilder(ActivityHelper.getActivity(this));
            builder.messageView.setText(getString(R.string.guild_apply_host_tips));
            builder.confirmView.setText(getString(R.string.common_confirm));
            ConfirmDialog.ConfirmDialogBuilder cancelBuilder = builder.setCancelText(getString(R.string.common_cancel));
            cancelBuilder.listener = new ConfirmDialog.ConfirmDialogListener() {
                @Override
                public void onCancel(BaseDialog dialog) {
                }

                @Override
                public void onConfirm(BaseDialog dialog) {
                    // The row is looked up by the position captured at click time, but only when
                    // the user confirms, so it reflects whatever the adapter holds at that moment.
                    GuildPrepareApi.ProfileBean item = (GuildPrepareApi.ProfileBean) adapter.getItem(position);
                    applyForHost(item.id);
                }
            };
            cancelBuilder.show();
        } else if (childView.getId() == R.id.iv_avatar) {
            // Any exception from the lookup, cast or launch is printed and swallowed, so a bad
            // position does not crash the screen.
            try {
                GuildPrepareApi.ProfileBean item = (GuildPrepareApi.ProfileBean) adapter.getItem(position);
                UserDetailActivity.start(getContext(), item.leaderId);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public final void applyForHost(String guildId) {
        // A null or empty id is logged and no request is sent.
        if (TextUtils.isEmpty(guildId)) {
            Logger.i("guildId is null");
            return;
        }
        new HttpRequest(this, 0)
                .api(new GuildHostApplyApi(0).setGuildId(guildId))
                .request(new HttpCallback<HttpData<Boolean>>(this) {
                    @Override
                    public void onSucceed(HttpData<Boolean> data) {
                        // The success toast appears only when the payload is Boolean.TRUE; false,
                        // null or a null body show nothing.
                        if (data != null && Boolean.TRUE.equals(data.getData())) {
                            ToastUtils.showShort(getString(R.string.guild_apply_host_success));
                        }
                    }
                });
    }
}
