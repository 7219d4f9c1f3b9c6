/*
 * Defines two play states, none as 0 and playing as 1, repeated both on the interface and on a
 * companion class that has a shared instance.
 */
package com.draratra.android.manager.svga;

import org.jetbrains.annotations.NotNull;

public interface PlayStatusConstants {

    @NotNull
    public static final PlayStatusConstants.PlayStatusCompanion companion = PlayStatusCompanion.INSTANCE;
    public static final int STATE_NONE = 0;
    public static final int STATE_PLAYING = 1;

    public static final class PlayStatusCompanion {
        public static final int STATE_NONE = 0;
        public static final int STATE_PLAYING = 1;

        public static final PlayStatusCompanion INSTANCE = new PlayStatusCompanion();
    }
}
