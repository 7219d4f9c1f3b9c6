/*
 * Builds the room/info request from an owner code and a room ID. Each value is set through its own
 * chained setter and stays null if skipped.
 */
package com.draratra.android.http.api;

import request.ApiRequest;

public final class RoomInfoApi implements ApiRequest {

    public RoomInfoApi() {}

    public RoomInfoApi(int i) {}

    public RoomInfoApi setOwnerCode(String ownerCode) {
        this.ownerCode = ownerCode;
        return this;
    }

    private String ownerCode;

    public RoomInfoApi setRoomId(String roomId) {
        this.roomId = roomId;
        return this;
    }

    private String roomId;

    @Override
    public String getPath() {
        return "room/info";
    }
}
