// Stand-in for the TUIKit voice-room scene's VoiceRoomManager (not served): holds the room the user
// is in; doDestory (sic, the name callers use) drops it on logout.
package com.tencent.liteav.trtcvoiceroom.model;

public class VoiceRoomManager {

    private static final VoiceRoomManager INSTANCE = new VoiceRoomManager();

    private String roomId;

    public static VoiceRoomManager getInstance() {
        return INSTANCE;
    }

    public void doDestory() {
        roomId = null;
    }
}
