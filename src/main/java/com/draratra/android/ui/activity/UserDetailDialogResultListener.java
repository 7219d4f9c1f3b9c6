/*
 * Routes picks from a second MenuDialog on UserDetailActivity to its onMoreDialogSelected, passing
 * the dialog, position and item unchanged; cancelling triggers nothing.
 */
package com.draratra.android.ui.activity;

import com.draratra.android.ui.dialog.MenuDialog;

import base.BaseDialog;

public final class UserDetailDialogResultListener implements MenuDialog.MenuListener {
    public final UserDetailActivity owner;

    public UserDetailDialogResultListener(UserDetailActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onCancel(BaseDialog dialog) {
    }

    @Override
    public final void onSelected(BaseDialog dialog, int position, Object object) {
        owner.onMoreDialogSelected(dialog, position, object);
    }
}
