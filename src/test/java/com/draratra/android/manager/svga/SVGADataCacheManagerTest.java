/*
 * Tests the shared SVGA cache, keyed by URL and cache type, using entities built in memory by
 * entity. The instance is a singleton, so tearDown empties it after each test. The tests cover
 * when a push keeps or replaces an entry, the release of evicted or dropped entries, which type a
 * memory trim clears, and recency-based eviction of public screen avatars.
 */
package com.draratra.android.manager.svga;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.opensource.svgaplayer.SVGAVideoEntity;

import java.util.Arrays;
import java.util.Collections;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.svga.CacheType;

@RunWith(RobolectricTestRunner.class)
public class SVGADataCacheManagerTest {

    private final SVGADataCacheManager cache = SVGADataCacheManager.Companion.getInstance();

    /**
     * Builds an entity holding the given number of three-byte images; getImageMapSize counts them,
     * and it reads 0 once the cache has released the entity.
     */
    static SVGAVideoEntity entity(int images) {
        java.util.Map<String, byte[]> map = new java.util.HashMap<>();
        for (int i = 0; i < images; i++) map.put("img" + i, new byte[]{1, 2, 3});
        return new SVGAVideoEntity(20, 40, 100, 100, map);
    }

    @After
    public void tearDown() {
        cache.removeAllCaches();
    }

    @Test
    public void aCachedEntityWithImagesIsKeptAndAnEmptyOneIsReplaced() {
        SVGAVideoEntity first = entity(2);
        cache.pushToCache("u", first, CacheType.GIFT, true);
        // A second push for the same key leaves the first entity in place while it still has
        // images. Cache type is part of the key, so AVATAR_FRAME misses.
        cache.pushToCache("u", entity(2), CacheType.GIFT, true);
        assertSame(first, cache.getCachedEntity("u", CacheType.GIFT));
        assertNull(cache.getCachedEntity("u", CacheType.AVATAR_FRAME));

        // Once cleared, the cached entity counts as empty, and the next push replaces it.
        first.clear(false);
        SVGAVideoEntity fresh = entity(1);
        cache.pushToCache("u", fresh, CacheType.GIFT, true);
        assertSame(fresh, cache.getCachedEntity("u", CacheType.GIFT));

        SVGAVideoEntity notKept = entity(1);
        // With keep false the entity is not cached, though its URL is still set to the key.
        cache.pushToCache("v", notKept, CacheType.GIFT, false);
        assertNull(cache.getCachedEntity("v", CacheType.GIFT));
        assertEquals("v", notKept.getUrl());
    }

    @Test
    public void theSystemsMemoryWarningDropsThePublicScreenAvatarsOnly() {
        cache.pushToCache("a", entity(1), CacheType.PUBLIC_SCREEN_AVATAR, true);
        SVGAVideoEntity gift = entity(1);
        cache.pushToCache("g", gift, CacheType.GIFT, true);
        // The trim reaches the cache through the application's onTrimMemory.
        org.robolectric.RuntimeEnvironment.getApplication().onTrimMemory(android.content.ComponentCallbacks2.TRIM_MEMORY_BACKGROUND);
        assertNull(cache.getCachedEntity("a", CacheType.PUBLIC_SCREEN_AVATAR));
        assertSame(gift, cache.getCachedEntity("g", CacheType.GIFT));
    }

    @Test
    public void countBasedTypesEvictTheLeastRecentlyUsedAndReleaseIt() {
        // Seven avatars are pushed, and a0 is read after the sixth push. So a0 is recent when the
        // seventh arrives, and a1, now least recently used, is evicted and has its images emptied.
        SVGAVideoEntity[] items = new SVGAVideoEntity[7];
        for (int i = 0; i < 7; i++) {
            items[i] = entity(1);
            cache.pushToCache("a" + i, items[i], CacheType.PUBLIC_SCREEN_AVATAR, true);
            if (i == 5) cache.getCachedEntity("a0", CacheType.PUBLIC_SCREEN_AVATAR);
        }
        assertSame(items[0], cache.getCachedEntity("a0", CacheType.PUBLIC_SCREEN_AVATAR));
        assertNull(cache.getCachedEntity("a1", CacheType.PUBLIC_SCREEN_AVATAR));
        assertEquals(0, items[1].getImageMapSize());
    }

    @Test
    public void releaseKeepsOnlyTheListedUrlsAndRemoveClears() {
        SVGAVideoEntity keep = entity(1);
        SVGAVideoEntity drop = entity(1);
        cache.pushToCache("keep", keep, CacheType.GIFT, true);
        cache.pushToCache("drop", drop, CacheType.GIFT, true);
        // Only the listed URLs survive; drop is removed and its images are released.
        cache.releaseFromCache(Arrays.asList("keep"), CacheType.GIFT);
        assertSame(keep, cache.getCachedEntity("keep", CacheType.GIFT));
        assertNull(cache.getCachedEntity("drop", CacheType.GIFT));
        assertEquals(0, drop.getImageMapSize());

        // removeFromCache also empties the entity's images.
        cache.removeFromCache("keep", CacheType.GIFT);
        assertEquals(0, keep.getImageMapSize());
        cache.pushToCache("x", entity(1), CacheType.GIFT, true);
        // An empty keep list clears every entry of that type.
        cache.releaseFromCache(Collections.emptyList(), CacheType.GIFT);
        assertNull(cache.getCachedEntity("x", CacheType.GIFT));
    }
}
