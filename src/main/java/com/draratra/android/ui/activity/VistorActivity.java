/*
 * Shows the list of users who visited the current user, loaded in pages of 30 from
 * UserVistorListApi with the logged-in user's id as visitee. The VIP level from the intent decides
 * three things: whether the buy-VIP button shows, whether pull-to-refresh and load-more are
 * enabled, and which mode the adapter renders. A single callback in loadVistors serves the first
 * load, refresh and load-more, using the page, refreshing and loadingMore fields to decide whether
 * to replace or append rows and which indicator to stop. Item taps open the visitor's profile, or
 * the VIP store for restricted rows when the user has no VIP.
 */
package com.draratra.android.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.hjq.widget.layout.WrapRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.draratra.android.R;
import com.draratra.android.http.api.UserInfoApi;
import com.draratra.android.http.api.UserVistorListApi;
import com.draratra.android.http.model.HttpData;
import com.draratra.android.widget.StatusLayout;
import com.tencent.liteav.basic.UserModelManager;

import request.HttpRequest;

import callback.HttpCallback;

import app.chat.ActionsExtsKt;
import app.chat.Route;

import androidx.annotation.NonNull;

import app.ui.adapter.VisitorAdapter;

import ui.overlay.OverlayConfig;

import app.user.profile.VipLevel2;

import refresh.RefreshListener;

import action.StatusAction;

import base.BaseListAdapter;

import base.BaseActivity;

/**
 * des   : 访客记录
 */
public final class VistorActivity extends BaseActivity
        implements StatusAction, RefreshListener, BaseListAdapter.OnItemClickListener {

    private WrapRecyclerView recyclerView;
    private SmartRefreshLayout refreshLayout;
    private StatusLayout statusLayout;
    private VisitorAdapter adapter;
    /**
     * These flags record which gesture started the pending request so its callback can stop the
     * matching indicator.
     */
    private boolean refreshing;
    private boolean loadingMore;
    /**
     * One-based page number sent to the server, moved by onRefresh, onLoadMore and load-more
     * failures.
     */
    private int page = 1;
    private int pageSize = 30;
    private boolean isVip;
    private int vipLevel = 0;
    private long vipExpiredTime = 0L;
    private TextView buyVipText;

    public VistorActivity() {
        super(0);
    }

    public static void startWithBean(Context context, UserInfoApi.Bean bean) {
        Intent intent = new Intent(context, VistorActivity.class);
        intent.putExtra("bean", bean);
        context.startActivity(intent);
    }

    /**
     * The StatusAction overrides below only delegate to the interface defaults, which work on the
     * layout returned by getStatusLayout.
     */
    @Override
    public void showLayout(Drawable drawable, CharSequence s, StatusLayout.OnRetryListener onRetryListener) {
        StatusAction.super.showLayout(drawable, s, onRetryListener);
    }

    @Override
    public void showEmpty() {
        StatusAction.super.showEmpty();
    }

    @Override
    public void showLoading() {
        StatusAction.super.showLoading();
    }

    @Override
    public void hideLoading() {
        StatusAction.super.hideLoading();
    }

    @Override
    public void showStatusCode(int code) {
        StatusAction.super.showStatusCode(code);
    }

    @Override
    public void showRetryLayout(StatusLayout.OnRetryListener onRetryListener) {
        StatusAction.super.showRetryLayout(onRetryListener);
    }

    @Override
    public void showLayoutWithIcon(int iconId, int hintId, StatusLayout.OnRetryListener onRetryListener) {
        StatusAction.super.showLayoutWithIcon(iconId, hintId, onRetryListener);
    }

    @Override
    public StatusLayout getStatusLayout() {
        return statusLayout;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_vistor;
    }

    @Override
    public void initView() {
        vipLevel = getIntent().getIntExtra("vipLevelValue", 0);
        vipExpiredTime = getIntent().getLongExtra("vipExpiredTime", 0);
        buyVipText = findViewById(R.id.tv_buy_vip);
        statusLayout = findViewById(R.id.hl_status_hint);
        refreshLayout = findViewById(R.id.rl_status_refresh);
        recyclerView = findViewById(R.id.rv_status_list);
        // Only VIP users get refresh and load-more listeners, so non-VIP users see just the first
        // page.
        isVip = vipLevel > 0;
        if (isVip) {
            buyVipText.setVisibility(View.GONE);
            refreshLayout.setOnRefreshLoadMoreListener(this);
        } else {
            buyVipText.setVisibility(View.VISIBLE);
        }
        // The adapter receives the VIP flag and adjusts how rows are shown.
        adapter = new VisitorAdapter(this, isVip);
        adapter.setOnItemClickListener(this);
        recyclerView.setAdapter(adapter);
        buyVipText.setOnClickListener(view -> openVipPage(view));
    }

    @Override
    public void initData() {
        // Shows the loading state before the first request; the callback hides it on success and
        // on failure.
        StatusAction.super.showLoading();
        loadVistors();
    }

    private void openVipPage(View view) {
        // Converts the stored int level to VipLevel2 and opens the VIP store route with the expiry
        // time.
        VipLevel2 level = VipLevel2.Companion.fromValue(vipLevel);
        ActionsExtsKt.navigate(new Route.VipStore(level, vipExpiredTime), getContext(), null);
    }

    private void loadVistors() {
        HttpRequest httpRequest = new HttpRequest(this, 0).api(new UserVistorListApi(0).setPageNo(page)
                .setPageSize(pageSize).setVisiteeId(UserModelManager.getInstance().getUserModel().userId));
        httpRequest.request(new HttpCallback<HttpData<UserVistorListApi.Bean>>(this) {
            @Override
            public void onSucceed(HttpData<UserVistorListApi.Bean> data) {
                VistorActivity.this.hideLoading();
                // A missing payload empties the list and shows the empty state whatever page was
                // requested.
                if (data == null || data.getData() == null) {
                    adapter.clearData();
                    VistorActivity.this.showEmpty();
                } else {
                    if (data.getData().records == null || data.getData().records.isEmpty()) {
                        // An empty page after page 1 means the end of the list: existing rows stay
                        // and no empty state appears.
                        if (page == 1) {
                            adapter.clearData();
                            VistorActivity.this.showEmpty();
                        }
                    } else {
                        // Page 1 clears old rows first, so a refresh replaces the list, while
                        // later pages append.
                        if (page == 1) {
                            adapter.clearData();
                        }
                        adapter.addData(data.getData().records);
                    }
                }
                // Each indicator is stopped only if its gesture started this request, and the flag
                // is reset for the next gesture.
                if (refreshing) {
                    refreshLayout.finishRefresh();
                    refreshing = false;
                }
                if (loadingMore) {
                    refreshLayout.finishLoadMore();
                    loadingMore = false;
                }
            }

            @Override
            public void onFail(Exception e) {
                super.onFail(e);
                VistorActivity.this.hideLoading();
                if (refreshing) {
                    refreshLayout.finishRefresh();
                    refreshing = false;
                }
                if (loadingMore) {
                    refreshLayout.finishLoadMore();
                    loadingMore = false;
                    // Rolls back the increment from onLoadMore. For example, if page 3 fails, page
                    // returns to 2 and the next load-more requests 3 again.
                    page -= 1;
                }
            }
        });
    }

    @Override
    public void onRefresh(@NonNull OverlayConfig refreshLayout) {
        refreshing = true;
        // Refresh always restarts from the first page.
        page = 1;
        loadVistors();
    }

    @Override
    public void onLoadMore(@NonNull OverlayConfig refreshLayout) {
        loadingMore = true;
        // The page is advanced before the request, and onFail undoes this if the request fails.
        page += 1;
        loadVistors();
    }

    @Override
    public void onItemClick(RecyclerView recyclerView, View itemView, int position) {
        // Without VIP only the first three visitors can be opened
        if (vipLevel <= 0 && position > 2) {
            // Clicks the buy button to reuse its listener, which opens the VIP store.
            buyVipText.performClick();
        } else {
            // Rows that can be opened take the visitor's user id from the row's base info to open
            // the profile.
            UserInfoApi.ResultBean bean = adapter.getItem(position);
            UserDetailActivity.start(getContext(), bean.base.getUserId());
        }
    }
}
