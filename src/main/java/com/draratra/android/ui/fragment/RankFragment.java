/*
 * Shows ranking lists split into day, week and month tabs, each page a RankDetailFragment built
 * for the shared rankType and its own period code. initView builds the titles, the pages and the
 * matching tab entries in one loop, so all three stay index-aligned. It then links a
 * CommonTabLayout and a ViewPager to follow each other: selecting a tab moves the pager, and
 * swiping the pager moves the tab.
 */
package com.draratra.android.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import base.BaseActivity;
import app.BaseFragment;

import base.BaseFragmentAdapter;

import com.flyco.tablayout.CommonTabLayout;
import com.draratra.android.R;

import java.util.ArrayList;

import com.flyco.tablayout.listener.OnTabSelectListener;
import com.flyco.tablayout.listener.CustomTabEntity;

public class RankFragment extends BaseFragment<BaseActivity> {
    /**
     * Filled in initView and null until then, so getPageTitle must not be reached earlier.
     */
    public String[] titles;
    public ArrayList<CustomTabEntity> tabEntities;
    public ArrayList<Fragment> fragments;
    public ViewPager viewPager;
    public CommonTabLayout tabLayout;
    public String rankType;
    public RankPagerAdapter pagerAdapter;


    /**
     * Tab entry whose selected and unselected icons are given separately; this fragment passes the
     * same launcher icon for both.
     */
    public class RankTabEntity implements CustomTabEntity {

        public String title;
        public int selectedIcon;
        public int unSelectedIcon;

        public RankTabEntity(String title, int selectedIcon, int unSelectedIcon) {
            this.title = title;
            this.selectedIcon = selectedIcon;
            this.unSelectedIcon = unSelectedIcon;
        }


        @Override
        public int getTabSelectedIcon() {
            return selectedIcon;
        }

        @Override
        public String getTabTitle() {
            return title;
        }

        @Override
        public int getTabUnselectedIcon() {
            return unSelectedIcon;
        }
    }


    /**
     * Serves pages straight from the outer fragments list and titles array, so the page count and
     * titles follow what initView put there.
     */
    public class RankPagerAdapter extends BaseFragmentAdapter {

        public RankPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }
    }


    /**
     * The lists start empty so initView can append one page and one tab per title.
     */
    public RankFragment() {
        titles = null;
        tabEntities = new ArrayList<>();
        fragments = new ArrayList<>();
    }

    public static RankFragment newInstance(String rankType) {
        RankFragment rankFragment = new RankFragment();
        rankFragment.rankType = rankType;
        Bundle args = new Bundle();
        args.putString("rankType", rankType);
        rankFragment.setArguments(args);
        return rankFragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_rank;
    }

    @Override
    public void initView() {
        if (getArguments() != null) {
            // The argument value takes priority; the field set by newInstance is used only when
            // the key is missing.
            rankType = getArguments().getString("rankType", rankType);
        }
        titles = new String[]{getString(R.string.rank_day), getString(R.string.rank_week), getString(R.string.rank_month)};
        for (int i = 0; i < titles.length; i++) {

            String type = "";
            // Maps each title back to the period code the detail page expects by comparing it with
            // the same string resources. For example, i = 1 gives the week title and "WEEKLY". A
            // title that matches none of the branches leaves type empty.
            if (TextUtils.equals(titles[i], getString(R.string.rank_day))) {
                type = "DAILY";
            } else if (TextUtils.equals(titles[i], getString(R.string.rank_week))) {
                type = "WEEKLY";
            } else if (TextUtils.equals(titles[i], getString(R.string.rank_month))) {
                type = "MONTHLY";
            }

            // Each page gets index i, rankType and the period code. Index and tab position line up
            // because both come from the same loop.
            fragments.add(RankDetailFragment.newInstance(i, rankType,type));
            tabEntities.add(new RankTabEntity(titles[i], R.mipmap.launcher_ic, R.mipmap.launcher_ic));
        }
        tabLayout = (CommonTabLayout) findViewById(R.id.tl_rank);
        viewPager = (ViewPager) findViewById(R.id.vp_rank_detail);
        // Uses the child fragment manager so the page fragments belong to this fragment rather
        // than to the activity.
        pagerAdapter = new RankPagerAdapter(getChildFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        tabLayout.setTabData(tabEntities);
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabReselect(int position) {

            }

            @Override
            public void onTabSelect(int position) {
                viewPager.setCurrentItem(position);
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Moves the tab highlight when the user swipes; together with onTabSelect this
                // keeps both controls on the same index.
                tabLayout.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        viewPager.setCurrentItem(0);
    }

    @Override
    public void initData() {

    }
}
