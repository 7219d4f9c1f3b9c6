package com.draratra.android.ui.activity;

/**
 * The crop step's listener type (the screens crop with uCrop directly).
 */
public final class ImageCropActivity {

    public interface ImageCropListener {
    }
}
