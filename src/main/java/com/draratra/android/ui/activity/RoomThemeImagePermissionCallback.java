/*
 * Handles the result of the media permission request from the theme upload screen. When every
 * permission is granted it opens the image picker. The first picked path is written back into that
 * activity, shown as a rounded preview and passed to the voice room preview screen.
 */
package com.draratra.android.ui.activity;

import com.hjq.permissions.XXPermissions;
import com.tencent.liteav.trtcvoiceroom.ui.room.VoiceRoomPreviewActivity;

import log.Logger;
import permission.BasePermissionCallback;
import app.common.ImageLoader;
import app.common.ScreenUtils;

import java.io.File;
import java.util.List;

public class RoomThemeImagePermissionCallback extends BasePermissionCallback {
    public final RoomThemeUploadActivity activity;

    public RoomThemeImagePermissionCallback(RoomThemeUploadActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public void onGranted(List<String> permissions, boolean all) {
        // On a partial grant nothing happens; the picker opens only when all requested permissions
        // were given.
        if (all) {
            ImageSelectActivity.start(activity, data -> handleSelectedImages(data));
        }
    }

    @Override
    public void onDenied(List<String> permissions, boolean never) {
        super.onDenied(permissions, never);
        // On a permanent denial the user is sent to the system permission settings for this app.
        if (never) {
            XXPermissions.startPermissionActivity(activity.getContext(), permissions);
        }
    }

    /**
     * Uses only the first path. localImagePath is set before the preview starts, so the upload
     * screen's onResume relabels its pick button on return. Null or empty results are still
     * logged.
     */
    void handleSelectedImages(List<String> data) {
        if (data != null && data.size() > 0) {
            activity.localImagePath = data.get(0);
            ImageLoader.loadFileRounded(activity.themeImage.getContext(), new File(data.get(0)), ScreenUtils.dipToPx(activity.themeImage.getContext(), 10.0F), activity.themeImage);
            VoiceRoomPreviewActivity.start(activity,activity.localImagePath );
        }
        Logger.d("ImageSelectActivity info: %s", data);
    }

}
