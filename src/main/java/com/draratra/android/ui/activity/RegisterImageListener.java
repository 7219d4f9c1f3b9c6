package com.draratra.android.ui.activity;

import java.util.List;

/**
 * Forwards selected images to the owning ImagePermissionCallback, which crops the first one.
 */
public final class RegisterImageListener implements ImageSelectActivity.ImageSelectListener {
    public final ImagePermissionCallback owner;

    public RegisterImageListener(ImagePermissionCallback owner) {
        this.owner = owner;
    }

    /**
     * A cancelled pick is ignored.
     */
    @Override
    public void onCancel() {
    }

    @Override
    public final void onImagesSelected(List list) {
        owner.onImageSelected(list);
    }
}
