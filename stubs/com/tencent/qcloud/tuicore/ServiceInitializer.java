// Stand-in for TUIKit TUICore's ServiceInitializer (com.tencent.qcloud.tuicore, not served): gives the
// application context (TUICore takes it from its content provider; here from the running app).
package com.tencent.qcloud.tuicore;

import android.content.Context;

public class ServiceInitializer {
    private static Context appContext;

    public static void init(Context context) {
        appContext = context.getApplicationContext();
    }

    public static Context getAppContext() {
        if (appContext == null) {
            try {
                Object app = Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
                appContext = (Context) app;
            } catch (ReflectiveOperationException e) {
                return null;
            }
        }
        return appContext;
    }
}
