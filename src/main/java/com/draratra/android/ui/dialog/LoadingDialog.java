/*
 * Builds a centered wait dialog from the wait_dialog layout on BaseDialog.Builder and adds nothing
 * beyond the layout and gravity.
 */
package com.draratra.android.ui.dialog;

import android.content.Context;
import android.view.Gravity;

import com.draratra.android.R;

import base.BaseDialog;

/**
 * 加载中弹窗
 */
public final class LoadingDialog {

    public static final class Builder extends BaseDialog.Builder<Builder> {

        public Builder(Context context) {
            super(context);
            setContentView(R.layout.wait_dialog);
            setGravity(Gravity.CENTER);
        }
    }
}
