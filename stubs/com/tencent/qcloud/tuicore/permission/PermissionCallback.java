// Stand-in for TUIKit TUICore's PermissionCallback (com.tencent.qcloud.tuicore.permission, not served).
package com.tencent.qcloud.tuicore.permission;

public abstract class PermissionCallback {
    public abstract void onGranted();

    public void onDenied() {
    }

    public void onRequesting() {
    }
}
