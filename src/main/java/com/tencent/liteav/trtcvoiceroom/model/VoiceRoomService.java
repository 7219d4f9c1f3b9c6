package com.tencent.liteav.trtcvoiceroom.model;

/**
 * The host of the voice-room session (RoomService): its engine, and the room state read through
 * d() / getRoomState() (the engine answers isInRoom, isOnMic, getTakeSeatIndex).
 */
public interface VoiceRoomService {
    TRTCVoiceRoom getTrtcVoiceRoom();

    void exitRoom(TRTCVoiceRoomCallback.ActionCallback actionCallback);

    void release();

    default TRTCVoiceRoom d() {
        return getTrtcVoiceRoom();
    }

    default TRTCVoiceRoom getRoomState() {
        return getTrtcVoiceRoom();
    }
}
