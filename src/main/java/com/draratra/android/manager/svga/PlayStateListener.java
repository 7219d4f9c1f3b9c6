/*
 * Receives start and finish notifications for playback; the defaults class supplies empty bodies
 * for implementations that ignore either event.
 */
package com.draratra.android.manager.svga;

import org.jetbrains.annotations.NotNull;

public interface PlayStateListener {

    public void onPlayStart();

    public void onPlayFinished();

    public final class PlayStateListenerDefaults {

        public static void onPlayStartDefault(@NotNull PlayStateListener $this) {
        }

        public static void onPlayFinishedDefault(@NotNull PlayStateListener $this) {
        }
    }
}
