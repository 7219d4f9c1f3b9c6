/*
 * Shows the users blocked in one room and lets the user unblock one after confirming. The list is
 * loaded once in initData and again after each unblock the server reports as done. Unlike the
 * admin list, a null reply or a failed load shows the empty state without clearing the adapter
 * first.
 */
package com.draratra.android.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.hjq.widget.layout.WrapRecyclerView;
import com.draratra.android.R;
import com.draratra.android.http.api.RoomBlacklistApi;
import com.draratra.android.http.api.RoomUnBlockApi;
import com.draratra.android.http.model.HttpData;
import com.draratra.android.ui.dialog.ConfirmDialog;
import com.draratra.android.widget.StatusLayout;

import app.core.ActivityStack;
import app.ui.adapter.BlockListAdapter2;

import callback.HttpCallback;
import request.HttpRequest;
import action.StatusAction;
import log.Logger;
import base.BaseDialog;
import base.BaseListAdapter;
import base.BaseActivity;
import helper.ActivityHelper;

public final class RoomBlockedListActivity extends BaseActivity implements StatusAction, BaseListAdapter.ChildClickListener {

    /**
     * Replaced in initView by the "roomId" intent extra, which is null if the activity was not
     * started through start.
     */
    public String roomId = "";
    public BlockListAdapter2 adapter;
    public StatusLayout statusLayout;

    public int pageNo = 1;
    /**
     * A single page of up to 10000 entries is requested; no further pages are fetched.
     */
    public int pageSize = 10000;

    public WrapRecyclerView recyclerView;

    public RoomBlockedListActivity() {
        super(0);
    }

    public static void start(Context context, String mRoomId) {
        Intent intent = new Intent(context, RoomBlockedListActivity.class);
        intent.putExtra("roomId",  mRoomId);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_blockedlist;
    }

    @Override
    public void initView() {
        roomId =  getIntent().getStringExtra("roomId");

        statusLayout = findViewById(R.id.hl_status_hint);
        recyclerView = findViewById(R.id.rv_block_list);

        // Only the remove icon is wired here, so tapping a name or avatar does nothing.
        adapter = new BlockListAdapter2(ActivityHelper.getContext(this));
        adapter.setOnChildClickListener(R.id.iv_remove_block, this);
        recyclerView.setAdapter(adapter);

    }

    @Override
    public void initData() {
       loadBlacklist();
    }



    @Override
    public StatusLayout getStatusLayout() {
        return statusLayout;
    }

    /**
     * The reply wraps its rows in a records list rather than returning a bare list.
     */
    private void loadBlacklist() {
        new HttpRequest(this, 0)
                .api(new RoomBlacklistApi(0)
                        .setPageNo(pageNo)
                        .setPageSize(pageSize)
                        .setRoomId(roomId))
                .request(new HttpCallback<HttpData<RoomBlacklistApi.Bean>>(this) {
                    @Override
                    public void onSucceed(HttpData<RoomBlacklistApi.Bean> data) {

                        // Returns before clearData, so rows from an earlier load stay in the
                        // adapter behind the empty state.
                        if (data == null || data.getData() == null) {
                            RoomBlockedListActivity.this.showEmpty();
                            return;
                        }
                        adapter.clearData();
                        Logger.e("The RoomMineApi info: %s", data.toString());

                        // Either a null or an empty records list is shown as empty; otherwise the
                        // records become the adapter's rows as they are, with no filtering.
                        if (data.getData().records == null || data.getData().records.isEmpty()) {
                            RoomBlockedListActivity.this.showEmpty();
                        } else {
                            adapter.setData(data.getData().records);
                            RoomBlockedListActivity.this.showComplete();
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                        // The adapter is not cleared here either, matching the null-reply path
                        // above.
                        RoomBlockedListActivity.this.showEmpty();
                    }
                });
    }


    /**
     * Only a reply whose data is Boolean.TRUE shows the success toast and triggers a reload; any
     * other reply leaves the list as it is.
     */
    private void requestUnblock( String userId) {
        new HttpRequest(this, 0)
                .api(new RoomUnBlockApi(0)
                        .setUserId(userId)
                        .setRoomId(roomId))
                .request(new HttpCallback<HttpData<Boolean>>(this) {
                    @Override
                    public void onSucceed(HttpData<Boolean> result) {
                        if (result != null && Boolean.TRUE.equals(result.getData())) {
                            Logger.e("The UserFollowApi info: %s", result.getData().toString());
                            ToastUtils.showShort(getString(R.string.tips_success));
                            loadBlacklist();
                        }
                    }
                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                    }
                });
    }

    /**
     * The dialog is shown on ActivityStack's current activity and skipped when that is null,
     * finishing or destroyed. It uses a fixed title with no user name, and it cannot be cancelled,
     * so only its buttons close it.
     */
    public void confirmUnblock( String userId) {
        Activity activity = ActivityStack.getInstance().currentActivity;

        if (activity != null && !activity.isFinishing()
                && !activity.isDestroyed()) {
            ConfirmDialog.ConfirmDialogBuilder builder = new ConfirmDialog.ConfirmDialogBuilder(activity)
                    .setTitle(R.string.dialog_title_unblock).setConfirmText(R.string.common_ok).setCancelText(R.string.common_cancel).setCancelable(false);
            builder.listener = new ConfirmDialog.ConfirmDialogListener() {
                        @Override
                        public void onConfirm(BaseDialog dialog) {
                            requestUnblock(userId);
                        }

                        @Override
                        public void onCancel(BaseDialog dialog) {

                        }
                    };
            builder.show();
        }
    }

    @Override
    public void onChildClick(RecyclerView recyclerView, View childView, int position) {
        // The position indexes the adapter's current rows, and each row supplies the user id sent
        // to the unblock request.
        if (childView.getId() == R.id.iv_remove_block) {
            confirmUnblock(adapter.getItem(position).getUserId());
        }
    }
}
