/*
 * Checks the glue between a calling screen and three helper screens: the image picker, the camera
 * launcher and the image preview. Each test starts a helper from a plain host activity, takes the
 * intent Robolectric recorded, and builds that intent into a real activity. For the two screens
 * that return a result, the helper's result code and intent are handed back to the host, which
 * fires the callback the test passed in. Images is registered as the media store provider and
 * supplies the picker's rows.
 */
package com.draratra.android.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.draratra.android.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/** Job #98: camera capture, image pick and preview, as far as they go without a camera. */
@RunWith(RobolectricTestRunner.class)
public class PickerGlueTest {

    /**
     * JUnit makes a new instance for each test method, so each test gets its own host and an empty
     * got list.
     */
    private final CopyActivity host = Robolectric.setupActivity(CopyActivity.class);
    /**
     * Collects whatever the callbacks deliver, so an equality check on it proves both the value
     * and that just one callback ran.
     */
    private final List<String> got = new ArrayList<>();

    @Test
    public void pickedImageComesBackToTheStartingScreen() {
        // Registers Images under the media store authority, so the picker's query returns its two
        // fixed rows.
        Robolectric.setupContentProvider(Images.class, MediaStore.AUTHORITY);
        ImageSelectActivity.start(host, got::addAll);
        // The recorded intent proves the picker was started for a result, and the same intent is
        // needed later to route the result back to the host.
        Intent started = shadowOf(host).getNextStartedActivityForResult().intent;

        ImageSelectActivity picker = Robolectric.buildActivity(ImageSelectActivity.class, started).setup().get();
        RecyclerView list = picker.findViewById(R.id.rv_image_select_list);
        // A RecyclerView creates no child views until it is measured and laid out; without these
        // two calls getChildAt(1) would find nothing.
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        // Child 1 must be the second row the provider returns, b.jpg, as the final assertion
        // requires.
        list.getChildAt(1).performClick();
        // The floating button confirms the selection and sets the picker's result.
        picker.findViewById(R.id.fab_image_select_floating).performClick();

        ShadowActivity result = shadowOf(picker);
        // receiveResult delivers the picker's result to the host under the original request, and
        // this is what calls got::addAll with the chosen paths.
        shadowOf(host).receiveResult(started, result.getResultCode(), result.getResultIntent());
        assertEquals(List.of("/sdcard/DCIM/b.jpg"), got);
    }

    @Test
    public void cameraWithoutACameraAppReportsTheError() {
        CameraActivity.start(host, false, new CameraActivity.CaptureListener() {
            @Override
            public void onSuccess(File file) {
                got.add("success");
            }

            @Override
            public void onCancel() {
                got.add("cancel");
            }

            @Override
            public void onError(String error) {
                got.add(error);
            }
        });
        // No app in the test environment handles a capture, so the camera screen fails to launch
        // and must report camera_launch_fail through onError; a success or cancel entry in got
        // would fail the equality.
        Intent started = shadowOf(host).getNextStartedActivityForResult().intent;
        CameraActivity camera = Robolectric.buildActivity(CameraActivity.class, started).setup().get();
        shadowOf(host).receiveResult(started, shadowOf(camera).getResultCode(), shadowOf(camera).getResultIntent());
        assertEquals(List.of(host.getString(R.string.camera_launch_fail)), got);
    }

    @Test
    public void previewOpensAtTheChosenImage() {
        List<String> urls = List.of("http://127.0.0.1/a.png", "http://127.0.0.1/b.png", "http://127.0.0.1/c.png");
        // Index 1 is zero-based, so the indicator shows the second of three images as 2/3.
        ImagePreviewActivity.start(host, urls, 1);
        Intent started = shadowOf(host).getNextStartedActivity();
        ImagePreviewActivity preview = Robolectric.buildActivity(ImagePreviewActivity.class, started).setup().get();
        assertEquals("2/3", ((TextView) preview.findViewById(R.id.tv_image_preview_indicator)).getText().toString());
        assertEquals(View.VISIBLE, preview.findViewById(R.id.tv_image_preview_indicator).getVisibility());
    }

    /** The device's image store, holding two pictures. */
    public static class Images extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            // The rows follow the caller's projection; MatrixCursor rejects a row whose length
            // differs from the column count, so the picker must ask for exactly one column here,
            // the file path.
            MatrixCursor cursor = new MatrixCursor(projection);
            cursor.addRow(new Object[]{"/sdcard/DCIM/a.jpg"});
            cursor.addRow(new Object[]{"/sdcard/DCIM/b.jpg"});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        /**
         * The provider only answers queries; insert, delete and update change nothing and report
         * no row.
         */
        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}
