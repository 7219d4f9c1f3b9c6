/*
 * Shows a pager of three onboarding images with a dot indicator. On the last page the indicator is
 * swapped for a pulsing complete button, which opens MainActivity and closes this screen. initView
 * finds the views and routes the button's clicks to onClick. initData builds the adapter, attaches
 * the page callback and binds the indicator, and onDestroy detaches the callback.
 */
package com.draratra.android.ui.activity;

import android.content.Intent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

import androidx.viewpager2.widget.ViewPager2;

import com.draratra.android.R;
import com.draratra.android.attach.MainActivity;

import androidx.annotation.NonNull;

import me.relex.circleindicator.CircleIndicator3;

import app.ui.adapter.GuideAdapter;

import statusbar.StatusBarConfig;

import aop.ClickDebounce;

import base.BaseActivity;

/**
 * @Description :引导页界面
 */
public final class GuideActivity extends BaseActivity {

    public ViewPager2 viewPager;
    public CircleIndicator3 indicator;
    public View completeButton;
    public GuideAdapter adapter;

    /**
     * Keeps the indicator and the button in step with the page. The last page is detected only
     * when a scroll settles, using adapter.getCount() - 1 as its index, which is 2 for the three
     * images.
     */
    public final ViewPager2.OnPageChangeCallback pageChangeCallback = new ViewPager2.OnPageChangeCallback() {

        @Override
        public void onPageScrollStateChanged(int state) {
            switch (state) {
                case ViewPager2.SCROLL_STATE_IDLE:
                    // 获取当前页码
                    int currentPosition = viewPager.getCurrentItem();
                    // 是否移动到了最后一页
                    boolean isLast = currentPosition == adapter.getCount() - 1;
                    indicator.setVisibility(isLast ? View.INVISIBLE : View.VISIBLE);
                    completeButton.setVisibility(isLast ? View.VISIBLE : View.INVISIBLE);
                    if (isLast) {
                        // Scales the button from 1.0 to 1.1 about its centre, 350 ms each way,
                        // reversing without end until onPageScrolled clears it.
                        Animation scaleAnimation = new ScaleAnimation(1.0F, 1.1F, 1.0F, 1.1F,
                                // 参考View为自身
                                Animation.RELATIVE_TO_SELF, 0.5f,
                                Animation.RELATIVE_TO_SELF, 0.5f);
                        scaleAnimation.setDuration(350);
                        // 重复模式为翻转
                        scaleAnimation.setRepeatMode(Animation.REVERSE);
                        // 重复次数为无限
                        scaleAnimation.setRepeatCount(Animation.INFINITE);
                        completeButton.startAnimation(scaleAnimation);
                    }
            }
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            // While the last page is current and the pager is offset by any pixel, the indicator
            // comes back and the button is hidden with its animation stopped. The idle handler
            // shows the button again if the scroll settles on the last page.
            if (viewPager.getCurrentItem() == adapter.getCount() - 1 &&
                    positionOffsetPixels > 0) {
                indicator.setVisibility(View.VISIBLE);
                completeButton.setVisibility(View.INVISIBLE);
                completeButton.clearAnimation();
            }
        }
    };

    public GuideActivity() {
        super(0);
    }

    @Override
    public int getLayoutId() {
        return R.layout.guide_activity;
    }

    @Override
    public void initView() {
        viewPager = findViewById(R.id.vp_guide_pager);
        indicator = findViewById(R.id.cv_guide_indicator);

        completeButton = findViewById(R.id.btn_guide_complete);
        setOnClickListener(this, completeButton);
    }

    @Override
    public void initData() {
        adapter = new GuideAdapter(this, 0);
        // The order of these drawables is the page order, so the last one is the page that shows
        // the button.
        adapter.setData(java.util.Arrays.asList(R.drawable.guide_1_bg, R.drawable.guide_2_bg, R.drawable.guide_3_bg));
        viewPager.setAdapter(adapter);
        viewPager.registerOnPageChangeCallback(pageChangeCallback);

        indicator.setViewPager(viewPager);
    }

    @Override
    @NonNull
    public StatusBarConfig createStatusBarConfig() {
        // Keeps the base status bar settings but sets the bar colour to white.
        return super.createStatusBarConfig().barColor(R.color.white);
    }

    @ClickDebounce
    @Override
    public void onClick(View view) {
        if (view == completeButton) {
            startActivity(new Intent(this, MainActivity.class));
            finish();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Undoes the registration made in initData, so viewPager, which initView sets, must not be
        // null here.
        viewPager.unregisterOnPageChangeCallback(pageChangeCallback);
    }
}
