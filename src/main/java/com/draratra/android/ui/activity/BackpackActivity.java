/*
 * Shows a six-tab backpack of item categories, where each tab is a fragment in a ViewPager.
 * initView builds the titles, the tab entries and the fragments in one shared order: frames,
 * rides, VIP, themes, bubbles and entry effects. The tabs come from a SlidingTabLayout that stays
 * in sync with the ViewPager in both directions. BackpackPagerAdapter reads fragments and titles
 * by the same position, so the two lists must stay in step.
 */
package com.draratra.android.ui.activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.draratra.android.R;
import com.draratra.android.attach.props.backpack.VipBackpackFragment;
import com.draratra.android.ui.fragment.BackpackFragment;

import java.util.ArrayList;

import base.BaseActivity;

import base.BaseFragmentAdapter;

import tab.TabEntity;
import tab.TabSelectListener;

public final class BackpackActivity extends BaseActivity {

    public String[] titles = null;
    public ArrayList<TabEntity> tabEntries = new ArrayList<>();
    public ArrayList<Fragment> fragments = new ArrayList<>();

    public ViewPager viewPager;
    public SlidingTabLayout tabLayout;
    public BackpackPagerAdapter pagerAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_backpack;
    }

    @Override
    public void initView() {
        // Title i labels fragment i, because the adapter indexes both lists by position. Adding or
        // reordering a tab means changing both lists together.
        titles = new String[]{
                getString(R.string.title_props_frames),
                getString(R.string.title_props_cars),
                getString(R.string.vip),
                getString(R.string.title_props_themes),
                getString(R.string.title_props_bubble),
                getString(R.string.title_props_entry_effect)
        };
        for (String title : titles) {
            // Each entry uses the same launcher icon for both its selected and unselected state.
            tabEntries.add(new TabEntry(title, R.mipmap.launcher_ic, R.mipmap.launcher_ic));
        }

        fragments.add(BackpackFragment.newInstance("frame"));
        fragments.add(BackpackFragment.newInstance("ride"));
        // The VIP tab uses its own fragment class, while every other tab is a BackpackFragment
        // created from a type string.
        fragments.add(new VipBackpackFragment());
        fragments.add(BackpackFragment.newInstance("theme"));
        fragments.add(BackpackFragment.newInstance("bubble"));
        fragments.add(BackpackFragment.newInstance("entry_effect"));

        tabLayout = findViewById(R.id.tl_rank);
        viewPager = findViewById(R.id.vp_rank_detail);

        pagerAdapter = new BackpackPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        // The tab labels come straight from the titles array.
        tabLayout.setViewPager(viewPager, titles);
        // Selecting a tab moves the pager here, and the page listener below moves the tab when the
        // user swipes. This keeps the two in step both ways.
        tabLayout.setOnTabSelectListener(new TabSelectListener() {
            @Override
            public void onTabSelect(int pos) {
                viewPager.setCurrentItem(pos);
            }

            @Override
            public void onTabReselect(int pos) {

            }
        });

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                tabLayout.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        viewPager.setCurrentItem(0); //初始化显示第一页
    }

    @Override
    public void initData() {

    }

    /**
     * Holds a tab's title with its selected and unselected icon resources, returned as they were
     * given to the constructor.
     */
    public static class TabEntry implements TabEntity {
        public String title;
        public int selectedIcon;
        public int unselectedIcon;

        @Override
        public String getTitle() {
            return title;
        }

        @Override
        public int getSelectedIcon() {
            return selectedIcon;
        }

        @Override
        public int getUnselectedIcon() {
            return unselectedIcon;
        }

        public TabEntry(String title, int selectedIcon, int unSelectedIcon) {
            this.title = title;
            this.selectedIcon = selectedIcon;
            this.unselectedIcon = unSelectedIcon;
        }
    }

    /**
     * Declared as an inner class so it can read the activity's fragments and titles. Its count
     * comes from fragments, so titles must have at least as many entries.
     */
    public class BackpackPagerAdapter extends BaseFragmentAdapter {

        public BackpackPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getFragment(int position) {
            return fragments.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }

    }
}
