package helper;

import android.os.SystemClock;

/**
 * Leaving the home by the back key takes two presses: the first one arms the guard (the home shows
 * a hint), a second one within two seconds confirms the exit.
 */
public final class ExitGuard {

    private static final long CONFIRM_WINDOW_MS = 2000;

    private static long armedAt;

    private ExitGuard() {
    }

    /** True for a press that follows the previous one within the window; any other press arms it. */
    public static boolean isExitConfirmed() {
        long now = SystemClock.uptimeMillis();
        boolean confirmed = armedAt != 0 && now - armedAt < CONFIRM_WINDOW_MS;
        armedAt = confirmed ? 0 : now;
        return confirmed;
    }
}
