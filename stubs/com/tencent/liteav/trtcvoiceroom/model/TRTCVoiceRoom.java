// Stand-in for the TUIKit voice-room scene's TRTCVoiceRoom (com.tencent.liteav.trtcvoiceroom.model;
// integrated as source upstream, not served): the room engine singleton. Here only what logout
// uses: the shared instance, and logout, which leaves the signed-in state and answers code 0.
package com.tencent.liteav.trtcvoiceroom.model;

import android.content.Context;

public class TRTCVoiceRoom {

    private static TRTCVoiceRoom instance;

    private boolean loggedIn;

    public static synchronized TRTCVoiceRoom sharedInstance(Context context) {
        if (instance == null) {
            instance = new TRTCVoiceRoom();
        }
        return instance;
    }

    public void logout(TRTCVoiceRoomCallback.ActionCallback callback) {
        loggedIn = false;
        if (callback != null) {
            callback.onCallback(0, "logout success");
        }
    }
}
