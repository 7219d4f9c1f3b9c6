/*
 * Delivers one optional result to a caller. A helper forwards a value to onResult, replacing it
 * with null when the lowest bit of the default mask is set.
 */
package com.draratra.android.manager.svga;

import org.jetbrains.annotations.Nullable;

public interface ResultCallback<I> {

    public abstract void onResult(@Nullable I info);

    public static final class ResultCallbackDefaults {

        public static void sendPlayNextSignalDefault(ResultCallback callback, Object value,
                                                     int defaultMask,
                                                     Object handler) {
            // Any non-null handler throws UnsupportedOperationException, and onResult is then not
            // called.
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: sendPlayNextSignal");
            } else {
                if ((defaultMask & 1) != 0) {
                    value = null;
                }

                callback.onResult(value);
            }
        }
    }
}
