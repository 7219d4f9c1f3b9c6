/*
 * Callbacks the room engine makes to whichever screen set itself as delegate: room teardown, the
 * whole seat list, single seat changes by index, members arriving and leaving, and room text or
 * custom messages with their sender.
 */
package com.tencent.liteav.trtcvoiceroom.model;

import java.util.List;

/**
 * Events of the room the user is in: seats, members and messages of the others.
 */
public interface TRTCVoiceRoomDelegate {
    void onRoomDestroy(String roomId);

    void onSeatListChange(List<TRTCVoiceRoomDef.SeatInfo> seatInfoList);

    void onAnchorEnterSeat(int index, TRTCVoiceRoomDef.UserInfo user);

    void onAnchorLeaveSeat(int index, TRTCVoiceRoomDef.UserInfo user);

    void onSeatMute(int index, boolean isMute);

    void onSeatClose(int index, boolean isClose);

    void onAudienceEnter(TRTCVoiceRoomDef.UserInfo userInfo);

    void onAudienceExit(TRTCVoiceRoomDef.UserInfo userInfo);

    void onRecvRoomTextMsg(String message, TRTCVoiceRoomDef.UserInfo userInfo);

    void onRecvRoomCustomMsg(String cmd, String message, TRTCVoiceRoomDef.UserInfo userInfo);
}
