/*
 * Shows two tabs of room themes, the store's and the room's own, in a pager of ThemeDetailFragment
 * pages, both given the roomId from the Intent. initView builds the pages and creates one tab
 * entry per page. It then adds two listeners so the tab strip and the pager follow each other. The
 * right title button opens RoomThemeUploadActivity for the same room.
 */
package com.draratra.android.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.hjq.bar.TitleBar;
import com.draratra.android.R;
import com.draratra.android.ui.fragment.ThemeDetailFragment;

import java.util.ArrayList;

import base.BaseActivity;
import base.BaseFragmentAdapter;
import tab.TabSelectListener;

/**
 * Room theme: the store's free themes and the room's own themes, each a ThemeDetailFragment
 * (propsType "theme" and "mine"); the title bar's right button opens the custom theme upload.
 */
public final class RoomThemeActivity extends BaseActivity {

    public String roomId;
    public ArrayList<CustomTabEntity> tabEntries = new ArrayList<>();

    public ViewPager viewPager;
    public CommonTabLayout tabLayout;

    public static void start(Context context, String roomId) {
        // No NEW_TASK flag is added, so the context must be an Activity.
        Intent intent = new Intent(context, RoomThemeActivity.class);
        intent.putExtra("roomId", roomId);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_theme;
    }

    @Override
    public void initView() {
        // roomId is null when the extra is missing, and that null is passed to both pages and to
        // the upload screen.
        roomId = getIntent().getStringExtra("roomId");
        TitleBar titleBar = findViewById(R.id.tb_room_theme);
        titleBar.setTitle(R.string.room_theme_title);
        titleBar.setRightTitle(getString(R.string.room_theme_upload));

        tabLayout = findViewById(R.id.tl_rank);
        viewPager = findViewById(R.id.vp_rank_detail);
        BaseFragmentAdapter<Fragment> pagerAdapter = new BaseFragmentAdapter<>(this);
        // The order of addFragment sets the tab positions: 0 is the store, 1 is the room's own
        // themes.
        pagerAdapter.addFragment(ThemeDetailFragment.newInstance("theme", roomId), getString(R.string.room_theme_store));
        pagerAdapter.addFragment(ThemeDetailFragment.newInstance("mine", roomId), getString(R.string.room_theme_mine));
        viewPager.setAdapter(pagerAdapter);
        for (int i = 0; i < pagerAdapter.getCount(); i++) {
            // The tab title is the page title; the selected and unselected icons are the same
            // launcher icon.
            tabEntries.add(new BackpackActivity.TabEntry(String.valueOf(pagerAdapter.getPageTitle(i)), R.mipmap.launcher_ic, R.mipmap.launcher_ic));
        }
        tabLayout.setTabData(tabEntries);
        // Together with the page listener below, a tab tap moves the pager and a swipe moves the
        // tab.
        tabLayout.setOnTabSelectListener(new TabSelectListener() {
            @Override
            public void onTabSelect(int pos) {
                viewPager.setCurrentItem(pos);
            }

            @Override
            public void onTabReselect(int pos) {
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                tabLayout.setCurrentTab(position);
            }
        });
    }

    @Override
    public void initData() {
    }

    @Override
    public void onRightClick(View view) {
        RoomThemeUploadActivity.start(this, roomId);
    }
}
