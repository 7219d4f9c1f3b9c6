/*
 * Builds a bottom-anchored dialog from the copy_dialog layout with the default animation. It only
 * sets the layout, the animation and the gravity, and wires no click handling.
 */
package com.draratra.android.ui.dialog;

import android.content.Context;
import android.view.Gravity;

import action.DialogTheme;
import base.BaseDialog;

import com.draratra.android.R;

/**
 * 复制弹窗
 */
public final class CopyDialog {

    public static final class CopyDialogBuilder
            extends BaseDialog.Builder<CopyDialogBuilder> {

        public CopyDialogBuilder(Context context) {
            super(context);

            setContentView(R.layout.copy_dialog);
            setAnimStyle(DialogTheme.DEFAULT);
            setGravity(Gravity.BOTTOM);
        }
    }
}
