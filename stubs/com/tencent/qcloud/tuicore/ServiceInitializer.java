// Stand-in for TUIKit TUICore's ServiceInitializer (com.tencent.qcloud.tuicore, not served): gives the
// application context (TUICore takes it from its content provider; here from the running app).
package com.tencent.qcloud.tuicore;

import android.content.Context;

public class ServiceInitializer {
    private static Context appContext;

    public static void init(Context context) {
        appContext = context.getApplicationContext();
    }

    /** The running application (not one kept from an earlier run in the same process). */
    public static Context getAppContext() {
        try {
            Object app = Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
            if (app != null) {
                return (Context) app;
            }
        } catch (ReflectiveOperationException e) {
            // fall back to the context given to init
        }
        return appContext;
    }
}
