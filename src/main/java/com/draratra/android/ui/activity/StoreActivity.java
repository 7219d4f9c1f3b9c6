/*
 * Builds a four-tab store: a CommonTabLayout and a ViewPager show one ProductFragment per
 * category, and a listener on each side keeps the selected tab and the current page in step. Every
 * time the activity resumes, it requests the wallet balances and keeps the entry whose walletType
 * is "COIN" in the public balance field, which getBalance returns. That field stays null until a
 * successful response includes a COIN entry. A failed request leaves the previous value untouched.
 */
package com.draratra.android.ui.activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.CommonTabLayout;
import com.draratra.android.R;
import com.draratra.android.http.api.WalletBalanceApi;
import com.draratra.android.http.model.HttpData;
import com.draratra.android.ui.fragment.ProductFragment;

import callback.HttpCallback;

import request.HttpRequest;

import tabs.OnTabSelectListener;
import tabs.TabEntity;

import log.Logger;

import base.BasePagerAdapter;

import base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Store page with tabbed categories for frames, rides, themes and chat bubbles;
 * also loads the user's coin balance.
 */
public final class StoreActivity extends BaseActivity {

    private ViewPager viewPager;
    private CommonTabLayout tabLayout;
    private StorePagerAdapter pagerAdapter;

    public WalletBalanceApi.BalanceBean balance;

    private String[] titles = null;

    private ArrayList<TabEntity> tabEntries = new ArrayList<>();
    private ArrayList<Fragment> fragments = new ArrayList<>();

    public StoreActivity() {
        super(0);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_store;
    }

    @Override
    public void initView() {
        // titles, tabEntries and fragments are built in the same order, so index i names the same
        // category in the tab bar, the pager titles and the pages. Adding a category means
        // appending to all three at matching positions.
        titles = new String[]{
                getString(R.string.title_props_frames),
                getString(R.string.title_props_cars),
                getString(R.string.title_props_themes),
                getString(R.string.title_props_bubble)};

        for (int i = 0; i < titles.length; i++) {
            TabEntry tabEntry = new TabEntry(titles[i], R.mipmap.launcher_ic, R.mipmap.launcher_ic);
            tabEntries.add(tabEntry);
        }

        fragments.add(ProductFragment.newInstance("frame"));
        fragments.add(ProductFragment.newInstance("ride"));
        fragments.add(ProductFragment.newInstance("theme"));
        fragments.add(ProductFragment.newInstance("bubble"));

        tabLayout = findViewById(R.id.tl_rank);
        viewPager = findViewById(R.id.vp_rank_detail);
        // The adapter reads titles and fragments directly, so both must be filled before
        // setAdapter, as they are above.
        pagerAdapter = new StorePagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        tabLayout.setTabData(new ArrayList<>(tabEntries));
        // Tab taps move the pager, and the page listener below moves the tab when the user swipes,
        // so the two stay on the same index.
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                viewPager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int i) {
                viewPager.setCurrentItem(i);
            }
        });

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                tabLayout.setCurrentTab(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        // The first page, the frames category, is shown on entry.
        viewPager.setCurrentItem(0);
    }

    @Override
    public void initData() {

    }

    public WalletBalanceApi.BalanceBean getBalance() {
        return balance;
    }

    public void loadBalance() {
        new HttpRequest(this, 0)
                .api(new WalletBalanceApi(0))
                .request(new HttpCallback<HttpData<List<WalletBalanceApi.BalanceBean>>>(this) {
                    @Override
                    public void onSucceed(HttpData<List<WalletBalanceApi.BalanceBean>> data) {
                        // These checks guard against a response with no data list; an empty list
                        // leaves balance unchanged.
                        if (data != null && data.getData() != null) {
                            Logger.e("The WalletBalanceApi info: %s", data.toString());
                            if (data.getData() != null && !data.getData().isEmpty()) {
                                // Every entry is scanned without breaking, so if several have
                                // walletType "COIN" the last one is kept. For example, with
                                // entries [other, COIN a, COIN b], balance ends as COIN b.
                                for (WalletBalanceApi.BalanceBean balance : data.getData()) {
                                    if (balance.walletType.equals("COIN")) {
                                        StoreActivity.this.balance = balance;
                                    }

                                }
                            }

                        }
                    }

                    @Override
                    public void onFail(Exception e) {

                    }
                });
    }

    private class StorePagerAdapter extends BasePagerAdapter {

        public StorePagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // The position comes from the pager and is below getCount, which equals titles.length
            // here because both hold four entries.
            return titles[position];
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int i) {
            return fragments.get(i);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Loading here rather than in initData refreshes the balance each time the user comes back
        // to this screen.
        loadBalance();
    }

    /**
     * Holds the title and the selected and unselected icon resources that the tab layout asks for.
     * The values are set once in the constructor and have no setters.
     */
    private static class TabEntry implements TabEntity {

        private String title;
        private int selectedIcon;
        private int unSelectedIcon;

        public TabEntry(String title, int selectedIcon, int unSelectedIcon) {
            this.title = title;
            this.selectedIcon = selectedIcon;
            this.unSelectedIcon = unSelectedIcon;
        }

        @Override
        public String getTitle() {
            return title;
        }

        @Override
        public int getSelectedIcon() {
            return selectedIcon;
        }

        @Override
        public int getUnSelectedIcon() {
            return unSelectedIcon;
        }
    }
}
