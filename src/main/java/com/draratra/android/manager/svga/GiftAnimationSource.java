/*
 * Describes where a cacheable gift animation comes from: an optional URL, a resource type and a
 * cache type.
 */
package com.draratra.android.manager.svga;

import org.jetbrains.annotations.Nullable;

public interface GiftAnimationSource extends CacheableData {

    @Nullable
    public abstract String getGiftAnimationUrl();

    public abstract int getGiftAnimationResourceType();

    public abstract int getCacheType();
}
