/*
 * Offers a static setListener entry that accepts a CameraActivity.CaptureListener.
 */
package com.draratra.android.ui.activity;

public final class CameraListenerHelper {
    public static void setListener(CameraActivity.CaptureListener listener) {

    }
}
