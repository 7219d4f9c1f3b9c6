/*
 * Runs the system camera app to take a photo or video into a file chosen before launch, and
 * reports the outcome through a CaptureListener. start creates the output file, passes it and the
 * video flag as extras, and registers handleResult as the result callback. CameraActivity has no
 * UI of its own. initData checks that a camera app and the permissions are present, then launches
 * the capture with a URI for that file. onCaptureResult has new media scanned and passes the
 * result code back. Launch problems are reported with result code -2 and a message under
 * ERROR_KEY.
 */
package com.draratra.android.ui.activity;

import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import aop.Permissions;
import aop.Route;
import base.BaseActivity;
import base.CoreActivity;

import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.draratra.android.R;

import helper.ExtraHelper;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Camera Intent
 */
public final class CameraActivity extends BaseActivity {

    /**
     * Exactly one of these is called per capture, and only if a listener was given.
     */
    public interface CaptureListener {
        void onSuccess(File file);

        void onCancel();

        void onError(String error);
    }

    public CameraActivity() {
        super(0);
    }

    /**
     * Shortcut for a photo capture.
     */
    public static void launch(CoreActivity activity, CaptureListener listener) {
        start(activity, false, listener);
    }

    public static final String FILE_KEY = "file";
    public static final String VIDEO_KEY = "video";
    public static final String ERROR_KEY = "error";

    @Route
    @Permissions({
            Permission.READ_MEDIA_IMAGES,
            Permission.READ_MEDIA_VIDEO,
            Permission.CAMERA
    })
    public static void start(CoreActivity activity,
                             boolean video,
                             CaptureListener listener) {
        // The file is created before launch so that the caller's result callback and the camera
        // app both refer to the same path.
        final File file = createOutputFile(video);
        final Intent starter = new Intent(activity, CameraActivity.class);
        starter.putExtra(FILE_KEY, file);
        starter.putExtra(VIDEO_KEY, video);
        activity.startActivityForResult(starter, (resultCode, data) -> {
            CameraActivity.handleResult(listener, file, activity, resultCode, data);
        });
    }

    public static void handleResult(CaptureListener listener,
                                    File file,
                                    CoreActivity activity,
                                    int resultCode,
                                    Intent data) {
        // With no listener, the result is dropped.
        if (listener == null) {
            return;
        }

        switch (resultCode) {
            // -2 is the result code for a failed capture
            case -2:
                String error = null;
                if (data != null) {
                    error = data.getStringExtra(ERROR_KEY);
                }
                // Falls back to a generic message when the -2 result carries no error text.
                if (error == null) {
                    error = activity.getString(R.string.common_unknown_error);
                }
                listener.onError(error);
                break;
            default:
                // Success needs both RESULT_OK and a regular file at the path. An OK result that
                // left no file is reported as a cancel.
                if (resultCode == RESULT_OK && file.isFile()) {
                    listener.onSuccess(file);
                } else {
                    listener.onCancel();
                }
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void initView() {

    }

    /**
     * Uses DCIM/Camera on primary external storage, creating it if needed. If the folder is
     * missing and cannot be created, the storage root is used instead.
     */
    public static File createOutputFile(boolean video) {
        // The output directory is placed in the standard DCIM/Camera directory under the primary
        // external storage, falling back to the storage root
        File mediaStorageDir = new File(
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM),
                "Camera");
        if (!mediaStorageDir.exists() || !mediaStorageDir.isDirectory()) {
            if (!mediaStorageDir.mkdirs()) {
                mediaStorageDir = Environment.getExternalStorageDirectory();
            }
        }

        // Name the file by media type and capture time
        return new File(
                mediaStorageDir,
                (video ? "VID_" : "IMG_")
                        + new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault())
                        .format(new Date())
                        + (video ? ".mp4" : ".jpg"));
    }

    @Override
    public void initData() {
        final Intent intent = new Intent();
        // The video flag defaults to false, so a missing extra means a photo capture.
        final boolean image = !getBoolean(VIDEO_KEY, false);
        intent.setAction(
                image
                        ? MediaStore.ACTION_IMAGE_CAPTURE
                        : MediaStore.ACTION_VIDEO_CAPTURE);
        // Fails with -2 when no installed app handles the capture action or when any of the three
        // permissions is not granted.
        if (intent.resolveActivity(getPackageManager()) == null
                || !XXPermissions.isGranted(
                        this,
                        Permission.READ_MEDIA_IMAGES,
                        Permission.READ_MEDIA_VIDEO,
                        Permission.CAMERA)) {
            setResult(
                    -2,
                    new Intent().putExtra(
                            ERROR_KEY,
                            getString(R.string.camera_launch_fail)));
            finish();
            return;
        }

        // The output file comes from the launching intent, and the capture cannot go ahead without
        // it.
        final File file = (File) ExtraHelper.getExtra(this, FILE_KEY);
        if (file == null) {
            setResult(
                    -2,
                    new Intent().putExtra(
                            ERROR_KEY,
                            getString(R.string.camera_image_error)));
            finish();
            return;
        }

        final Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(this, "com.draratra.android.provider", file);
        } else {
            uri = Uri.fromFile(file);
        }
        // The camera app needs write permission on the URI to save the capture into it.
        intent.addFlags(
                Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);

        startActivityForResult(intent, (resultCode, data) -> {
            onCaptureResult(file, resultCode, data);
        });
    }

    public final void onCaptureResult(File file, int resultCode, Intent data) {
        if (resultCode == RESULT_OK) {
            // Only successful captures are scanned, so the new file shows up in media queries and
            // galleries.
            MediaScannerConnection.scanFile(
                    getApplicationContext(),
                    new String[] { file.getPath() },
                    null,
                    null);
        }

        // Only the code is returned. handleResult finds the capture through the file it already
        // holds, not through result data.
        setResult(resultCode);
        finish();
    }
}
