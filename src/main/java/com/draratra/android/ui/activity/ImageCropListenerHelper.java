/*
 * Offers a static setListener entry that accepts an ImageCropActivity.ImageCropListener.
 */
package com.draratra.android.ui.activity;

public final class ImageCropListenerHelper {
    public static void setListener(ImageCropActivity.ImageCropListener listener) {

    }
}
