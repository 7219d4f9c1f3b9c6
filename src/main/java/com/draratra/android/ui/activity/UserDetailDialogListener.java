/*
 * Adapts MenuDialog's listener to UserDetailActivity. Each pick's dialog, position and item go
 * unchanged to that activity's onBanDaysSelected, and cancelling does nothing.
 */
package com.draratra.android.ui.activity;

import com.draratra.android.ui.dialog.MenuDialog;

import base.BaseDialog;

public final class UserDetailDialogListener implements MenuDialog.MenuListener {
    public final UserDetailActivity owner;

    public UserDetailDialogListener(UserDetailActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onCancel(BaseDialog dialog) {
    }

    @Override
    public final void onSelected(BaseDialog dialog, int position, Object object) {
        owner.onBanDaysSelected(dialog, position, object);
    }
}
