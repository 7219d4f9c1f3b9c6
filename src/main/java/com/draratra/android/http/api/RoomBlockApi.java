/*
 * Request whose a() returns "room/block", naming a user and a room plus a duration held as a
 * String, all set through chained setters; the inner Bean is empty.
 */
package com.draratra.android.http.api;

import y8.c_2;

public final class RoomBlockApi implements c_2 {

    @Override
    public String a() {
        return "room/block";
    }

    private String duration;
    private String roomId;
    private String userId;

    /**
     * Duration is free text here; no parsing, unit or range check happens in this class.
     */
    public RoomBlockApi setDuration(String duration) {
        this.duration = duration;
        return this;
    }

    public RoomBlockApi setRoomId(String roomId) {
        this.roomId = roomId;
        return this;
    }

    public RoomBlockApi setUserId(String userId) {
        this.userId = userId;
        return this;
    }

    public RoomBlockApi() {}

    public RoomBlockApi(int unused) {}

    public final class Bean{

    }
}
