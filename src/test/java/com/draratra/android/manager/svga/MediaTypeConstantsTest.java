/*
 * Pins which animation URLs the media check accepts: null and an upper-case .SVGA URL pass, while
 * .mp4 and .png URLs are refused.
 */
package com.draratra.android.manager.svga;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MediaTypeConstantsTest {

    @Test
    public void onlySvgaAndEmptyUrlsAreSupported() {
        MediaTypeConstants.MediaTypeCompanion media = MediaTypeConstants.companion;
        assertTrue(media.isSupportedMedia(null));
        assertTrue(media.isSupportedMedia("https://cdn.test/car.SVGA"));
        assertFalse(media.isSupportedMedia("https://cdn.test/car.mp4"));
        assertFalse(media.isSupportedMedia("https://cdn.test/car.png"));
    }
}
