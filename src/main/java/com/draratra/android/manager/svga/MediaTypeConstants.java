/*
 * Defines numeric media type codes for SVGA and MP4 and a list of currently accepted types, which
 * holds only the SVGA code. isSupportedMedia picks a type from the URL's file extension and checks
 * it against that list.
 */
package com.draratra.android.manager.svga;

import android.text.TextUtils;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.ArrayList;

public interface MediaTypeConstants {

    @NotNull
    public static final MediaTypeConstants.MediaTypeCompanion companion = MediaTypeConstants.MediaTypeCompanion.INSTANCE;
    public static final int TYPE_MP4 = 2;
    public static final int TYPE_SVGA = 1;


    public static final class MediaTypeCompanion {
        public static final int TYPE_MP4 = 2;
        public static final int TYPE_SVGA = 1;
        public static final MediaTypeConstants.MediaTypeCompanion INSTANCE = new MediaTypeConstants.MediaTypeCompanion();
        @NotNull
        public static final ArrayList<Integer> VALID_TYPES;

        public MediaTypeCompanion() {
        }

        @NotNull
        public final ArrayList<Integer> getValidTypes() {
            return VALID_TYPES;
        }

        public final boolean isSupportedMedia(@Nullable String mediaUrl) {
            if (TextUtils.isEmpty(mediaUrl)) {
                // A null or empty URL counts as supported.
                return true;
            } else {
                // The extension match ignores case, so "a.SVGA" is treated as SVGA.
                if (mediaUrl != null && kotlin.text.StringsKt.endsWith(mediaUrl, ".svga", true)) {
                    return VALID_TYPES.contains(
                            Integer.valueOf(MediaTypeConstants.MediaTypeCompanion.TYPE_SVGA));
                } else if (mediaUrl != null && kotlin.text.StringsKt.endsWith(mediaUrl, ".mp4", true)) {
                    // With only the SVGA code in the list, any ".mp4" URL returns false here.
                    return VALID_TYPES.contains(
                            Integer.valueOf(MediaTypeConstants.MediaTypeCompanion.TYPE_MP4));
                }
                // Any other extension, such as ".png", is unsupported.
                return false;
            }
        }

        static {
            // Only the SVGA code is listed, so MP4 URLs fail isSupportedMedia until 2 is added
            // here.
            VALID_TYPES = kotlin.collections.CollectionsKt.arrayListOf(new Integer[]{1});
        }
    }
}
