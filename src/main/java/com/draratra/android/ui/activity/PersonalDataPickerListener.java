/*
 * Implements the MenuDialogs listener, which is a separate type from MenuDialog's. The dialog,
 * position and item pass through unchanged, and a cancel has no effect.
 */
package com.draratra.android.ui.activity;

import com.draratra.android.ui.dialog.MenuDialogs;

import base.BaseDialog;

/**
 * Hands each pick of the region menu (MenuDialogs) to its activity's updateRegion.
 */
public final class PersonalDataPickerListener implements MenuDialogs.MenuListener {
    /**
     * Fixed at construction, so every pick updates this same activity.
     */
    public final PersonalDataActivity owner;

    public PersonalDataPickerListener(PersonalDataActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onCancel(BaseDialog dialog) {
    }

    @Override
    public final void onSelected(BaseDialog dialog, int position, Object object) {
        owner.updateRegion(dialog, position, object);
    }
}
