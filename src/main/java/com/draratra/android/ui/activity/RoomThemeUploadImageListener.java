/*
 * Forwards the image list chosen in ImageSelectActivity to the stored
 * RoomThemeImagePermissionCallback's handleSelectedImages; cancelling does nothing.
 */
package com.draratra.android.ui.activity;

import java.util.List;

public final class RoomThemeUploadImageListener implements ImageSelectActivity.ImageSelectListener {
    public final RoomThemeImagePermissionCallback owner;

    public RoomThemeUploadImageListener(RoomThemeImagePermissionCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onCancel() {
    }

    @Override
    public final void onImagesSelected(List list) {
        owner.handleSelectedImages(list);
    }
}
