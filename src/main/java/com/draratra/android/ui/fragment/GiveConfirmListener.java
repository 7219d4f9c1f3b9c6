/*
 * Carries a backpack item and the chosen receiver id from the give-confirmation dialog. Confirming
 * sends that item through BackpackFragment.sendPropFromDialog, and cancelling does nothing.
 */
package com.draratra.android.ui.fragment;

import base.BaseDialog;

import com.draratra.android.ui.bean.BackpackBean;
import com.draratra.android.ui.dialog.ConfirmDialog;

public class GiveConfirmListener implements ConfirmDialog.ConfirmDialogListener {

    public final String receiverId;
    public final BackpackBean item;
    public final BackpackFragment backpackFragment;

    public GiveConfirmListener(BackpackFragment backpackFragment, BackpackBean backpackBean, String data) {
        this.backpackFragment = backpackFragment;
        this.item = backpackBean;
        // receiverId holds the data string the receiver dialog passed to confirmGive, not the
        // displayed name.
        this.receiverId = data;
    }

    @Override
    public void onConfirm(BaseDialog dialog) {
        BackpackFragment.sendPropFromDialog(backpackFragment, item.id, receiverId);
    }

    @Override
    public void onCancel(BaseDialog dialog) {

    }
}
