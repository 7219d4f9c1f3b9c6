/*
 * Offers a static setListener entry that accepts an ImageSelectActivity.ImageSelectListener.
 */
package com.draratra.android.ui.activity;

public final class ImageSelectListenerHelper {
    public static void setListener(ImageSelectActivity.ImageSelectListener listener) {

    }
}
