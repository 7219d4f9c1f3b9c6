/*
 * Builds the user/mic-duration/add request, which sends a room ID and a mic duration.
 */
package com.draratra.android.http.api;

import request.ApiRequest;

/** 麦上时长提交 */
public final class RoomMicDurationUploadApi implements ApiRequest  {

    /** 房间ID */
    private String roomId;
    /** 时长 */
    private String micDuration;

    public RoomMicDurationUploadApi() {}

    public RoomMicDurationUploadApi(int i) {}

    /**
     * The duration is kept as a String, so the caller must turn any number into text before
     * calling. Nothing here checks the value.
     */
    public RoomMicDurationUploadApi setMicDuration(String micDuration) {
        this.micDuration = micDuration;
        return this;
    }


    public RoomMicDurationUploadApi setRoomId(String roomId) {
        this.roomId = roomId;
        return this;
    }



    @Override
    public String getPath() {
        return "user/mic-duration/add";
    }

    public final class Bean {



    }
}
