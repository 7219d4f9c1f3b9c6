/*
 * Static copies of Poster's delay and removal logic, for owners that override those methods but
 * still post to the shared main-thread handler with themselves as the token.
 */
package action;

import android.os.SystemClock;

/** {@link Poster}'s work, for owners that override its methods. */
public final class PosterHelper {

    private PosterHelper() {
    }

    public static boolean postDelayed(Poster poster, Runnable runnable, long delayMillis) {
        // The post goes through the owner's own postAtTime, so an override of it still applies; a
        // negative delay is clamped, so -50 posts at the current uptime.
        return poster.postAtTime(runnable, SystemClock.uptimeMillis() + Math.max(0, delayMillis));
    }

    public static void removeCallbacks(Poster poster, Runnable runnable) {
        if (runnable == null) {
            removeAllCallbacks(poster);
        } else {
            Poster.HANDLER.removeCallbacks(runnable, poster);
        }
    }

    public static void removeAllCallbacks(Poster poster) {
        Poster.HANDLER.removeCallbacksAndMessages(poster);
    }
}
