/*
 * Shows the region names from RegionManager as a list and returns the tapped region to the caller.
 * When an item is tapped, its code, flag and name are taken from RegionManager at the tapped
 * position and sent back with RESULT_OK under the three keys declared here. The caller reads these
 * keys from the result intent.
 */
package com.draratra.android.ui.activity;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.adapter.CountryListAdapter;
import base.BaseActivity;
import base.BaseListAdapter;
import app.core.RegionManager;

import com.hjq.widget.layout.WrapRecyclerView;
import com.draratra.android.R;

import java.util.ArrayList;

public final class CountryListActivity extends BaseActivity
    implements BaseListAdapter.OnItemClickListener {

  public static final String REGION_NAME_KEY = "region_name";
  public static final String REGION_FLAG_KEY = "region_flag";
  public static final String REGION_CODE_KEY = "region_code";
  public WrapRecyclerView recyclerView;
  public CountryListAdapter adapter;

  public CountryListActivity() {
    super(0);
  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_country_list;
  }

  @Override
  public void initView() {
    recyclerView = (WrapRecyclerView) findViewById(R.id.rv_country_list);
    adapter = new CountryListAdapter(getContext(), 0);
    adapter.setOnItemClickListener(this);
    recyclerView.setAdapter(adapter);
    final ArrayList<String> list = new ArrayList<>();
    // Names are added in RegionManager order, so list positions match indexes into the code and
    // flag arrays.
    for (int i = 0; i < RegionManager.getRegionNames().length; i++) {
      list.add(RegionManager.getInstance().regionNames[i]);
    }
    adapter.setData(list);
  }

  @Override
  public void initData() {}

  @Override
  public void onRightClick(View view) {}

  @Override
  public void onClick(View view) {}

  @Override
  public void onItemClick(RecyclerView recyclerView, View itemView, int position) {
    final Intent intent = new Intent();
    // One position indexes three separate arrays, so the entries only match if RegionManager keeps
    // them in the same order.
    intent.putExtra(
        REGION_CODE_KEY,
        RegionManager.getRegionCodes()[position]);
    intent.putExtra(
        REGION_FLAG_KEY,
        RegionManager.getInstance().regionFlags[position]);
    intent.putExtra(
        REGION_NAME_KEY,
        RegionManager.getInstance().regionNames[position]);
    // Backing out without tapping an item sets no result here.
    setResult(RESULT_OK, intent);
    finish();
  }
}
