// Stand-in for TUIKit TUICore's TUILoginListener (com.tencent.qcloud.tuicore.interfaces, not served):
// events of the IM sign-in (kicked off by another device, signature expired).
package com.tencent.qcloud.tuicore.interfaces;

public abstract class TUILoginListener {
    public void onConnecting() {
    }

    public void onKickedOffline() {
    }

    public void onUserSigExpired() {
    }
}
