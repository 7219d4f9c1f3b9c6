/*
 * Receives the image list from ImageSelectActivity and forwards it unchanged to the
 * AlbumDetailActivity.ImagePickCallback it was built with; cancelling does nothing.
 */
package com.draratra.android.ui.activity;

import java.util.List;

public final class AlbumDetailImageListener implements ImageSelectActivity.ImageSelectListener {
    public final AlbumDetailActivity.ImagePickCallback owner;

    public AlbumDetailImageListener(AlbumDetailActivity.ImagePickCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onCancel() {
    }

    @Override
    public final void onImagesSelected(List list) {
        owner.onImagesSelected(list);
    }
}
