package action;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

/**
 * Posts work to the main thread on behalf of an owner (screen, page, dialog); the owner is the
 * token, so all of its pending work can be removed at once.
 */
public interface Poster {

    Handler HANDLER = new Handler(Looper.getMainLooper());

    /** The same handler under its other name. */
    Handler handler = HANDLER;

    default Handler getHandler() {
        return HANDLER;
    }

    default boolean post(Runnable runnable) {
        return postDelayed(runnable, 0);
    }

    default boolean postDelayed(Runnable runnable, long delayMillis) {
        return postAtTime(runnable, SystemClock.uptimeMillis() + Math.max(0, delayMillis));
    }

    default boolean postAtTime(Runnable runnable, long uptimeMillis) {
        return HANDLER.postAtTime(runnable, this, uptimeMillis);
    }

    /** Removes this runnable; null removes everything this owner posted. */
    default void removeCallbacks(Runnable runnable) {
        if (runnable == null) {
            removeAllCallbacks();
        } else {
            HANDLER.removeCallbacks(runnable, this);
        }
    }

    default void removeAllCallbacks() {
        HANDLER.removeCallbacksAndMessages(this);
    }

    default void clearCallbacks() {
        removeAllCallbacks();
    }
}
