package com.tencent.liteav.trtcvoiceroom.model;

import java.util.List;

/**
 * Result callbacks of the voice-room engine's actions (code 0 = success).
 */
public interface TRTCVoiceRoomCallback {

    interface ActionCallback {
        void onCallback(int code, String msg);
    }

    interface UserListCallback {
        void onCallback(int code, String msg, List<TRTCVoiceRoomDef.UserInfo> list);
    }
}
