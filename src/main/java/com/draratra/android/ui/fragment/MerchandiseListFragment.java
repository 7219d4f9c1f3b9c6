/*
 * Shows a list of merchandise that the caller supplies and tracks the selected entry; it never
 * fetches data itself. newInstance stores the list, initView creates the adapter on rv_gift, and
 * initData hands the stored list to the adapter. Later lists arrive through updateMerchandiseList.
 * Tapping an entry's content layout makes it the selection, and getSelectedItem returns it until
 * onDestroyView clears the adapter.
 */
package com.draratra.android.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.draratra.android.R;
import com.draratra.android.ui.bean.MerchandiseFullBean;

import support.SpaceItemDecoration;

import app.ui.adapter.GiftAdapter;

import java.util.List;

import base.BaseListAdapter;

import base.BaseActivity;
import app.BaseFragment;

public class MerchandiseListFragment extends BaseFragment<BaseActivity> implements BaseListAdapter.ChildClickListener {

    public RecyclerView recyclerView;
    public GiftAdapter adapter;
    public List<MerchandiseFullBean> merchandiseList;

    /**
     * New instance.
     */
    public static MerchandiseListFragment newInstance(List<MerchandiseFullBean> merchandiseList) {
        MerchandiseListFragment fragment = new MerchandiseListFragment();
        // The view doesn't exist yet, so the list is only stored here; initData shows it later.
        fragment.setMerchandiseList(merchandiseList);
        return fragment;
    }

    /**
     * Returns null before initView or after onDestroyView.
     */
    public MerchandiseFullBean getSelectedItem() {
        if (adapter != null) {
            return adapter.getItem(adapter.selectedPosition);
        }
        return null;
    }

    public void setMerchandiseList(List<MerchandiseFullBean> merchandiseList) {
        this.merchandiseList = merchandiseList;
    }

    public void updateMerchandiseList(List<MerchandiseFullBean> merchandiseList) {
        // Before initView or after onDestroyView the call is dropped and the list is not stored,
        // so a later initData shows the older stored list.
        if (adapter == null) {
            return;
        }

        this.merchandiseList = merchandiseList;

        adapter.setData(merchandiseList);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_gift_list;
    }

    @Override
    public void initView() {

        recyclerView = findViewById(R.id.rv_gift);

        adapter = new GiftAdapter(getActivity());
        adapter.setOnChildClickListener(R.id.cl_gift_content_layout, this);
        recyclerView.addItemDecoration(new SpaceItemDecoration((int) getResources().getDimension(R.dimen.dp_1)));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void initData() {

        updateMerchandiseList(merchandiseList);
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
            adapter.cancelAll();
            adapter = null;
        }
    }
}
