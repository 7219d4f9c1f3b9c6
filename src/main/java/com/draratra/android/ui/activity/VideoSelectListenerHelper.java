/*
 * Offers a static setListener entry that accepts a VideoSelectActivity.VideoSelectListener.
 */
package com.draratra.android.ui.activity;

public final class VideoSelectListenerHelper {
    public static void setListener(VideoSelectActivity.VideoSelectListener listener) {

    }
}
