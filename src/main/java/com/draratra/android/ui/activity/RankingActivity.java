/*
 * Ranking screen with three tabs (room, contribute, charm), each a RankFragment in a ViewPager
 * kept in step with a SegmentTabLayout. Selecting a tab or swiping a page updates the other
 * control and restyles the header through updateTabBackground. Header details arrive as
 * RankItemEvent on the main thread and are shown by bindRankInfo. That method reads room data on
 * the first page and user data on the others. The initial page comes from the "index" extra.
 */
package com.draratra.android.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import app.common.ImageLoader;
import app.common.TextFormatter;
import app.core.RegionManager;

import org.greenrobot.eventbus.Subscribe;

import com.blankj.utilcode.util.StringUtils;
import com.flyco.tablayout.SegmentTabLayout;
import com.draratra.android.R;
import com.draratra.android.http.api.RankApi;
import com.draratra.android.ui.event.RankItemEvent;
import com.draratra.android.ui.fragment.RankFragment;
import com.draratra.android.widget.NickNameTextview;

import tab.OnTabSelectListener;

import java.util.ArrayList;

import org.greenrobot.eventbus.ThreadMode;

import base.BaseFragmentAdapter;

import base.BaseActivity;

public final class RankingActivity extends BaseActivity {

    /**
     * The page to open, read from the "index" extra in initView; it defaults to 0.
     */
    public int selectedIndex = 0;
    public ImageView roomCoverView;
    public ImageView regionFlagView;
    public ImageView genderView;
    public TextView goldNumberView;
    public NickNameTextview nickNameView;
    public ImageView rankBackgroundView;
    public SegmentTabLayout tabLayout;
    public ViewPager viewPager;
    public TextView sortView;
    public RankPagerAdapter pagerAdapter;

    /**
     * Titles and fragments are filled in initView in the same order, so index i in each refers to
     * the same tab.
     */
    public String[] tabTitles = null;
    public ArrayList<Fragment> fragments = new ArrayList<>();

    public RankingActivity() {
        super(0);
    }

    /**
     * index selects the first page shown: 0 for room, 1 for contribute, 2 for charm.
     */
    public static void startRanking(Context context, int index) {
        Intent intent = new Intent(context, RankingActivity.class);
        intent.putExtra("index", index);
        context.startActivity(intent);
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_ranking;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        selectedIndex = getIntent().getIntExtra("index", 0);

        // This order fixes the page indexes that updateTabBackground and bindRankInfo rely on.
        tabTitles = new String[]{getString(R.string.rank_room), getString(R.string.rank_contribute), getString(R.string.rank_charm)};
        for (String title: tabTitles) {
            fragments.add(RankFragment.newInstance(title));
        }

        sortView = (TextView) findViewById(R.id.tv_sort);
        roomCoverView = (ImageView) findViewById(R.id.iv_room_cover);
        regionFlagView = (ImageView) findViewById(R.id.iv_room_flag);
        genderView = (ImageView) findViewById(R.id.iv_gender);
        goldNumberView = (TextView) findViewById(R.id.tv_gold_number);
        nickNameView = (NickNameTextview) findViewById(R.id.tv_nick_name);
        rankBackgroundView = (ImageView) findViewById(R.id.iv_rank_bg);
        tabLayout = (SegmentTabLayout) findViewById(R.id.tl_type);
        viewPager = (ViewPager) findViewById(R.id.vp_ranking);

        pagerAdapter = new RankPagerAdapter(getSupportFragmentManager());

        tabLayout.setTabData(tabTitles);
        viewPager.setAdapter(pagerAdapter);

        // The tab listener moves the pager and the page listener below moves the tab, so either
        // control can start a change and both stay in step.
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabReselected(int position) {

            }

            @Override
            public void onTabSelected(int position) {
                updateTabBackground(position);
                viewPager.setCurrentItem(position);

            }
        });

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int i) {

                updateTabBackground(i);
                tabLayout.setCurrentTab(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }

        });

        // This is set after both listeners are attached, so a page change here also updates the
        // tab and the background.
        viewPager.setCurrentItem(selectedIndex);

    }


    /**
     * Each index maps to a background image and an indicator color: 0 is the room image with
     * orange, 1 is contribute with blue, and 2 is charm with purple. Any other index falls back to
     * the room styling.
     */
    public final void updateTabBackground(int index) {
        String hexColor = "#ff8504";
        if (index == 0) {
            rankBackgroundView.setBackground(getDrawable(R.drawable.ic_rank_page_room));
            tabLayout.setIndicatorColor(Color.parseColor(hexColor));
        }else if (index == 1) {
            rankBackgroundView.setBackground(getDrawable(R.drawable.ic_rank_page_contribute));
            tabLayout.setIndicatorColor(Color.parseColor("#4f8dff"));
        } else if (index == 2) {
            rankBackgroundView.setBackground(getDrawable(R.drawable.ic_rank_page_charm));
            tabLayout.setIndicatorColor(Color.parseColor("#8642FF"));
        } else {
            rankBackgroundView.setBackground(getDrawable(R.drawable.ic_rank_page_room));
            tabLayout.setIndicatorColor(Color.parseColor(hexColor));
        }
        // Requests a redraw so the new indicator color shows.
        tabLayout.postInvalidate();
    }

    public final void bindRankInfo(RankApi.RankInfoBean item) {

        // The header follows the currently visible page, not the event's source: page 0 shows room
        // fields, and any other page shows user fields.
        if (viewPager.getCurrentItem() == 0) {
            // A missing room resets the cover, name and flag, so data from a previous item does
            // not linger.
            if (item.room == null) {
                roomCoverView.setImageResource(R.drawable.ic_default_avatar);
                nickNameView.setText("");
                regionFlagView.setVisibility(View.GONE);
            } else {
                com.bumptech.glide.Glide.with(roomCoverView.getContext()).load(item.room.coverUrl).dontAnimate().into(roomCoverView);
                nickNameView.setText(item.room.name);
                // The flag is hidden when there is no country code to look up.
                if (StringUtils.isEmpty(item.room.countryCode)) {
                    regionFlagView.setVisibility(View.GONE);
                } else {
                    regionFlagView.setVisibility(View.VISIBLE);
                    ImageLoader.loadImageSimple(regionFlagView.getContext(), RegionManager.getFlagByKey(item.room.countryCode), regionFlagView);
                }
            }
        } else {
            // A missing user is handled the same way as a missing room: default avatar, empty
            // name, hidden flag.
            if (item.user == null) {
                roomCoverView.setImageResource(R.drawable.ic_default_avatar);
                nickNameView.setText("");
                regionFlagView.setVisibility(View.GONE);
            } else {
                com.bumptech.glide.Glide.with(roomCoverView.getContext()).load(item.user.getAvatar()).dontAnimate().into(roomCoverView);
                nickNameView.applyUserInfo(item.user);
                if (StringUtils.isEmpty(item.user.getCountryCode())) {
                    regionFlagView.setVisibility(View.GONE);
                } else {
                    regionFlagView.setVisibility(View.VISIBLE);
                    ImageLoader.loadImageSimple(regionFlagView.getContext(), RegionManager.getFlagByKey(item.user.getCountryCode()), regionFlagView);
                }
            }
        }

        // Scores of zero or less show "--"; positive scores go through formatCount.
        if (item.score > 0) {
            goldNumberView.setText(TextFormatter.INSTANCE.formatCount(item.score) + "");
        } else {
            goldNumberView.setText("--");
        }
        // position is zero-based, so 0 is displayed as 1; a negative value shows "--".
        if (item.position >= 0){
            sortView.setText((item.position + 1) + "");
        } else {
            sortView.setText("--");
        }
    }

    /**
     * This runs on the main thread because it updates views; events with null data are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = false)
    public void onRankItemEvent(RankItemEvent event){
        if (event.getData() != null){
            bindRankInfo(event.getData());
        }
    }

    /**
     * As an inner class it reads the activity's fragments and tabTitles directly, so it must be
     * created after both are filled, as initView does.
     */
    public class RankPagerAdapter extends BaseFragmentAdapter {

        @Override
        public Fragment getPageFragment(int position) {
            return fragments.get(position);
        }

        public RankPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // The title index lines up with the fragment index because both arrays are built in
            // the same loop order.
            return tabTitles[position];
        }
    }

}
