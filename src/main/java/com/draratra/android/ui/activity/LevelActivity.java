/*
 * Shows two level pages, wealth and charm, in a swipeable pager that stays in step with a
 * segmented tab bar, then fetches one user's info and hands it to both pages. initView builds the
 * titles, the two LevelFragment pages and an adapter over the shared fragments list, and links tab
 * selection and pager position both ways. loadUserInfo, called from initData, sends a UserInfoApi
 * request and on success passes the returned base bean to both fragments, so those fragments must
 * already exist.
 */
package com.draratra.android.ui.activity;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SegmentTabLayout;
import com.draratra.android.R;
import com.draratra.android.http.api.UserInfoApi;
import com.draratra.android.http.model.HttpData;
import com.draratra.android.ui.fragment.LevelFragment;

import request.HttpRequest;

import java.util.ArrayList;

import base.BaseFragmentAdapter;
import base.BaseActivity;
import callback.HttpCallback;
import com.flyco.tablayout.listener.OnTabSelectListener;

public final class LevelActivity extends BaseActivity {

    public String userId;
    public int index = 0;

    public LevelActivity() {
        super(0);
    }

    /**
     * Packs the starting tab index and the user bean into the intent as the extras "index" and
     * "userinfo".
     */
    public static void start(Context context, int index, UserInfoApi.Bean userInfo) {
        Intent intent = new Intent(context, LevelActivity.class);
        intent.putExtra("userinfo", userInfo);
        intent.putExtra("index", index);
        context.startActivity(intent);
    }

    public LevelFragment wealthFragment;
    public LevelFragment charmFragment;


    public SegmentTabLayout tabLayout;
    public String[] titles = null;
    public ViewPager viewPager;
    public LevelPagerAdapter pagerAdapter;
    public ArrayList<Fragment> fragments = new ArrayList<>();


    /**
     * Serves pages straight from the outer fragments list and titles array, so both must hold the
     * same number of entries in the same order: position 0 is wealth, position 1 is charm.
     */
    public class LevelPagerAdapter extends BaseFragmentAdapter {
        public LevelPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }


        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_level;
    }

    @Override
    public void initData() {
        loadUserInfo();
    }

    @Override
    public void initView() {
        // Falls back to the first tab when no "index" extra is present.
        index = getIntent().getIntExtra("index", 0);
        // May be null when the extra is absent; the value then goes into the user info request
        // unchanged.
        userId = getIntent().getStringExtra("userId");
        titles = new String[]{
                getString(R.string.title_level_wealth),
                getString(R.string.title_level_charm)
        };

        // first tab shows wealth levels (type 1), second charm levels (type 0)
        wealthFragment = LevelFragment.newInstance(1);
        charmFragment = LevelFragment.newInstance(0);
        fragments.add(wealthFragment);
        fragments.add(charmFragment);
        tabLayout = findViewById(R.id.tl_type);
        viewPager = findViewById(R.id.vp_level);
        pagerAdapter = new LevelPagerAdapter(getSupportFragmentManager());
        tabLayout.setTabData(titles);
        viewPager.setAdapter(pagerAdapter);
        // Tab clicks move the pager, and the page listener below moves the tab back, so swipes and
        // taps keep the two in step.
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                viewPager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {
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
        // Runs after both listeners are attached, so the tab bar follows the starting page;
        // ViewPager clamps an index outside 0 to 1 into that range.
        viewPager.setCurrentItem(index);
    }

    public final void loadUserInfo() {

        HttpRequest request;
        request = new HttpRequest(this, 0)
                .api(new UserInfoApi(0).setUserId(userId));
        request.request(new HttpCallback<HttpData<UserInfoApi.ResultBean>>(this) {
            @Override
            public void onSucceed(HttpData<UserInfoApi.ResultBean> data) {
                // Returns silently when the response, its data or its base bean is missing, which
                // leaves both fragments without user info.
                if (data == null || data.getData() == null || data.getData().base == null) {
                    return;
                }
                final UserInfoApi.Bean bean = data.getData().base;
                // The same bean goes to both pages, and wealthFragment and charmFragment must
                // already be set here, so initView has to have run before a response arrives.
                wealthFragment.setUserInfo(bean);
                charmFragment.setUserInfo(bean);
            }

            @Override
            public void onFail(Exception e) {
                // Leaves failure handling to the base callback.
                super.onFail(e);
            }
        });
    }
}
