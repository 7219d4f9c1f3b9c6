// Stand-in for TUIKit TUICore's PermissionRequester (com.tencent.qcloud.tuicore.permission, not
// served): asks for runtime permissions. Here it checks them against the app's context: all held ->
// onGranted, else onDenied (the system request dialog is not shown off-device).
package com.tencent.qcloud.tuicore.permission;

import android.content.Context;
import android.content.pm.PackageManager;

import com.tencent.qcloud.tuicore.ServiceInitializer;

public class PermissionRequester {
    private final String[] permissions;
    /**
     * Title, description and settingsTip are stored but never read here; TUICore shows them to the
     * user while it asks for the permission and after a denial.
     */
    private String title;
    private String description;
    private String settingsTip;
    private PermissionCallback callback;

    private PermissionRequester(String... permissions) {
        this.permissions = permissions;
    }

    public static PermissionRequester newInstance(String... permissions) {
        return new PermissionRequester(permissions);
    }

    public PermissionRequester title(String title) {
        this.title = title;
        return this;
    }

    public PermissionRequester description(String description) {
        this.description = description;
        return this;
    }

    public PermissionRequester settingsTip(String settingsTip) {
        this.settingsTip = settingsTip;
        return this;
    }

    public PermissionRequester callback(PermissionCallback callback) {
        this.callback = callback;
        return this;
    }

    public void request() {
        Context context = ServiceInitializer.getAppContext();
        boolean granted = context != null;
        for (String p : permissions) {
            if (!granted || context.checkSelfPermission(p) != PackageManager.PERMISSION_GRANTED) {
                granted = false;
                break;
            }
        }
        if (callback != null) {
            if (granted) {
                callback.onGranted();
            } else {
                callback.onDenied();
            }
        }
    }
}
