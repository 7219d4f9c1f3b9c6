/*
 * Supplies the copy_fragment layout to the base fragment and leaves view and data setup empty, so
 * the screen shows only its static layout.
 */
package com.draratra.android.ui.fragment;

import com.draratra.android.R;

import base.BaseActivity;
import app.BaseFragment;

public class CopyFragment extends BaseFragment<BaseActivity> {

    public static CopyFragment newInstance() {
        return new CopyFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.copy_fragment;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {

    }

}
