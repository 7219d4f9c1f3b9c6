/*
 * Shows a paged wallet history list with pull-to-refresh and load-more for the current calendar
 * month. newInstance stores the wallet type and coin id in the arguments, and initView reads them
 * back before the list is built. Every load goes through loadHistory, which builds a request from
 * page, pageSize and filter. Its callback either replaces the list (page 1) or appends to it, and
 * ends the matching refresh or load-more animation. The page, refreshing, loadingMore and noMore
 * fields are shared state between the refresh listeners and that callback.
 */
package com.draratra.android.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.widget.layout.WrapRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.draratra.android.R;
import com.draratra.android.http.api.WalletHistoryListApi;
import com.draratra.android.http.model.HttpData;
import com.draratra.android.widget.StatusLayout;

import app.ui.adapter.CurrentAdapter;
import base.BaseActivity;
import app.BaseFragment;
import app.common.DateUtils2;
import callback.HttpCallback;
import log.Logger;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import base.BaseListAdapter;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import request.HttpRequest;
import action.StatusAction;
import toast.ToastUtils2;

import java.util.Calendar;

public class GoldHistoryFragment extends BaseFragment<BaseActivity>
        implements BaseListAdapter.ChildClickListener, StatusAction, OnRefreshLoadMoreListener {

    /**
     * Used only to decide the game flag of the request, by comparing it with "GAME"; the wallet
     * type sent to the server is always "COIN".
     */
    public String walletType = "";
    public String walletCoinId;
    /**
     * An empty filter means the request carries no operation; refreshWithFilter replaces it and
     * reloads from page 1.
     */
    public String filter = "";

    public StatusLayout statusLayout;
    public WrapRecyclerView recyclerView;
    public SmartRefreshLayout refreshLayout;
    public CurrentAdapter historyAdapter;

    /**
     * One-based page number: onRefresh and refreshWithFilter reset it to 1, onLoadMore adds 1, and
     * a failed load-more subtracts 1 again.
     */
    public int page = 1;
    public int pageSize = 20;
    /**
     * Set by onRefresh and cleared by the callback after it calls finishRefresh.
     */
    public boolean refreshing ;
    /**
     * Set by onLoadMore and cleared by the callback after it calls finishLoadMore.
     */
    public boolean loadingMore ;
    /**
     * Once true, onLoadMore skips the request until a refresh or a new filter clears it.
     */
    public boolean noMore;

    /**
     * The values go both into fields and into the arguments Bundle, so initView can restore them
     * when the system re-creates the fragment without calling this method.
     */
    public static GoldHistoryFragment newInstance(String walletType, String id) {
        GoldHistoryFragment rs = new GoldHistoryFragment();
        rs.walletType = walletType;
        rs.walletCoinId = id;
        Bundle args = new Bundle();
        args.putString("walletType", walletType);
        args.putString("walletCoinId", id);
        rs.setArguments(args);
        return rs;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_gold_history;
    }

    @Override
    public void initView() {
        // The current field values are the defaults, so a missing key keeps whatever is already
        // set.
        if (getArguments() != null) {
            walletType = getArguments().getString("walletType", walletType);
            walletCoinId = getArguments().getString("walletCoinId", walletCoinId);
        }
        refreshLayout = findViewById(R.id.rl_status_refresh);
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        statusLayout = findViewById(R.id.hl_status_hint);
        recyclerView = findViewById(R.id.rv_history_list);

        historyAdapter = new CurrentAdapter(getActivity());
        recyclerView.setAdapter(historyAdapter);
    }

    @Override
    public void initData() {
        loadHistory();
    }

    @Override
    public void onChildClick(RecyclerView recyclerView, View childView, int position) {
        childView.getId();
    }

    @Override
    public StatusLayout getStatusLayout() {
        return statusLayout;
    }

    /**
     * Each call asks for the page in the page field, within the current month, with an operation
     * only if filter is not empty.
     */
    public final void loadHistory() {

        // Only the day changes, so the time of day stays the current one. Example: on 15 March,
        // startTime is 1 March; adding one month gives 1 April, and taking away one day gives 31
        // March for endTime.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        long startTime = calendar.getTimeInMillis(); //月初

        // 本月的月末
        calendar.add(Calendar.MONTH, 1);
        calendar.add(Calendar.DAY_OF_MONTH, -1);
        long endTime = calendar.getTimeInMillis();  //月末

        WalletHistoryListApi api;
        boolean isGame = TextUtils.equals(walletType, "GAME");
        if (TextUtils.isEmpty(filter)) {
            api = new WalletHistoryListApi()
                    .setId(walletCoinId)
                    .setWalletType("COIN")
                    .setGame(isGame)
                    .setPageNo(page)
                    .setPageSize(pageSize);
        } else {
            api = new WalletHistoryListApi()
                    .setId(walletCoinId)
                    .setWalletType("COIN")
                    .setGame(isGame)
                    .setPageNo(page)
                    .setPageSize(pageSize)
                    .setOperation(filter);
        }
        api.setEndDate(DateUtils2.formatDateFromLong(endTime))
                .setStartDate(DateUtils2.formatDateFromLong(startTime));

        new HttpRequest(this, 0)
                .api(api)
                .request(new HttpCallback<HttpData<WalletHistoryListApi.Bean>>(this) {
                    @Override
                    public void onSucceed(HttpData<WalletHistoryListApi.Bean> data) {
                        // Page 1 replaces the list, so it is cleared before any new records are
                        // added; later pages only append.
                        if (page == 1) {
                            historyAdapter.clearData();
                        }
                        if (data != null && data.getData() != null) {
                            Logger.e("The WalletHistoryListApi info: %s", data.toString());
                            if (data.getData().records != null && !data.getData().records.isEmpty()) {
                                // 设置数据
                                historyAdapter.addData(data.getData().records);
                                showContent();
                                // Example: with pageSize 20, page 3 returning 7 records sets
                                // noMore. A short first page never sets it.
                                if (page > 1 && data.getData().records.size() < pageSize) {
                                    noMore = true;
                                }
                            } else {
                                // An empty result on a later page keeps the rows already shown and
                                // shows no empty state.
                                if (page == 1) {
                                    showEmpty();
                                }
                            }
                        } else {
                            if (page == 1) {
                                showEmpty();
                            }
                        }

                        // The refreshing and loadingMore checks run after every success, empty or
                        // not, so the animation always ends.
                        if (refreshing) {
                            refreshLayout.finishRefresh();
                            refreshing = false;
                        }
                        if (loadingMore ) {
                            refreshLayout.finishLoadMore();
                            loadingMore = false;
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        // The base callback handles the failure first; this override then only
                        // ends the animations.
                        super.onFail(e);
                        if (refreshing) {
                            refreshLayout.finishRefresh();
                            refreshing = false;
                        }
                        if (loadingMore) {
                            refreshLayout.finishLoadMore();
                            loadingMore = false;
                            // Rolls back the increment from onLoadMore, so the next load-more asks
                            // again for the page that failed.
                            page--;
                        }
                    }
                });


    }

    /**
     * Resets paging and sets the new filter before loading; refreshing stays unchanged, so the
     * callback does not call finishRefresh for this load.
     */
    public void refreshWithFilter(String filter) {
        this.page = 1;
        this.noMore = false;
        this.filter = filter;
        loadHistory();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout config) {
        refreshing = true;
        page = 1;
        noMore = false;
        loadHistory();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout config) {
        // When the last page has been reached, a toast is shown and the load-more animation ends
        // at once, with no request.
        if (noMore) {
            ToastUtils2.show(getString(R.string.no_more_data));
            refreshLayout.finishLoadMore();
            return;
        }
        loadingMore = true;
        page++;
        loadHistory();
    }


}
