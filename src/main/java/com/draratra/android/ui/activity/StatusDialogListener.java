/*
 * Adapts MenuDialog's listener to StatusActivity. Each pick is passed with its dialog, position
 * and item to the static StatusActivity.onMenuSelected together with the stored activity, and
 * cancelling does nothing.
 */
package com.draratra.android.ui.activity;

import com.draratra.android.ui.dialog.MenuDialog;

import base.BaseDialog;

public final class StatusDialogListener implements MenuDialog.MenuListener {
    public final StatusActivity owner;

    public StatusDialogListener(StatusActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onCancel(BaseDialog dialog) {
    }

    @Override
    public final void onSelected(BaseDialog dialog, int position, Object object) {
        StatusActivity.onMenuSelected(owner, dialog, position, object);
    }
}
