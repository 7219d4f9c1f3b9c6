/*
 * Binds a demo screen with two images, a switch and a countdown button, and turns their events
 * into toasts. initView looks up the views and attaches the click and checked-change listeners,
 * and initData then loads one drawable into both images with Glide. The countdown only reacts
 * through onClick, which shows a hint and starts counting. Each switch change is echoed back as a
 * toast of its new checked value.
 */
package com.draratra.android.ui.fragment;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.hjq.widget.view.CountdownView;
import com.hjq.widget.view.SwitchButton;
import com.draratra.android.R;
import com.draratra.android.ui.activity.HomeActivity;

import aop.SingleClick;
import base.ActivityFragment;
import toast.ToastUtils2;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

public final class FindFragment
        extends ActivityFragment<HomeActivity>
        implements SwitchButton.OnCheckedChangeListener {

    public ImageView circleImage;
    public ImageView cornerImage;
    public SwitchButton switchButton;
    public CountdownView countdownView;

    public static FindFragment newInstance() {
        return new FindFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.find_fragment;
    }

    /**
     * Returning true lets the hosting activity's swipe handling act on this page.
     */
    @Override
    public boolean isSwipeEnabled() {
        return true;
    }

    @Override
    public void initView() {
        circleImage = findViewById(R.id.iv_find_circle);
        cornerImage = findViewById(R.id.iv_find_corner);
        switchButton = findViewById(R.id.sb_find_switch);
        countdownView = findViewById(R.id.cv_find_countdown);
        // Only the countdown view gets this fragment as click listener, so it is the only view
        // onClick has to tell apart.
        setOnClickListener(this, countdownView);
        // 设置开关按钮状态改变监听
        switchButton.setOnCheckedChangeListener(this);
    }

    @Override
    public void initData() {
        // Both loads use the same drawable: CenterCrop first fills the view's bounds, then
        // CircleCrop cuts that result to a circle.
        Glide.with(this)
                .load(R.drawable.update_app_top_bg)
                .transform(new MultiTransformation(
                        new CenterCrop(),
                        new CircleCrop()))
                .into(circleImage);

        // The corner radius comes from the dp_10 dimension and is truncated to whole pixels by the
        // int cast.
        Glide.with(this)
                .load(R.drawable.update_app_top_bg)
                .transform(new MultiTransformation(
                        new CenterCrop(),
                        new RoundedCorners((int) getResources().getDimension(R.dimen.dp_10))))
                .into(cornerImage);
    }

    @SingleClick   // 防止快速点击
    @Override
    public void onClick(View view) {
        // The toast is shown before start() so the hint appears as soon as the countdown begins.
        if (view == countdownView) {
            ToastUtils2.showRes(R.string.common_code_send_hint);
            countdownView.start();
        }
    }

    /**
     * SwitchButton.OnCheckedChangeListener
     */

    @Override
    public void onCheckedChanged(SwitchButton button, boolean checked) {
        // Shows the new checked state passed in by the switch.
        ToastUtils2.showValue(checked);
    }

}
