// Stand-in for TUIKit TUICore's TUILogin (com.tencent.qcloud.tuicore, not served): keeps the sign-in
// listeners. With the in-process IM nothing kicks a user off or expires a signature, so they are
// only kept.
package com.tencent.qcloud.tuicore;

import com.tencent.qcloud.tuicore.interfaces.TUILoginListener;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class TUILogin {
    private static final List<TUILoginListener> LISTENERS = new CopyOnWriteArrayList<>();

    public static void addLoginListener(TUILoginListener listener) {
        if (listener != null && !LISTENERS.contains(listener)) {
            LISTENERS.add(listener);
        }
    }

    public static void removeLoginListener(TUILoginListener listener) {
        LISTENERS.remove(listener);
    }
}
