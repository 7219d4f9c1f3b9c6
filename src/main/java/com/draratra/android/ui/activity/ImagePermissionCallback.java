/*
 * Answers the media-permission request that RegisterActivity starts from its avatar button. Only a
 * full grant opens the image picker, and the first picked path is both stored on the activity and
 * handed to its cropper.
 */
package com.draratra.android.ui.activity;

import permission.BasePermissionCallback;

import java.io.File;
import java.util.List;

public class ImagePermissionCallback extends BasePermissionCallback {

    private final RegisterActivity activity;

    public ImagePermissionCallback(RegisterActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public void onGranted(List<String> permissions, boolean all) {
        if (all) {
            ImageSelectActivity.start(activity, data -> onImageSelected(data));
        }
    }

    @Override
    public void onDenied(List<String> permissions, boolean never) {
        super.onDenied(permissions, never);
    }

    /**
     * Only data.get(0) is read, so exactly one path feeds both the stored source path and the
     * crop.
     */
    void onImageSelected(List<String> data) {
        RegisterActivity.setSourcePath(activity , data.get(0));
        RegisterActivity.startCrop(activity , new File(data.get(0)));
    }
}
