/*
 * Receives a source together with the SVGA video entity loaded for it; either may be null.
 */
package com.draratra.android.manager.svga;

import com.opensource.svgaplayer.SVGAVideoEntity;

import org.jetbrains.annotations.Nullable;

public interface VideoEntityCallback<T> {

    public abstract void onLoaded(@Nullable T source, @Nullable SVGAVideoEntity videoItem);
}
