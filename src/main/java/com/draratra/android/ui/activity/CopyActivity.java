/*
 * Gives BaseActivity the copy_activity layout through getLayoutId and does no data loading or view
 * binding of its own.
 */
package com.draratra.android.ui.activity;

import com.draratra.android.R;

import base.BaseActivity;

public final class CopyActivity extends BaseActivity {
    public CopyActivity() {
        super(0);
    }

    @Override
    public int getLayoutId() {
        return R.layout.copy_activity;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
    }
}
