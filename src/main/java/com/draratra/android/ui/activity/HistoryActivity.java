/*
 * Shows wallet history in two swipeable pages, a "COIN" and a "GAME" GoldHistoryFragment, both
 * scoped to the walletCoinId passed in through start. initView builds titles, tab entities and
 * fragments in the same index order. The pager adapter reads fragments and titles by that index,
 * so the three must stay aligned. Tab selection and page swipes update each other through two
 * listeners. The right toolbar action opens an All/Income/Expenditure menu, and the chosen entry
 * becomes a filter string applied only to the page currently shown.
 */
package com.draratra.android.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.CommonTabLayout;
import com.draratra.android.R;
import com.draratra.android.ui.dialog.MenuDialog;
import com.draratra.android.ui.fragment.GoldHistoryFragment;

import java.util.ArrayList;

import base.BaseDialog;
import base.BaseFragmentPagerAdapter;

import base.BaseActivity;

public final class HistoryActivity extends BaseActivity {
    public CommonTabLayout tabLayout;
    public ViewPager viewPager;
    /**
     * Stays null until initView fills it, and getPageTitle indexes it directly.
     */
    public String[] titles = null;
    public String currentType = "COIN";
    public HistoryPagerAdapter pagerAdapter;
    public ArrayList<com.flyco.tablayout.listener.CustomTabEntity> tabEntities = new ArrayList<>();
    /**
     * Index 0 is the COIN fragment and index 1 the GAME fragment; onRightClick uses the same index
     * to pick the fragment to filter.
     */
    public ArrayList<Fragment> fragments = new ArrayList<>();
    public GoldHistoryFragment coinFragment;
    public GoldHistoryFragment gameFragment;
    /**
     * Null when the activity is started without the "walletCoinId" extra, since getStringExtra
     * then returns null.
     */
    public String walletCoinId;

    public HistoryActivity() {
        super(0);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_gold_history;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        this.walletCoinId = this.getIntent().getStringExtra("walletCoinId");
        this.titles = new String[]{this.getString(R.string.title_history_coin_normal), this.getString(R.string.title_history_coin_game)};
        for (String title : this.titles) {
            // Selected and unselected icons are the same resource, so the icon does not change
            // with selection.
            this.tabEntities.add(new TabEntity(title, R.mipmap.launcher_ic, R.mipmap.launcher_ic));
        }

        // Both fragments receive the same wallet id and differ only in the type string.
        this.coinFragment = GoldHistoryFragment.newInstance("COIN", this.walletCoinId);
        this.gameFragment = GoldHistoryFragment.newInstance("GAME", this.walletCoinId);
        this.fragments.add(coinFragment);
        this.fragments.add(gameFragment);
        this.tabLayout = this.findViewById(R.id.tl_rank);
        this.viewPager = this.findViewById(R.id.vp_rank_detail);
        this.pagerAdapter = new HistoryPagerAdapter(this.getSupportFragmentManager());
        this.viewPager.setAdapter(this.pagerAdapter);
        // Called after all entities are added, so the layout gets both tabs.
        this.tabLayout.setTabData(this.tabEntities);
        this.tabLayout.setOnTabSelectListener(new com.flyco.tablayout.listener.OnTabSelectListener() {
            // Selecting a tab switches the page.
            @Override
            public void onTabSelect(int position) {
                viewPager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });

        this.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the tab highlight in step when the user swipes instead of tapping.
                tabLayout.setCurrentTab(position);
            }
        });
        // Opens on the COIN page.
        this.viewPager.setCurrentItem(0);
    }

    @Override
    public void onRightClick(View view) {
        ArrayList items = new ArrayList();
        items.add("All");
        items.add("Income");
        items.add("Expenditure");
        // Gravity 17 is Gravity.CENTER, so the menu is centered.
        MenuDialog.MenuDialogBuilder builder = new MenuDialog.MenuDialogBuilder(this.getContext()).setGravity(17).setItems(items);
        builder.listener = new MenuDialog.MenuListener<String>() {
            @Override
            public void onSelected(BaseDialog dialog, int position, String item) {
                // Menu position maps to a filter: 0 to the empty string, 1 to "DEPOSIT" and 2 to
                // "WITHDRAW"; any other position keeps the empty string.
                String type = "";
                switch (position) {
                    case 0:
                        type = "";
                        break;
                    case 1:
                        type = "DEPOSIT";
                        break;
                    case 2:
                        type = "WITHDRAW";
                        break;
                }

                // Only the fragment on the visible page is refreshed; for example, choosing Income
                // on page 1 calls gameFragment.refreshWithFilter("DEPOSIT") and leaves the COIN
                // page's filter as it was.
                if (viewPager.getCurrentItem() == 1) {
                    gameFragment.refreshWithFilter(type);
                } else if (viewPager.getCurrentItem() == 0) {
                    coinFragment.refreshWithFilter(type);
                }

            }

            @Override
            public void onCancel(BaseDialog dialog) {
            }
        };
        builder.show();
    }

    public static void start(Context context, String walletCoinId) {
        // A null context returns without launching anything.
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, HistoryActivity.class);
        intent.putExtra("walletCoinId", walletCoinId);
        context.startActivity(intent);
    }

    /**
     * Plain holder that gives CommonTabLayout the title and icon ids for one tab.
     */
    public static class TabEntity implements com.flyco.tablayout.listener.CustomTabEntity {
        public String title;
        public int selectedIcon;
        public int unselectedIcon;

        // Tab title.
        @Override
        public String getTabTitle() {
            return this.title;
        }

        // Icon shown while the tab is selected.
        @Override
        public int getTabSelectedIcon() {
            return this.selectedIcon;
        }

        // Icon shown while the tab is not selected.
        @Override
        public int getTabUnselectedIcon() {
            return this.unselectedIcon;
        }

        public TabEntity(String title, int selectedIcon, int unSelectedIcon) {
            this.title = title;
            this.selectedIcon = selectedIcon;
            this.unselectedIcon = unSelectedIcon;
        }
    }

    /**
     * Inner, non-static class, so it can read the activity's fragments list and titles array.
     */
    public class HistoryPagerAdapter extends BaseFragmentPagerAdapter {
        public HistoryPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            // The page count comes from fragments, so titles needs at least as many entries; both
            // hold two.
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }
    }
}
