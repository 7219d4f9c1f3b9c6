/*
 * Passes BaseDialog button clicks to DialogActivity.onButtonClicked with the dialog and the view
 * cast to Button, so a non-Button view throws ClassCastException.
 */
package com.draratra.android.ui.activity;

import android.view.View;
import android.widget.Button;

import base.BaseDialog;

public final class DialogButtonClickListener implements BaseDialog.DialogButtonListener {
    public DialogButtonClickListener() {
    }

    @Override
    public final void onButtonClick(BaseDialog dialog, View view) {
        DialogActivity.onButtonClicked(dialog, (Button) view);
    }

    public DialogButtonClickListener(int i) {
    }
}
