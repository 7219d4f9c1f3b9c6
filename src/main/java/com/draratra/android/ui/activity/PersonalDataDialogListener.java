/*
 * Adapts MenuDialog's listener to PersonalDataActivity. Each pick's dialog, position and item go,
 * together with the stored activity, to the static PersonalDataActivity.onMenuSelected, and
 * cancelling does nothing.
 */
package com.draratra.android.ui.activity;

import com.draratra.android.ui.dialog.MenuDialog;

import base.BaseDialog;

public final class PersonalDataDialogListener implements MenuDialog.MenuListener {
    public final PersonalDataActivity owner;

    public PersonalDataDialogListener(PersonalDataActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onCancel(BaseDialog dialog) {
    }

    @Override
    public final void onSelected(BaseDialog dialog, int position, Object object) {
        PersonalDataActivity.onMenuSelected(owner, dialog, position, object);
    }
}
