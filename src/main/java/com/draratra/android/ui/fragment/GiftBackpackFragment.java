/*
 * Shows the gift backpack list and tracks which entry the user selected. initView builds the
 * adapter and binds it to the rv_gift list. initData then requests GiftBackpackListApi, and a
 * successful reply replaces the adapter's contents. Tapping an entry's content layout marks it
 * selected, and getSelectedItem reads that selection back for the caller. onDestroyView nulls the
 * adapter, so the reply handler and getSelectedItem check for null first.
 */
package com.draratra.android.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import callback.HttpCallback;

import com.draratra.android.R;
import com.draratra.android.http.api.GiftBackpackListApi;
import com.draratra.android.http.model.HttpData;
import com.draratra.android.ui.bean.GiftbackpackBean;
import com.draratra.android.ui.bean.MerchandiseFullBean;

import request.HttpRequest;

import support.SpaceItemDecoration;

import app.ui.adapter.GiftBackpackAdapter;

import java.util.List;

import base.BaseListAdapter;

import base.BaseActivity;
import app.BaseFragment;

/**
 * 说明：定义礼物背包页面。
 */
public class GiftBackpackFragment extends BaseFragment<BaseActivity> implements BaseListAdapter.ChildClickListener {

    public RecyclerView recyclerView;
    public GiftBackpackAdapter adapter;
    public List<MerchandiseFullBean> merchandiseList;

    /**
     * New instance.
     */
    public static GiftBackpackFragment newInstance() {
        return new GiftBackpackFragment();
    }

    /**
     * Returns the entry at the adapter's selected position, or null when the view hasn't been
     * built yet or has already been destroyed.
     */
    public GiftbackpackBean getSelectedItem() {
        if (adapter != null) {
            return adapter.getItem(adapter.selectedPosition);
        }
        return null;
    }

    public final void loadGiftList() {

        GiftBackpackListApi loadingRougeUsers = new GiftBackpackListApi(0);

        new HttpRequest(this, 0).api(loadingRougeUsers).request(new HttpCallback<HttpData<List<GiftbackpackBean>>>(this) {
            @Override
            public void onSucceed(HttpData<List<GiftbackpackBean>> result) {
                // Drops replies that arrive after onDestroyView has cleared the adapter.
                if (adapter == null) {
                    return;
                }
                // Clears before the emptiness check, so a null or empty reply leaves the list
                // empty instead of showing old entries.
                adapter.clearData();

                if (result == null || result.getData() == null || result.getData().isEmpty()){
                    return;
                }

                adapter.setData(result.getData());
            }

            @Override
            public void onFail(Exception e) {
                super.onFail(e);
            }
        });
    }

    public void refreshGiftList() {
        loadGiftList();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_gift_list;
    }

    @Override
    public void initView() {

        recyclerView = findViewById(R.id.rv_gift);

        adapter = new GiftBackpackAdapter(getActivity());
        adapter.setOnChildClickListener(R.id.cl_gift_content_layout, this);
        recyclerView.addItemDecoration(new SpaceItemDecoration((int) getResources().getDimension(R.dimen.dp_4)));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void initData() {

        loadGiftList();
    }

    @Override
    public void onChildClick(RecyclerView recyclerView, View childView, int position) {
        if (childView.getId() == R.id.cl_gift_content_layout) {
            adapter.setSelectedPosition(position);
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (adapter != null) {
            // Stops the adapter's running animations before the reference is dropped.
            adapter.cancelAllAnimations();
            adapter = null;
        }
    }
}
