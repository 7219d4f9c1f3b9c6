/*
 * Builds the room/exit request, whose only value is the room ID set through the chained setter;
 * the ID stays null until set.
 */
package com.draratra.android.http.api;

import request.ApiRequest;

public final class RoomExitApi implements ApiRequest {

    public RoomExitApi() {}

    public RoomExitApi(int i) {}

    public RoomExitApi setRoomId(String roomId) {
        this.roomId = roomId;
        return this;
    }

    private String roomId;

    @Override
    public String getPath() {
        return "room/exit";
    }
}
