/*
 * Adapts the voice-room action callback interface by passing each result code and message straight
 * to LoginCallback.handleCallback.
 */
package app.common;

import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomCallback;

public final class RoomActionCallback implements TRTCVoiceRoomCallback.ActionCallback {
    public RoomActionCallback() {}

    @Override
    public final void onCallback(int code, String msg) {
        LoginCallback.handleCallback(code, msg);
    }

    public RoomActionCallback(int unused) {}
}
