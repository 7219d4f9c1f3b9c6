package com.tencent.liteav.trtcvoiceroom.model;

import android.text.TextUtils;


/**
 * Holds the room the user is in and the service that hosts its session (set by the room screen
 * when it binds RoomService). doExit leaves the room; doDestory drops it all on logout.
 */
public class VoiceRoomManager {

    private static final VoiceRoomManager INSTANCE = new VoiceRoomManager();

    private VoiceRoomService voiceRoomService;
    private String voiceRoomId;

    public static VoiceRoomManager getInstance() {
        return INSTANCE;
    }

    public VoiceRoomService getVoiceRoomService() {
        return voiceRoomService;
    }

    public void setVoiceRoomService(VoiceRoomService service) {
        voiceRoomService = service;
    }

    public String getVoiceRoomId() {
        return voiceRoomId;
    }

    public void setVoiceRoomId(String roomId) {
        voiceRoomId = roomId;
    }

    public boolean isSameRoom(String roomId) {
        return !TextUtils.isEmpty(roomId) && TextUtils.equals(roomId, voiceRoomId);
    }

    /** Leaves the current room through its service; the callback hears the result. */
    public void doExit(TRTCVoiceRoomCallback.ActionCallback callback) {
        VoiceRoomService service = voiceRoomService;
        voiceRoomId = null;
        if (service != null) {
            service.exitRoom(callback);
        } else if (callback != null) {
            callback.onCallback(0, "not in a room");
        }
        voiceRoomService = null; // once it has left the room: its exit reads it (the music player is made there)
    }

    public void doDestory() {
        VoiceRoomService service = voiceRoomService;
        voiceRoomService = null;
        voiceRoomId = null;
        if (service != null) {
            service.release();
        }
    }
}
