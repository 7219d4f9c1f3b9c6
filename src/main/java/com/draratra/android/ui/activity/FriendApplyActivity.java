/*
 * Lists incoming friend requests and lets the user accept or reject each one that is still in the
 * sent state. initView hooks the refresh layout and the adapter's agree, reject and row clicks to
 * this activity. initData shows loading and calls requestFriendRequests, which pull-to-refresh and
 * each successful reply also run. A successful reply also posts a FriendUpdateEvent on the default
 * EventBus so that other subscribers can react to the change. The StatusAction methods forward to
 * StatusActions with this activity.
 */
package com.draratra.android.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.hjq.widget.layout.WrapRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.draratra.android.R;
import com.draratra.android.http.api.UserFriendRequestListApi;
import com.draratra.android.http.api.UserReplyFriendApi;
import com.draratra.android.http.model.HttpData;
import com.draratra.android.ui.event.FriendUpdateEvent;
import com.draratra.android.widget.StatusLayout;

import d9.ApiRequest;
import request.HttpRequest;

import androidx.annotation.NonNull;

import ui.overlay.OverlayConfig;

import app.ui.adapter.FriendRequestAdapter;

import app.common.AppConstants;

import callback.HttpCallback;

import org.greenrobot.eventbus.EventBus;

import refresh.RefreshListener;

import action.StatusAction;
import status.StatusActions;

import log.Logger;

import base.BaseListAdapter;

import base.BaseActivity;

import java.util.List;

/**
 * 好友申请列表
 */
public final class FriendApplyActivity extends BaseActivity
        implements StatusAction, RefreshListener,
        BaseListAdapter.OnItemClickListener, BaseListAdapter.ChildClickListener {

    public StatusLayout statusLayout;
    public SmartRefreshLayout refreshLayout;
    public WrapRecyclerView recyclerView;

    public FriendRequestAdapter adapter;
    public boolean refreshing;

    public FriendApplyActivity() {
        super(0);
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, FriendApplyActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_friend_apply;
    }

    @Override
    public void initView() {

        statusLayout = findViewById(R.id.hl_status_hint);
        refreshLayout = findViewById(R.id.rl_status_refresh);
        refreshLayout.setOnRefreshListener(this);
        recyclerView = findViewById(R.id.rv_status_list);

        // The agree and reject buttons share this listener, and onChildClick tells them apart by
        // view id.
        adapter = new FriendRequestAdapter(this, 0);
        adapter.setOnChildClickListener(R.id.tv_friend_agree, this);
        adapter.setOnChildClickListener(R.id.tv_friend_reject, this);
        adapter.setOnItemClickListener(this);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void initData() {
        StatusActions.showLoading(this);
        requestFriendRequests();
    }

    @Override
    public void onItemClick(RecyclerView recyclerView, View itemView, int position) {
        // Opens the requester's detail screen using item.user.base, so both user and base must be
        // set on every row.
        UserFriendRequestListApi.Bean item = adapter.getItem(position);
        UserDetailActivity.start(getContext(), item.user.base.getUserId());
    }

    /**
     * 获取好友申请列表
     */
    public final void requestFriendRequests() {
        // Loads the whole request list with no paging. The adapter is cleared before the response
        // is checked, so a null or empty result leaves no old rows and shows the empty state;
        // otherwise the rows are set and the layout is marked complete. finishRefresh runs on both
        // outcomes so that the pull animation stops either way.
        new ApiRequest(this, 0)
                .api(new UserFriendRequestListApi(0))
                .request(new HttpCallback<HttpData<List<UserFriendRequestListApi.Bean>>>(this) {
                    @Override
                    public void onSucceed(HttpData<List<UserFriendRequestListApi.Bean>> data) {
                        adapter.clearData();
                        if (data == null || data.getData() == null ||
                                data.getData().isEmpty()) {
                            StatusActions.showEmpty(FriendApplyActivity.this);
                        } else {
                            Logger.e("The RoomNewListApi info: %s", data.getData().toString());
                            adapter.setData(data.getData());
                            StatusActions.showComplete(FriendApplyActivity.this);
                        }
                        refreshLayout.finishRefresh();
                    }

                    @Override
                    public void onFail(Exception e) {
                        // A failed load shows the empty state rather than an error. The old rows
                        // stay in the adapter because only a successful response clears it.
                        StatusActions.showEmpty(FriendApplyActivity.this);
                        refreshLayout.finishRefresh();
                    }
                });
    }

    @Override
    public void onChildClick(RecyclerView recyclerView, View itemView, int position) {
        //同意
        if (itemView.getId() == R.id.tv_friend_agree) {
            UserFriendRequestListApi.Bean item = adapter.getItem(position);
            if (item == null) {
                return;
            }
            if (item.invitation == null) {
                return;
            }
            if (!StringUtils.equals(item.invitation.status, AppConstants.InviteStatus.SENT.getValue())) {
                return;
            }
            // The reject branch below follows the same checks and sends "REJECTED" in place of
            // "ACCEPTED".
            replyFriendInvitation(item.invitation.id, "ACCEPTED");
            //拒绝
        } else if (itemView.getId() == R.id.tv_friend_reject) {
            UserFriendRequestListApi.Bean item = adapter.getItem(position);
            if (item == null) {
                return;
            }
            if (item.invitation == null) {
                return;
            }
            if (!StringUtils.equals(item.invitation.status, AppConstants.InviteStatus.SENT.getValue())) {
                return;
            }
            replyFriendInvitation(item.invitation.id, "REJECTED");
        }
    }

    /**
     * 回复好友申请
     */
    public final void replyFriendInvitation(String invitationId, String status) {
        // Sends the answer, and only a response whose data is Boolean.TRUE counts as success. On
        // success it shows a toast, reloads the list so that it reflects the answer, and posts the
        // update event; any other response does nothing.
        new HttpRequest(this, 0)
                .api(new UserReplyFriendApi(0).setInvitationId(invitationId).setStatus(status))
                .request(new HttpCallback<HttpData<Boolean>>(this) {
                    @Override
                    public void onSucceed(HttpData<Boolean> data) {
                        if (data == null || !Boolean.TRUE.equals(data.getData())) {
                            return;
                        }
                         Logger.e("The UserReplyFriendApi info: %s", data.getData().toString());
                        ToastUtils.showShort(FriendApplyActivity.this.getString(R.string.tips_success));
                        FriendApplyActivity.this.requestFriendRequests();

                        EventBus.getDefault().post(new FriendUpdateEvent(0));
                    }

                    @Override
                    public void onFail(Exception e) {
                        // On failure only the base handling runs; the list is not reloaded.
                        super.onFail(e);
                    }
                });
    }

    @Override
    public StatusLayout getStatusLayout() {
        return statusLayout;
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

    @Override
    public void onRefresh(@NonNull OverlayConfig refreshLayout) {
        // Pull-to-refresh reloads the same list; requestFriendRequests stops the animation when
        // its response arrives.
        refreshing = true;
        requestFriendRequests();
    }
}
