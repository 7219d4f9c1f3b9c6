/*
 * Plays a small SVGA file from a file URL through the singleton SVGASinglePlayerManager, and
 * checks that the decoded entity is cached under that URL and the GIFT type. Loading finishes off
 * the main looper, so idleUntil alternates looper runs and short sleeps until the start flag
 * flips. The second play comes after the file is deleted, so it can only succeed from memory.
 * tearDown empties the shared cache.
 */
package com.draratra.android.manager.svga;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.opensource.svgaplayer.SVGAImageView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.zip.DeflaterOutputStream;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.svga.CacheType;

@RunWith(RobolectricTestRunner.class)
public class SVGASinglePlayerManagerTest {

    @After
    public void tearDown() {
        SVGADataCacheManager.Companion.getInstance().removeAllCaches();
    }

    /** A 2.x .svga file: zlib(MovieEntity{params{fps 20, frames 10}, images{"a": 3 bytes}}). */
    public static File svgaFile() throws Exception {
        byte[] params = {0x18, 20, 0x20, 10};
        byte[] entry = {0x0a, 1, 'a', 0x12, 3, 1, 2, 3};
        ByteArrayOutputStream movie = new ByteArrayOutputStream();
        movie.write(0x12);
        movie.write(params.length);
        movie.write(params);
        movie.write(0x1a);
        movie.write(entry.length);
        movie.write(entry);
        // DeflaterOutputStream writes the zlib format. Closing it in try-with-resources finishes
        // the compressed stream; without the close the file would be cut short.
        File file = File.createTempFile("gift", ".svga");
        try (DeflaterOutputStream out = new DeflaterOutputStream(new FileOutputStream(file))) {
            out.write(movie.toByteArray());
        }
        return file;
    }

    /**
     * Tries at most 200 rounds of about 10 ms, roughly two seconds, and returns quietly on
     * timeout, leaving the assertion after it to fail.
     */
    static void idleUntil(boolean[] flag) throws InterruptedException {
        for (int i = 0; i < 200 && !flag[0]; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    @Test
    public void aUrlIsDecodedOncePlayedToTheEndAndThenServedFromMemory() throws Exception {
        File file = svgaFile();
        String url = file.toURI().toURL().toString();
        SVGAImageView view = new SVGAImageView(RuntimeEnvironment.getApplication());
        // One-element arrays let the anonymous listener set flags that the test reads.
        boolean[] started = {false};
        boolean[] finished = {false};
        PlayStateListener listener = new PlayStateListener() {
            @Override
            public void onPlayStart() {
                started[0] = true;
            }

            @Override
            public void onPlayFinished() {
                finished[0] = true;
            }
        };

        SVGASinglePlayerManager.Companion.getInstance().playWithFillClear(view, url, CacheType.GIFT, 1, listener, true);
        idleUntil(started);
        assertTrue(started[0]);
        // Ten frames at 20 fps last half a second, so one second of looper time takes the play to
        // its end.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(finished[0]);
        assertNotNull(SVGADataCacheManager.Companion.getInstance().getCachedEntity(url, CacheType.GIFT));

        // Deleting the file ensures the replay cannot read it.
        assertTrue(file.delete());
        started[0] = false;
        SVGASinglePlayerManager.Companion.getInstance().playWithFillClear(view, url, CacheType.GIFT, 1, listener, true);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("played from the memory cache", started[0]);
        // The view's drawable holds the cached entity with its 10 frames.
        assertEquals(10, view.externalGetSVGADrawable().getVideoItem().getFrames());
    }
}
