/*
 * Shows the same list as the language screen, filled from R.array.language_array, and reads and
 * writes the same MMKV key "settings_language". Its confirm action only stores the selected index
 * and closes; it applies no locale. Because the key is shared, an index saved here becomes the
 * starting highlight on the language screen.
 */
package com.draratra.android.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.hjq.widget.layout.WrapRecyclerView;
import com.draratra.android.R;
import com.tencent.mmkv.MMKV;

import app.ui.adapter.LanguageAdapter;

import base.BaseListAdapter;

import base.BaseActivity;

import java.util.ArrayList;

public class SwitchRegionActivity extends BaseActivity
        implements BaseListAdapter.OnItemClickListener {

    private WrapRecyclerView regionList;
    private LanguageAdapter  adapter;

    public SwitchRegionActivity() {
        super(0);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_switch_region;
    }

    @Override
    public void initView() {
        regionList = findViewById(R.id.rv_language_list);

        adapter = new LanguageAdapter(getActivity());
        adapter.setOnItemClickListener(this);
        regionList.setAdapter(adapter);
    }

    @Override
    public void initData() {
        // Defaults to 0 when the key has never been written.
        adapter.setSelectedPosition(MMKV.defaultMMKV().decodeInt("settings_language", 0));
        String[] languages = getResources().getStringArray(R.array.language_array);
        ArrayList<String> data = new ArrayList<>();
        for (int i = 0; i < languages.length; i++) {
            data.add(languages[i]);
        }

        adapter.setData(data);
    }

    @Override
    public void onItemClick(RecyclerView recyclerView, View itemView, int position) {
        adapter.setSelectedPosition(position);
    }

    @Override
    public void onRightClick(View view) {
        int selectedPos = adapter.selectedPosition;
        MMKV.defaultMMKV().encode("settings_language", selectedPos);
        // The stored index takes effect only where other screens read "settings_language"; this
        // screen starts no restart.
        onBackPressed();
    }
}
