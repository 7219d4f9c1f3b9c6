/*
 * Hands images chosen in ImageSelectActivity to the static
 * RoomSettingsActivity.RoomAvatarPermissionCallback.dispatchImageSelected, together with the
 * stored callback instance; cancelling triggers nothing.
 */
package com.draratra.android.ui.activity;

import java.util.List;

public final class RoomSettingsImageListener implements ImageSelectActivity.ImageSelectListener {
    public final RoomSettingsActivity.RoomAvatarPermissionCallback owner;

    public RoomSettingsImageListener(RoomSettingsActivity.RoomAvatarPermissionCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onCancel() {
    }

    @Override
    public final void onImagesSelected(List list) {
        RoomSettingsActivity.RoomAvatarPermissionCallback.dispatchImageSelected(owner, list);
    }
}
