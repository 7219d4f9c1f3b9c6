/*
 * Connects a MenuDialog to the GuildActivity that built the listener and keeps that activity for
 * the dialog's callbacks. Closing the menu without a pick triggers nothing.
 */
package com.draratra.android.ui.activity;

import com.draratra.android.ui.dialog.MenuDialog;

import base.BaseDialog;

/**
 * Hands each menu pick, with its owning activity, to GuildActivity.onCountrySelected.
 */
public final class GuildDialogListener implements MenuDialog.MenuListener {
    /**
     * Set once at construction, and every selection reaches this same instance.
     */
    public final GuildActivity owner;

    public GuildDialogListener(GuildActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onCancel(BaseDialog dialog) {
    }

    @Override
    public final void onSelected(BaseDialog dialog, int position, Object object) {
        owner.onCountrySelected(dialog, position, object);
    }
}
