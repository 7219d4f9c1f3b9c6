/*
 * Shows one room category in a two-column grid that pages from the server, using RoomRecommendApi
 * for "Hot" and RoomNewListApi for any other type. The grid first fills from a cached list, then
 * initData loads page 1, which replaces the cached rooms on screen and in FileSizeFormatter.
 * Pull-to-refresh and load-more set the refreshing or loadingMore flag and adjust page before
 * calling loadData. The request callbacks read those flags to clear data and finish the right
 * indicator. Tapping a room enters it, and long-pressing a cover can delete it and reload.
 */
package com.draratra.android.ui.fragment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.hjq.widget.layout.WrapRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.draratra.android.R;
import com.draratra.android.http.api.RoomDeleteApi;
import com.draratra.android.http.api.RoomNewListApi;
import com.draratra.android.http.api.RoomRecommendApi;
import com.draratra.android.http.model.HttpData;
import com.draratra.android.ui.dialog.MessageDialog;
import com.draratra.android.widget.StatusLayout;

import action.StatusAction;

import app.ui.adapter.RoomListAdapter;

import aop.SingleClick;

import base.BaseActivity;
import app.BaseFragment;

import base.BaseDialog;
import base.BaseListAdapter;

import support.SpaceItemDecoration;

import app.common.AppConstants;

import app.core.FileSizeFormatter;
import app.core.RoomEntryManager;

import log.Logger;

import callback.HttpCallback;

import request.BaseRequestBuilder;
import request.GetRequestBuilder;

public final class RoomListFragment extends BaseFragment<BaseActivity> implements OnRefreshLoadMoreListener, BaseListAdapter.OnItemClickListener, StatusAction, BaseListAdapter.OnItemChildLongClickListener, BaseListAdapter.ChildClickListener {
    public FloatingActionButton scrollTopButton;
    public StatusLayout statusLayout;
    public SmartRefreshLayout refreshLayout;
    public WrapRecyclerView recyclerView;
    public RoomListAdapter adapter;
    /**
     * Selects the API and the cache; any value other than "Hot" is treated as the new-room list.
     */
    public String roomType = "Hot"; // 默认值
    /**
     * refreshing and loadingMore are set only by onRefresh and onLoadMore. The request callbacks
     * clear them once the matching indicator is finished.
     */
    public boolean refreshing = false;
    public boolean loadingMore = false;
    /**
     * One-based page index. onRefresh resets it to 1, onLoadMore increments it before requesting,
     * and a failed load-more steps it back. Page 1 results replace the grid, while later pages
     * append.
     */
    public int page = 1;
    /**
     * Rows requested per page, sent with every request.
     */
    public int pageSize = 30;

    public static RoomListFragment newInstance(String roomType) {
        RoomListFragment fragment = new RoomListFragment();
        // Stored both in the field and in the arguments. A fragment recreated by the system keeps
        // only its arguments, which initView reads back.
        fragment.roomType = roomType;
        Bundle args = new Bundle();
        args.putString("roomType", roomType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_roomlist_popular;
    }

    @Override
    public void initView() {
        if (getArguments() != null) {
            // The field's current value is the fallback when the key is missing.
            roomType = getArguments().getString("roomType", roomType);
        }
        statusLayout = findViewById(R.id.hl_status_hint);

        refreshLayout = findViewById(R.id.rl_status_refresh);

        recyclerView = findViewById(R.id.rv_status_list);

        scrollTopButton = findViewById(R.id.scrollToTopButton);

        adapter = new RoomListAdapter(getAttachActivity(), roomType);
        adapter.setOnItemClickListener(this);
        adapter.setOnChildClickListener(R.id.iv_room_cover, this);
        // The long-press delete on covers is wired only while AppConstants.isFirstLaunch is true.
        // Otherwise covers respond only to taps.
        if (AppConstants.isFirstLaunch) {
            adapter.setOnItemChildLongClickListener(R.id.iv_room_cover, this);
        }
        recyclerView.setAdapter(adapter);

        // 网格布局管理器
        final GridLayoutManager layoutManager = new GridLayoutManager(getAttachActivity(), 2);
        recyclerView.setLayoutManager(layoutManager);
        // Spacing is the dp_2 dimension, converted to pixels by getDimension and truncated to int.
        recyclerView.addItemDecoration(new SpaceItemDecoration((int) getResources().getDimension(R.dimen.dp_2)));

        refreshLayout.setOnRefreshLoadMoreListener(this);
        //添加缓存数据
        adapter.addItems(TextUtils.equals(roomType, "Hot") ? FileSizeFormatter.getCachedHotRooms():FileSizeFormatter.getCachedNewRooms());

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // This is -1 when no item is fully visible, which keeps the button hidden. The
                // button appears at position 21 and hides again at 20 or below.
                int firstVisibleItemPosition = layoutManager.findFirstCompletelyVisibleItemPosition();
                if (firstVisibleItemPosition > 20) {
                    scrollTopButton.show();
                } else {
                    scrollTopButton.hide();
                }
            }
        });

        scrollTopButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The button is hidden at once rather than waiting for the scroll listener to
                // reach the top.
                recyclerView.smoothScrollToPosition(0);
                scrollTopButton.hide();
            }
        });
    }

    @Override
    public void initData() {
        // The first load runs with page 1 and both flags false, so its page-1 branch replaces the
        // cached items added in initView.
        loadData();
    }

    @SingleClick
    @Override
    public void onClick(View view) {

    }

    /**
     * Builds the request and callback for the current roomType and page, then sends it. Both
     * branches decode the same RoomRecommendApi.Bean. They differ only in the API, the page setter
     * (setPage versus setPageNo) and which cache is written.
     */
    public final void loadData() {
        BaseRequestBuilder httpRequest;
        HttpCallback<HttpData<RoomRecommendApi.Bean>> callback;
        if (TextUtils.equals(roomType, "Hot")) {
            httpRequest = new GetRequestBuilder(this, 0).api(new RoomRecommendApi(0).setPageSize(pageSize).setPage(page));
            callback = new HttpCallback<HttpData<RoomRecommendApi.Bean>>(this) {
                @Override
                public void onSucceed(HttpData<RoomRecommendApi.Bean> data) {
                    // A refresh clears the grid before looking at the result, so a null or empty
                    // refresh response leaves the grid empty.
                    if (refreshing) {
                        if (adapter != null) {
                            adapter.clearData();
                        }
                    }
                    if (data != null && data.getData() != null && data.getData().records != null && !data.getData().records.isEmpty()) {
                        Logger.e("The RoomRecommendApi info: %s", data.getData().toString());
                        // Page 1 replaces everything, including cached items, and becomes the new
                        // hot cache; later pages append.
                        if (page == 1) {
                            adapter.clearData();
                            adapter.addItems(data.getData().records);
                            FileSizeFormatter.setCachedHotRooms(data.getData().records);
                        } else {
                            adapter.addItems(data.getData().records);
                        }
                        showContentView();
                    } else {
                        // An empty later page changes nothing on screen. Only an empty first page
                        // clears the grid and shows the empty state.
                        if (page == 1) {
                            adapter.clearData();
                            showEmptyView();
                        }
                    }
                    // Resetting matters: a refreshing flag left true would make the next load-more
                    // clear the grid before appending.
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
                    // A failed first page shows the empty state.
                    if (page == 1) {
                        showEmptyView();
                    }
                    if (refreshing) {
                        refreshLayout.finishRefresh();
                        refreshing = false;
                    }
                    if (loadingMore) {
                        refreshLayout.finishLoadMore();
                        loadingMore = false;
                        // Undoes the increment from onLoadMore so the next load-more retries the
                        // same page. For example, page 2 becomes 3 on load-more, the request fails
                        // and page drops back to 2, and the next attempt asks for 3 again.
                        page--;
                    }
                }
            };
        } else {
            // Same flow as the Hot branch, except the page goes through setPageNo and page 1 is
            // stored as the new-room cache.
            httpRequest = new GetRequestBuilder(this, 0).api(new RoomNewListApi(0).setPageSize(pageSize).setPageNo(page));
            callback = new HttpCallback<HttpData<RoomRecommendApi.Bean>>(this) {
                @Override
                public void onSucceed(HttpData<RoomRecommendApi.Bean> data) {
                    if (refreshing) {
                        if (adapter != null) {
                            adapter.clearData();
                        }
                    }
                    if (data != null && data.getData() != null && data.getData().records != null && !data.getData().records.isEmpty()) {
                        Logger.e("The RoomNewListApi info: %s", data.getData().toString());
                        if (page == 1) {
                            adapter.clearData();
                            adapter.addItems(data.getData().records);
                            FileSizeFormatter.setCachedNewRooms(data.getData().records);
                        } else {
                            adapter.addItems(data.getData().records);
                        }
                        showContentView();
                    } else {
                        if (page == 1) {
                            adapter.clearData();
                            showEmptyView();
                        }
                    }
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
                    if (page == 1) {
                        showEmptyView();
                    }
                    if (refreshing) {
                        refreshLayout.finishRefresh();
                        refreshing = false;
                    }
                    if (loadingMore) {
                        refreshLayout.finishLoadMore();
                        loadingMore = false;
                        // Same rollback as the Hot branch's load-more failure.
                        page--;
                    }
                }
            };
        }
        httpRequest.request(callback);
    }


    @Override
    public void onChildClick(RecyclerView recyclerView, View view, int position) {
        // Only the cover view triggers entry here. The room's id and owner id are read from the
        // item at the tapped position.
        if(view.getId() == R.id.iv_room_cover) {
            //进入房间
            RoomEntryManager.getInstance().requestAudioPermissionAndEnter(getContext(), adapter.getItem(position).base.id,adapter.getItem(position).base.ownerId);
        }
    }

    @Override
    public void onPause() {
        super.onPause();

    }

    @Override
    public void onResume() {
        super.onResume();
        // Redraws every cell when the fragment returns to the foreground.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Restarting at page 1 makes the success callback replace the grid rather than append to
        // it.
        page = 1;
        refreshing = true;
        loadData();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // page moves ahead before the request, and onFail steps it back if this load fails.
        loadingMore = true;
        page++;
        loadData();
    }

    /**
     * A tap anywhere on the cell enters the room, the same as tapping its cover.
     */
    @Override
    public void onItemClick(RecyclerView recyclerView, View itemView, int position) {
        //进入房间
        RoomEntryManager.getInstance().requestAudioPermissionAndEnter(getContext(), adapter.getItem(position).base.id,adapter.getItem(position).base.ownerId);
    }

    @Override
    public void showStatus(int drawableRes, int stringRes, StatusLayout.OnRetryListener listener) {
        StatusAction.super.showStatus(drawableRes, stringRes, listener);
    }

    @Override
    public void showEmptyView() {
        StatusAction.super.showEmptyView();
    }

    @Override
    public void showLoadingView() {
        StatusAction.super.showLoadingView();
    }

    @Override
    public void showStatusHint(Drawable drawable, CharSequence hint, StatusLayout.OnRetryListener listener) {
        StatusAction.super.showStatusHint(drawable, hint, listener);
    }

    /**
     * The StatusAction defaults act on this layout, so it must be found in initView before any
     * status method runs.
     */
    @Override
    public StatusLayout getStatusLayout() {
        return statusLayout;
    }

    @Override
    public void showContentView() {
        StatusAction.super.showContentView();
    }

    @Override
    public void showErrorView(int resId) {
        StatusAction.super.showErrorView(resId);
    }

    @Override
    public void setStatusRetryListener(StatusLayout.OnRetryListener retryListener) {
        StatusAction.super.setStatusRetryListener(retryListener);
    }


    /**
     * The room is read now, so a reload before confirm is tapped does not change which room goes.
     */
    @Override
    public boolean onItemChildLongClick(RecyclerView recyclerView, View view, int position) {
        if (view.getId() == R.id.iv_room_cover) {
            String roomId = adapter.getItem(position).base.id;
            new MessageDialog.Builder(getActivity())
                    .setMessage("Sure to delete?")
                    .setConfirm(getString(R.string.common_confirm))
                    .setCancel(getString(R.string.common_cancel))
                    .setListener(new MessageDialog.ButtonListener() {
                        @Override
                        public void onCancel(BaseDialog dialog) {
                        }

                        @Override
                        public void onConfirm(BaseDialog dialog) {
                            requestDeleteRoom(roomId);
                        }
                    }).show();
            // Returning true marks the long press as handled; presses on other views return false.
            return true;
        }
        return false;
    }

    /**
     * The list is reloaded only when the server returns exactly TRUE. False, null data or a
     * failure leave the grid unchanged. The reload starts again from page 1.
     */
    public final void requestDeleteRoom(String roomId) {
        new GetRequestBuilder(this, 0)
                .api(new RoomDeleteApi(0).setRoomId(roomId))
                .request(new HttpCallback<HttpData<Boolean>>(this) {
                    @Override
                    public void onSucceed(HttpData<Boolean> data) {
                        if (data != null && Boolean.TRUE.equals(data.getData())) {
                            page = 1;
                            loadData();
                        }
                    }
                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                    }
                });
    }

}
