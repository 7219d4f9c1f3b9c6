package com.tencent.liteav.trtcvoiceroom.model;

import java.io.Serializable;

/**
 * Data of the voice room: the parameters a room is created with, one mic seat, one user.
 */
public class TRTCVoiceRoomDef {

    public static class SeatInfo implements Serializable {
        public static final int STATUS_UNUSED = 0;
        public static final int STATUS_USED = 1;
        public static final int STATUS_CLOSE = 2;

        /** One of STATUS_UNUSED, STATUS_USED, STATUS_CLOSE. */
        public int status;
        public boolean mute;
        public String userId;
    }

    public static class RoomParam implements Serializable {
        public String roomName;
        public String coverUrl;
        public boolean needRequest;
        public int seatCount;
    }

    public static class UserInfo implements Serializable {
        public String userId;
        public String userName;
        public String userAvatar;
        public boolean mute;
    }
}
