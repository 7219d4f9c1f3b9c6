/*
 * Shows the about screen with a version label built from the fixed literal "V" + "1.1.0", so the
 * label changes only when that literal changes; no data is loaded.
 */
package com.draratra.android.ui.activity;

import android.widget.TextView;

import com.draratra.android.R;

import base.BaseActivity;

public final class AboutActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.about_activity;
    }

    @Override
    public void initView() {
        ((TextView) findViewById(R.id.tv_version)).setText("V" + "1.1.0");
    }

    @Override
    public void initData() {

    }
}
