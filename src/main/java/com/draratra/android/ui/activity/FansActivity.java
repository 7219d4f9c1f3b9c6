/*
 * Shows a list of users for one of three page types passed in the launching intent: type 1 loads
 * the followed list, type 2 the fans list, and type 3 only sets its title and shows the empty
 * state. start() puts the type under the "pageType" extra, and initData reads it back, sets the
 * title and fires the matching request. Both request callbacks fill the shared AudienceAdapter or
 * switch the status layout to empty. The StatusAction methods forward to StatusActions with this
 * activity, which reaches the layout through getStatusLayout. Tapping a row opens that user's
 * detail screen.
 */
package com.draratra.android.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.hjq.widget.layout.WrapRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.draratra.android.R;
import com.draratra.android.http.api.UserFansListApi;
import com.draratra.android.http.api.UserIdolListApi;
import com.draratra.android.http.api.UserInfoApi;
import com.draratra.android.http.model.HttpData;
import com.draratra.android.widget.StatusLayout;

import request.HttpRequest;

import app.ui.adapter.AudienceAdapter;

import callback.HttpCallback;

import log.Logger;

import action.StatusAction;
import status.StatusActions;
import pa.TitleHelper;

import base.BaseListAdapter;

import base.BaseActivity;

/**
 * 粉丝列表
 */
public final class FansActivity extends BaseActivity
        implements StatusAction, BaseListAdapter.OnItemClickListener {

    /**
     * Built in initView with the current pageType; both request callbacks write their records into
     * it.
     */
    public AudienceAdapter adapter;

    public StatusLayout statusLayout;
    public SmartRefreshLayout refreshLayout;
    public WrapRecyclerView recyclerView;

    /**
     * page and pageSize are sent unchanged with each request; with page 1 and size 10000, one
     * request asks for up to 10000 records, so the whole list arrives in a single page.
     */
    public int page = 1;
    public int pageSize = 10000;

    /**
     * 1 is the followed list, 2 the fans list and 3 the friends list; initData falls back to 1
     * when the extra is missing.
     */
    public int pageType = 1;

    /**
     * When true, a successful response ends the pull-to-refresh animation and resets this flag to
     * false.
     */
    public boolean refreshing;

    public FansActivity() {
        super(0);
    }

    /**
     * pageType should be 1, 2 or 3; any other value matches no case in initData and leaves the
     * loading state on screen.
     */
    public static void start(Context context, int pageType) {
        Intent intent = new Intent(context, FansActivity.class);
        intent.putExtra("pageType", pageType);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_fans;
    }

    @Override
    public void initData() {

        pageType = getIntent().getIntExtra("pageType", 1);
        // Loading is shown before the switch, so every case must replace it: cases 1 and 2 do so
        // in their callbacks, and case 3 directly with the empty state.
        StatusActions.showLoading(this);
        switch (pageType) {
            case 1:
                TitleHelper.setTitle(this, R.string.title_follow);
                requestFollowList();
                break;
            case 2:
                TitleHelper.setTitle(this, R.string.title_fans);
                requestFansList();
                break;
            case 3:
                TitleHelper.setTitle(this, R.string.title_friends);
                StatusActions.showEmpty(this);
                break;
        }
    }

    @Override
    public void initView() {
        statusLayout = findViewById(R.id.hl_status_hint);
        refreshLayout = findViewById(R.id.rl_status_refresh);
        recyclerView = findViewById(R.id.rv_status_list);

        // The adapter receives pageType as it stands at the moment initView runs.
        adapter = new AudienceAdapter(this, pageType);
        adapter.setOnItemClickListener(this);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public StatusLayout getStatusLayout() {
        return statusLayout;
    }

    /**
     * Does nothing; the request callbacks clear the adapter themselves before setting new rows.
     */
    public final void clearData() {

    }

    @Override
    public void showLayout(Drawable drawable, CharSequence hint, StatusLayout.OnRetryListener listener) {
        StatusActions.showLayout(this, drawable, hint, listener);
    }

    @Override
    public void showLayout(int drawableId, int stringId, StatusLayout.OnRetryListener listener) {
        StatusActions.showLayout(this, drawableId, stringId, listener);
    }

    @Override
    public void showEmpty() {
        StatusActions.showEmpty(this);
    }

    @Override
    public void showComplete() {
        StatusActions.showComplete(this);
    }

    @Override
    public void showLoading(int id) {
        StatusActions.showLoading(this, id);
    }

    @Override
    public void showLoading() {
        StatusActions.showLoading(this);
    }

    @Override
    public void showError(StatusLayout.OnRetryListener listener) {
        StatusActions.showError(this, listener);
    }

    /**
     * 获取关注列表
     */
    public final void requestFollowList() {
        // Asks for the followed users with the current page and pageSize. On success the status
        // layout is first set to complete, then to empty when the response, its data or its
        // records are null or empty; otherwise the adapter's rows are replaced by the records.
        new HttpRequest(this, 0)
                .api(new UserIdolListApi(0).setPageNo(page).setPageSize(pageSize))
                .request(new HttpCallback<HttpData<UserIdolListApi.Bean>>(this) {
                    @Override
                    public void onSucceed(HttpData<UserIdolListApi.Bean> data) {
                        StatusActions.showComplete(FansActivity.this);
                        if (data == null || data.getData() == null) {
                            StatusActions.showEmpty(FansActivity.this);
                        } else {
                            Logger.e("The RoomMineApi info: %s", data.toString());
                            if (data.getData().records == null || data.getData().records.isEmpty()) {
                                StatusActions.showEmpty(FansActivity.this);
                            } else {
                                // clearData runs before setData so that rows from an earlier
                                // response are not kept.
                                adapter.clearData();
                                adapter.setData(data.getData().records);
                            }
                        }

                        if (refreshing) {
                            refreshLayout.finishRefresh();
                            refreshing = false;
                        }
                    }

                    // After the base handling, the layout is set to complete so the loading state
                    // does not stay on screen; the adapter keeps whatever rows it already had.
                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                        StatusActions.showComplete(FansActivity.this);
                    }
                });
    }

    /**
     * 获取粉丝列表
     */
    public final void requestFansList() {
        // Same flow as requestFollowList, but it uses the fans API and its record type.
        new HttpRequest(this, 0)
                .api(new UserFansListApi(0).setPageNo(page).setPageSize(pageSize))
                .request(new HttpCallback<HttpData<UserFansListApi.Bean>>(this) {
                    @Override
                    public void onSucceed(HttpData<UserFansListApi.Bean> data) {
                        StatusActions.showComplete(FansActivity.this);
                        if (data == null || data.getData() == null) {
                            StatusActions.showEmpty(FansActivity.this);
                        } else {
                            Logger.e("The RoomMineApi info: %s", data.toString());
                            if (data.getData().records == null || data.getData().records.isEmpty()) {
                                StatusActions.showEmpty(FansActivity.this);
                            } else {
                                adapter.clearData();
                                adapter.setData(data.getData().records);
                            }
                        }
                        if (refreshing) {
                            refreshLayout.finishRefresh();
                            refreshing = false;
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                        StatusActions.showComplete(FansActivity.this);
                    }
                });
    }

    @Override
    public void onItemClick(RecyclerView recyclerView, View itemView, int position) {
        // The item is cast to UserInfoApi.Bean, so the adapter's records must be of that type; the
        // user id from that item opens UserDetailActivity.
        UserInfoApi.Bean info = (UserInfoApi.Bean) adapter.getItem(position);
        UserDetailActivity.start(getContext(), info.getUserId());
    }
}
