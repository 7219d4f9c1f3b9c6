/*
 * Shows the security settings screen, where one row opens password reset and another opens the
 * blocked list with "system" passed to it. The ban-user row is made visible only when
 * AppConstants.isFirstLaunch is true.
 */
package com.draratra.android.ui.activity;

import android.view.View;

import com.hjq.widget.view.SwitchButton;
import com.draratra.android.R;

import app.common.AppConstants;

import toast.ToastUtils2;

import aop.ClickDebounce;

import base.BaseActivity;

public final class SettingSecurityActivity extends BaseActivity
        implements SwitchButton.OnCheckedChangeListener {

    public SettingSecurityActivity() {
        super(0);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_setting_security;
    }

    @Override
    public void initView() {
        // When the flag is false, the row keeps whatever visibility the layout gives it.
        if (AppConstants.isFirstLaunch) {
            findViewById(R.id.sb_ban_user).setVisibility(View.VISIBLE);
        }
        setOnClickListener(this, R.id.sb_setting_password, R.id.sb_ban_user);
    }

    @Override
    public void initData() {

    }

    @ClickDebounce
    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.sb_setting_password) {
            PasswordResetActivity.start(this, true);
            return;
        }
        if (id == R.id.sb_ban_user) {
            BlockedListActivity.start(getContext(), "system");
            return;
        }
    }

    @Override
    public void onCheckedChanged(SwitchButton button, boolean checked) {
        // Forwards the new state to ToastUtils2.setSwitchState without checking which switch
        // changed.
        ToastUtils2.setSwitchState(checked);
    }
}
