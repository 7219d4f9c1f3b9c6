/*
 * Sets up process-wide state in onCreate, which the platform runs before any Activity is created;
 * the global fields point at this Application, so they live as long as the process. Memory
 * warnings from the system are passed on to the SVGADataCacheManager singleton after the
 * platform's own handling.
 */
package com.draratra.android;

import android.app.Application;

import com.draratra.android.http.model.RequestHandler;
import com.draratra.android.manager.svga.SVGADataCacheManager;
import com.tencent.mmkv.MMKV;

import analytics2.AnalyticsManager;

import app.common.ActivityLifecycleListener;
import app.common.AppConstants;
import app.common.AppGlobals;
import app.core.ActivityStack;
import app.core.AppHolder;
import app.moment.MomentManager;

/**
 * The app's Application: fills the globals that the screens read and sets up MMKV before the first screen runs;
 * hands the system's memory warnings to the SVGA caches.
 */
public final class AppApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        AppConstants.application = this;
        AppGlobals.appContext = this;
        AppGlobals.appName = getString(R.string.app_name);
        AppGlobals.packageName = getPackageName();
        // MMKV must be initialised before any MMKV instance is opened; doing it here puts it ahead
        // of every screen.
        MMKV.initialize(this);
        registerActivityLifecycleCallbacks(ActivityStack.getInstance());
        registerActivityLifecycleCallbacks(new ActivityLifecycleListener());
        AppHolder.setMoment(new MomentManager());
        RequestHandler.install();
        AnalyticsManager.Companion.obtainInstance();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        SVGADataCacheManager.Companion.getInstance().onLowMemory();
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        SVGADataCacheManager.Companion.getInstance().onTrimMemory(level);
    }
}
