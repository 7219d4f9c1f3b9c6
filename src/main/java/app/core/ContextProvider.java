package app.core;

import android.content.Context;

import app.common.AppGlobals;

/**
 * What the app shell provides to the modules (AppProviderImpl implements it; AppHolder keeps the
 * instance). Imported under several packages; this is the one home.
 */
public interface ContextProvider {
    /** The signed-in user's id ("" when none). */
    String getUserId();

    /** A context for content resolvers and resources: the application's. */
    default Context provideContext() {
        return AppGlobals.appContext;
    }

    /** The app's version code (what the update check sends). */
    default long getVersionCode() {
        return common.AppInfo.getAppVersionCode(provideContext());
    }

    /** The app's version name. */
    default String getVersionName() {
        return common.AppInfo.getAppVersionName(provideContext());
    }
}
