/*
 * Builds the room/follow request for one room ID, set through a setter that returns this object
 * for chaining.
 */
package com.draratra.android.http.api;

import request.ApiRequest;

public final class RoomFollowApi implements ApiRequest{

    public RoomFollowApi() {}

    public RoomFollowApi(int i) {}

    public RoomFollowApi setRoomId(String roomId) {
        this.roomId = roomId;
        return this;
    }

    private String roomId;

    @Override
    public String getPath() {
        return "room/follow";
    }

    public final class Bean {


    }
}
