/*
 * Decides, for a path and a data item, whether to accept it, with an optional callback for the
 * result.
 */
package com.draratra.android.manager.svga;

import org.jetbrains.annotations.Nullable;

public interface DataFilter<I> {

    boolean accept(@Nullable String path, @Nullable I data, @Nullable ResultCallback<I> callback);
}
