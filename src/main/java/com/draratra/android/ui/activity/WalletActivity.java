/*
 * Shows the wallet as a tab bar over a ViewPager of wallet fragments, with a header image that
 * changes with the selected index. initView fills parallel title, tab and fragment lists, then
 * wires the tab bar and the pager so that picking either one moves the other and refreshes the
 * header. initData takes an optional user bean from the launching intent. A tap on the history
 * icon opens HistoryActivity with the current page's wallet id, and each resume asks PayManager to
 * query unconsumed purchases.
 */
package com.draratra.android.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import app.pay.PayManager;

import com.flyco.tablayout.CommonTabLayout;
import com.draratra.android.R;
import com.draratra.android.http.api.UserInfoApi;
import com.draratra.android.ui.fragment.WalletCrystalsFragment;
import com.draratra.android.ui.fragment.WalletGoldFragment;

import tab.OnTabSelectListener;
import tab.TabEntity;

import statusbar.StatusBarConfig;

import aop.ClickDebounce;

import base.BaseActivity;

import java.util.ArrayList;

import base.BaseFragmentAdapter;

/**
 *    desc   : 钱包
 */
public final class WalletActivity extends BaseActivity {

    public WalletActivity() {
        super(0);
    }

    /**
     * Opens the wallet without a user bean; a null context makes it return without starting
     * anything.
     */
    public static void start(Context context) {
        if (context == null) {
            return;
        }
        context.startActivity(new Intent(context, WalletActivity.class));
    }
    /**
     * Stores the bean under the key "userInfoBean", the same key initData reads back with
     * getParcelableExtra; a null context returns without starting anything.
     */
    public static void startWithBean(Context context, UserInfoApi.Bean userInfoBean) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, WalletActivity.class);
        intent.putExtra("userInfoBean", userInfoBean);
        context.startActivity(intent);
    }

    /**
     * Stays null unless the launching intent carried a userInfoBean extra, and only initData
     * assigns it.
     */
    public UserInfoApi.Bean userInfoBean;

    /**
     * Null until initView runs; the pager adapter looks titles up by position, so there must be a
     * title for every fragment.
     */
    public String[] titles = null;
    public ArrayList<TabEntity> tabEntities = new ArrayList<>();
    /**
     * Pages in display order. onClick casts index 0 to WalletGoldFragment, and casts index 1 to
     * WalletCrystalsFragment when that page is current.
     */
    public ArrayList<Fragment> fragments = new ArrayList<>();
    public WalletPagerAdapter pagerAdapter;
    public CommonTabLayout tabLayout;
    public ViewPager viewPager;
    public ImageView backgroundView;

    public UserInfoApi.Bean getUserInfoBean() {
        return userInfoBean;
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_wallet;
    }

    @Override
    public void initView() {
        // One title yields one tab entity, and one fragment is added below, so the three lists
        // keep the same length and order.
        titles = new String[]{getString(R.string.wallet_gold)};
        for (int i = 0; i < titles.length; i++) {
            tabEntities.add(new WalletTabEntity(titles[i], R.mipmap.launcher_ic, R.mipmap.launcher_ic));
        }
        fragments.add(WalletGoldFragment.newInstance());
        backgroundView = (ImageView) findViewById(R.id.iv_wallet_bg);
        tabLayout = (CommonTabLayout) findViewById(R.id.tl_rank);

        {
            // Moves the tab bar down by the status bar height; layout params that are not
            // MarginLayoutParams are left as they are.
            ViewGroup.LayoutParams layoutParams = tabLayout.getLayoutParams();
            if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                ((ViewGroup.MarginLayoutParams) layoutParams).topMargin = StatusBarConfig.getStatusBarHeight(this);
                tabLayout.setLayoutParams(layoutParams);
            }
        }

        viewPager = (ViewPager) findViewById(R.id.vp_rank_detail);
        pagerAdapter = new WalletPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        // The tab bar gets a copy of tabEntities, so later additions to or removals from the field
        // do not reach it.
        tabLayout.setTabData(new ArrayList<>(tabEntities));

        // A tab tap moves the pager and a page change moves the tab bar; both paths also refresh
        // the header for the new index.
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelected(int index) {
                viewPager.setCurrentItem(index);
                setHeaderBackground(index);
            }

            @Override
            public void onTabReselected(int index) {

            }

        });

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                tabLayout.setCurrentTab(position);
                setHeaderBackground(position);
            }

            @Override
            public void onPageScrolled(int position, float v, int i2) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        viewPager.setCurrentItem(0);
        // Routes taps on the history icon to onClick.
        setOnClickListener(this, R.id.iv_wallet_history);

    }

    @Override
    public void initData() {
        if (getIntent() != null && getIntent().getParcelableExtra("userInfoBean") != null) {
            userInfoBean = getIntent().getParcelableExtra("userInfoBean");
        }
    }

    @ClickDebounce
    @Override
    public void onClick(View view) {
        // Uses the gold fragment's wallet id by default and switches to the crystals fragment's id
        // only when page 1 is current; on page 0, for example, HistoryActivity gets the gold id.
        if(view.getId() == R.id.iv_wallet_history){
            WalletGoldFragment walletGoldFragment = (WalletGoldFragment) fragments.get(0);
            String wallet_id = walletGoldFragment.getWalletId();
            if(viewPager.getCurrentItem() == 1){
                WalletCrystalsFragment walletCrystalsFragment = (WalletCrystalsFragment) fragments.get(1);
                wallet_id = walletCrystalsFragment.getWalletId();
            }
            HistoryActivity.start(this, wallet_id);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including the first one after creation, so unconsumed purchases
        // are queried each time the screen comes back to the front.
        PayManager.getInstance().queryUnconsumedPurchases(this.getContext());
    }

    /**
     * Declared as an inner class so it reads the activity's fragments and titles directly; the
     * page count is fragments.size().
     */
    public class WalletPagerAdapter extends BaseFragmentAdapter {

        public WalletPagerAdapter(@NonNull FragmentManager fm) {
            super(fm);
        }

        @NonNull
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
            // Throws ArrayIndexOutOfBoundsException for any position past the end of titles.
            return titles[position];
        }
    }

    /**
     * Maps index 0 to the gold background and 1 to the crystals background; any other index leaves
     * the current background unchanged.
     */
    private void setHeaderBackground(int index) {
        switch (index) {
            case 0:
                backgroundView.setBackgroundResource(R.drawable.ic_wallet_gold_bg);
                break;
            case 1:
                backgroundView.setBackgroundResource(R.drawable.ic_wallet_crystals_bg);
                break;
            default:
                break;
        }
    }

    /**
     * Tab bar data made of a title plus selected and unselected icon resources; initView passes
     * the same launcher icon for both states.
     */
    public class WalletTabEntity implements TabEntity {
        public String title;
        public int selectedIcon;
        public int unselectedIcon;

        public WalletTabEntity(String title, int selectedIcon, int unselectedIcon) {
            this.title = title;
            this.selectedIcon = selectedIcon;
            this.unselectedIcon = unselectedIcon;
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
        public int getUnselectedIcon() {
            return unselectedIcon;
        }
    }
}
