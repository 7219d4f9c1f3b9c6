/*
 * Tests two SVGALoadQueueManager answers that need no download: a cached entry and an empty URL.
 * Item is a minimal GiftSvgaData that records each entity handed to onLoaded and reports a fixed
 * 100 by 50 frame and the GIFT cache type.
 */
package com.draratra.android.manager.svga;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.opensource.svgaplayer.SVGAVideoEntity;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.svga.CacheType;

@RunWith(RobolectricTestRunner.class)
public class SVGALoadQueueManagerTest {

    static final class Item implements GiftSvgaData, Comparable<Item> {
        final String url;
        final List<SVGAVideoEntity> loaded = new ArrayList<>();

        Item(String url) {
            this.url = url;
        }

        @Override public String getGiftAnimationUrl() { return url; }
        @Override public int getGiftAnimationResourceType() { return 0; }
        @Override public int getCacheType() { return CacheType.GIFT; }
        @Override public boolean isKeepInInnerCache() { return true; }
        @Override public int getFrameWidth() { return 100; }
        @Override public int getFrameHeight() { return 50; }
        @Override public void onLoaded(GiftAnimationSource source, SVGAVideoEntity videoItem) { loaded.add(videoItem); }
        /**
         * Every Item ranks equal to every other.
         */
        @Override public int compareTo(Item o) { return 0; }
    }

    @After
    public void tearDown() {
        SVGADataCacheManager.Companion.getInstance().removeAllCaches();
    }

    @Test
    public void aCachedSizeIsServedFromMemoryAndABadUrlIsAnsweredAtOnce() {
        SVGAVideoEntity cached = SVGADataCacheManagerTest.entity(2);
        // The key is the URL followed by _100_50, the item's frame width and height, and that is
        // how the loader finds this entry for the hit item.
        SVGADataCacheManager.Companion.getInstance().pushToCache("https://cdn.test/a.svga_100_50", cached, CacheType.GIFT, true);
        SVGALoadQueueManager<Item> loader = new SVGALoadQueueManager<>(null);
        List<Item> heard = new ArrayList<>();
        // Collects the items the listener reports; only one of the two reaches it.
        loader.setListener((source, videoItem) -> heard.add(source));

        Item hit = new Item("https://cdn.test/a.svga");
        Item bad = new Item("");
        loader.enqueue(hit);
        loader.enqueue(bad);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, hit.loaded.size());
        assertSame(cached, hit.loaded.get(0));
        assertEquals(1, bad.loaded.size());
        // An empty URL is answered at once with onLoaded carrying null.
        assertNull(bad.loaded.get(0));
        assertEquals(1, heard.size());
    }
}
