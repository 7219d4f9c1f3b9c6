/*
 * Request whose a() returns "room/delete", holding an owner code and a room id set through chained
 * setters that return this. Both fields start null, and the inner Bean has no fields.
 */
package com.draratra.android.http.api;

import y8.c_2;

public final class RoomDeleteApi implements c_2 {

    @Override
    public String a() {
        return "room/delete";
    }

    private String ownerCode;
    private String roomId;

    public RoomDeleteApi setOwnerCode(String ownerCode) {
        this.ownerCode = ownerCode;
        return this;
    }

    public RoomDeleteApi setRoomId(String roomId) {
        this.roomId = roomId;
        return this;
    }

    public RoomDeleteApi() {}

    public RoomDeleteApi(int unused) {}

    public final class Bean {

    }
}
