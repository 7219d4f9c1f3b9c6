/*
 * Forwards images chosen in ImageSelectActivity to the static
 * PersonalDataActivity.ImagePickCallback.onImagesSelected, together with the callback instance
 * held here; cancelling does nothing.
 */
package com.draratra.android.ui.activity;

import java.util.List;

public final class PersonalDataImageListener implements ImageSelectActivity.ImageSelectListener {
    public final PersonalDataActivity.ImagePickCallback owner;

    public PersonalDataImageListener(PersonalDataActivity.ImagePickCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onCancel() {
    }

    @Override
    public final void onImagesSelected(List list) {
        PersonalDataActivity.ImagePickCallback.onImagesSelected(owner, list);
    }
}
