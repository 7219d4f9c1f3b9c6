/*
 * Shows the user's blocked list: either the users the system has banned (when the "type" extra is
 * "system") or the users the current user has blocked (any other value, including none). initData
 * reads the type and calls loadBlockedList, which picks the matching API, fills the adapter and
 * switches the status layout between content and empty. Tapping a row's remove icon opens a
 * confirmation dialog, whose confirm button leads to requestUnblock. A successful unblock shows a
 * tip and reloads the list. Tapping the avatar or nickname opens that user's detail screen
 * instead.
 */
package com.draratra.android.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import action.StatusAction;
import app.ui.adapter.BlockListAdapter2;
import androidx.annotation.NonNull;
import base.BaseActivity;
import base.BaseDialog;
import base.BaseListAdapter;
import callback.HttpCallback;

import com.hjq.widget.layout.WrapRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.draratra.android.R;
import com.draratra.android.http.api.SystemBlackUserRemoveApi;
import com.draratra.android.http.api.UserBanlistApi;
import com.draratra.android.http.api.UserBlacklistApi;
import com.draratra.android.http.api.UserFansListApi;
import com.draratra.android.http.api.UserInfoApi;
import com.draratra.android.http.api.UserUnBlockApi;
import com.draratra.android.http.model.HttpData;
import com.draratra.android.ui.dialog.MessageDialog;
import com.draratra.android.ui.dialog.TipsDialog;
import com.draratra.android.widget.StatusLayout;

import java.util.ArrayList;

import ui.overlay.OverlayConfig;
import log.Logger;
import app.core.ActivityStack;
import refresh.RefreshListener;
import request.HttpRequest;
import app.common.StringUtils;

/**
 * Both loading and unblocking branch on the same type check, so the list that is shown and the API
 * used to remove an entry always match.
 */
public final class BlockedListActivity extends BaseActivity
        implements StatusAction,
                   RefreshListener,
                   BaseListAdapter.ChildClickListener {
    public TextView tipsView;
    public SmartRefreshLayout refreshLayout;
    public StatusLayout statusLayout;
    public WrapRecyclerView recyclerView;
    public BlockListAdapter2 adapter;
    /**
     * Taken from the launching intent; "system" selects the system ban list and anything else,
     * including null, selects the user's own blacklist.
     */
    public String type;
    /**
     * Sent as the page number on every load. Nothing in this class changes it, so every load asks
     * for the same page.
     */
    public int pageIndex = 1;
    /**
     * Page size sent with every list request, so a single request covers up to 1000 entries.
     */
    public int pageSize = 1000;

    public BlockedListActivity() {
        super(0);
    }

    /**
     * Starts the screen with the type stored under the "type" extra. initData reads that same key
     * back.
     */
    public static void start(Context context, final String type) {
        Intent intent = new Intent(context, BlockedListActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_blockedlist;
    }

    @Override
    public void initData() {
        // Depends on initView having run first, because loadBlockedList uses tipsView and adapter.
        type = getIntent().getStringExtra("type");
        loadBlockedList();
    }

    @Override
    public void initView() {
        tipsView = (TextView) findViewById(R.id.tv_block_tips);
        refreshLayout = (SmartRefreshLayout) findViewById(R.id.rl_status_refresh);
        statusLayout = (StatusLayout) findViewById(R.id.hl_status_hint);
        recyclerView = (WrapRecyclerView) findViewById(R.id.rv_block_list);
        adapter = new BlockListAdapter2(getContext());
        adapter.setOnChildClickListener(R.id.iv_remove_block, this);
        adapter.setOnChildClickListener(R.id.tv_nick_name, this);
        adapter.setOnChildClickListener(R.id.iv_avatar, this);
        recyclerView.setAdapter(adapter);
    }

    public final void loadBlockedList() {
        // TextUtils.equals accepts null, so a missing type falls through to the user blacklist
        // branch. In this branch the tips text is hidden.
        if (StringUtils.isMeaningful(type) && TextUtils.equals(type, "system")) {
            tipsView.setVisibility(View.GONE);
            new HttpRequest(this, 0)
                    .api(
                            new UserBanlistApi()
                                    .setPageNo(pageIndex)
                                    .setPageSize(pageSize))
                    .request(
                            new HttpCallback<HttpData<UserBanlistApi.Bean>>(this) {
                                @Override
                                public void onSucceed(final HttpData<UserBanlistApi.Bean> result) {
                                    // Ends the adapter's loading state before the result is
                                    // checked, so the loading state clears on empty responses too.
                                    adapter.finishLoading();
                                    // A null response or null payload counts as an empty list, but
                                    // the adapter's old data is left in place here.
                                    if (result == null
                                            || result.getData() == null) {
                                        showEmpty();
                                        return;
                                    }
                                    Logger.info(
                                            "The UserBanlistApi info: %s", result.toString());
                                    if (result.getData().records != null
                                            && !result.getData().records
                                                    .isEmpty()) {
                                        // Ban records wrap the user, so each record's user field
                                        // is copied into a plain user list the adapter can show.
                                        // For example, three records produce three users, in the
                                        // same order.
                                        ArrayList<UserInfoApi.Bean> userList =
                                                new ArrayList<>();
                                        for (UserBanlistApi.BlackBean black :
                                                result.getData().records) {
                                            userList.add(black.user);
                                        }
                                        adapter.setData(userList);
                                        showContent();
                                    } else {
                                        // Clearing first stops rows from an earlier load staying
                                        // visible behind the empty state.
                                        adapter.clearData();
                                        showEmpty();
                                    }
                                }

                                // After the base failure handling, the adapter's loading state is
                                // ended and the empty state is shown.
                                @Override
                                public void onFail(final Exception e) {
                                    super.onFail(e);
                                    adapter.finishLoading();
                                    showEmpty();
                                }
                            });
        } else {
            // The tips text is shown only for the user's own blacklist.
            tipsView.setVisibility(View.VISIBLE);
            new HttpRequest(this, 0)
                    .api(
                            new UserBlacklistApi(0)
                                    .setPageNo(pageIndex)
                                    .setPageSize(pageSize))
                    .request(
                            new HttpCallback<HttpData<UserFansListApi.Bean>>(this) {
                                @Override
                                public void onSucceed(final HttpData<UserFansListApi.Bean> result) {
                                    adapter.finishLoading();
                                    if (result == null
                                            || result.getData() == null) {
                                        showEmpty();
                                        return;
                                    }
                                    Logger.info(
                                            "The UserBlacklistApi info: %s", result.toString());
                                    if (result.getData().records != null
                                            && !result.getData().records
                                                    .isEmpty()) {
                                        // Unlike the system branch, these records are passed to
                                        // the adapter as they are, with no mapping.
                                        adapter.setData(result.getData().records);
                                        showContent();
                                    } else {
                                        adapter.clearData();
                                        showEmpty();
                                    }
                                }

                                @Override
                                public void onFail(final Exception e) {
                                    super.onFail(e);
                                    adapter.finishLoading();
                                    showEmpty();
                                }
                            });
        }
    }

    /**
     * Removes one user from whichever list the type selects, using the system removal API or the
     * user unblock API. On success it shows a "success" tip dialog and reloads the list. On
     * failure it only ends the refresh.
     */
    public final void requestUnblock(String userId) {
        if (StringUtils.isMeaningful(type) && TextUtils.equals(type, "system")) {
            new HttpRequest(this, 0)
                    .api(new SystemBlackUserRemoveApi(0).setUserId(userId))
                    .request(
                            new HttpCallback<HttpData<Boolean>>(this) {
                                @Override
                                public void onSucceed(final HttpData<Boolean> result) {
                                    Logger.info(
                                            "The SystemBlackUserRemoveApi info: %s",
                                            String.valueOf(result.getData()));
                                    final TipsDialog.TipDialogBuilder builder =
                                            new TipsDialog.TipDialogBuilder(BlockedListActivity.this.getContext());
                                    builder.iconView.setImageResource(R.drawable.tips_finish_ic);
                                    builder.messageView.setText(
                                            BlockedListActivity.this.getString(R.string.tips_success));
                                    builder.show();
                                    // The list is fetched again rather than removing the row
                                    // locally, so the screen matches what the server now holds.
                                    loadBlockedList();
                                    refreshLayout.finishRefresh();
                                }

                                @Override
                                public void onFail(final Exception e) {
                                    super.onFail(e);
                                    // Stops the refresh indicator so it does not keep spinning
                                    // after a failed unblock.
                                    refreshLayout.finishRefresh();
                                }
                            });
        } else {
            new HttpRequest(this, 0)
                    .api(new UserUnBlockApi(0).setUserId(userId))
                    .request(
                            new HttpCallback<HttpData<Boolean>>(this) {
                                @Override
                                public void onSucceed(final HttpData<Boolean> result) {
                                    Logger.info(
                                            "The UserFollowApi info: %s",
                                            String.valueOf(result.getData()));
                                    final TipsDialog.TipDialogBuilder builder =
                                            new TipsDialog.TipDialogBuilder(BlockedListActivity.this.getContext());
                                    builder.iconView.setImageResource(R.drawable.tips_finish_ic);
                                    builder.messageView.setText(
                                            BlockedListActivity.this.getString(R.string.tips_success));
                                    builder.show();
                                    // Same reload-after-success step as the system branch.
                                    loadBlockedList();
                                    refreshLayout.finishRefresh();
                                }

                                @Override
                                public void onFail(final Exception e) {
                                    super.onFail(e);
                                    refreshLayout.finishRefresh();
                                }
                            });
        }
    }

    @Override
    public StatusLayout getStatusLayout() {
        return statusLayout;
    }

    @Override
    public void onChildClick(RecyclerView recyclerView, View childView, int position) {
        // Child views are told apart by id. The remove icon asks for confirmation before anything
        // is sent, while the avatar and nickname both open the detail screen for the user at that
        // position.
        if (childView.getId() == R.id.iv_remove_block) {
            confirmUnblock(adapter.getItem(position).getUserId());
        } else if (childView.getId() == R.id.iv_avatar
                || childView.getId() == R.id.tv_nick_name) {
            UserDetailActivity.start(this, adapter.getItem(position).getUserId());
        }
    }

    @Override
    public void onRefresh(@NonNull OverlayConfig refreshLayout) {}

    @Override
    public void onLoadMore(@NonNull OverlayConfig refreshLayout) {
        // Sends the same request as the first load, with the same pageIndex and pageSize.
        loadBlockedList();
    }

    /**
     * Shows the confirmation dialog on whatever activity is on top of the stack, not necessarily
     * this one. If there is no top activity, or it is finishing or destroyed, the method returns
     * without asking and nothing is unblocked.
     */
    public void confirmUnblock(String userId) {
        // Get the top Activity of the Activity stack
        final Activity topActivity = ActivityStack.getInstance().topActivity;
        // Only show the dialog while the top Activity is still alive
        if (topActivity == null
                || topActivity.isFinishing()
                || topActivity.isDestroyed()) {
            return;
        }

        // Not cancelable, so the dialog closes only through the OK or Cancel buttons. Cancel does
        // nothing.
        final MessageDialog.Builder builder = new MessageDialog.Builder(topActivity)
                .setMessageRes(R.string.dialog_title_unblock)
                .setConfirmText(R.string.common_ok)
                .setCancelText(R.string.common_cancel)
                .setCancelable(false);
        builder.listener =
                new MessageDialog.ButtonListener() {
                    @Override
                    public void onCancel(BaseDialog dialog) {}

                    @Override
                    public void onConfirm(BaseDialog dialog) {
                        // The userId captured when the dialog opened is the one sent, even if the
                        // list has reloaded since.
                        unblockUser(BlockedListActivity.this, userId);
                    }
                };
        builder.show();
    }

    /**
     * Static bridge that forwards to the given activity's requestUnblock.
     */
    public static void unblockUser(BlockedListActivity activity, String userId) {
        activity.requestUnblock(userId);
    }
}
