package app.common;

import log.Logger;

/**
 * Where the results of voice-room actions without a caller of their own end up: logged, a failure
 * as an error.
 */
public final class LoginCallback {
    private LoginCallback() {
    }

    public static void handleCallback(int code, String msg) {
        if (code == 0) {
            Logger.i("voice room action ok: " + msg);
        } else {
            Logger.e("voice room action failed, code:" + code + " msg:" + msg);
        }
    }
}
