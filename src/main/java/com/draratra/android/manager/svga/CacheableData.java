/*
 * Marks serializable data that reports whether it should stay in an inner cache.
 */
package com.draratra.android.manager.svga;

import java.io.Serializable;

public interface CacheableData extends Serializable {

    public abstract boolean isKeepInInnerCache();
}
