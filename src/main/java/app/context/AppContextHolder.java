package app.context;

import android.content.Context;

import app.common.AppGlobals;

/**
 * The application context for views that outlive one screen (the floating gift banner moves
 * between activities).
 */
public final class AppContextHolder {
    private AppContextHolder() {
    }

    public static Context getAppContext() {
        return AppGlobals.appContext;
    }
}
