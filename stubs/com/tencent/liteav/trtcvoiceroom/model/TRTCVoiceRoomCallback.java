// Stand-in for the TUIKit voice-room scene's TRTCVoiceRoomCallback (not served): the result
// callback of one room-engine action (code 0 = success).
package com.tencent.liteav.trtcvoiceroom.model;

public interface TRTCVoiceRoomCallback {

    interface ActionCallback {
        void onCallback(int code, String msg);
    }
}
