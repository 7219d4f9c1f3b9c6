/*
 * Builds the room/unblock request for one user in one room, with both IDs set through chained
 * setters. The nested Bean has no fields.
 */
package com.draratra.android.http.api;

import request.ApiRequest;

public final class RoomUnBlockApi implements ApiRequest  {

    public RoomUnBlockApi() {}

    public RoomUnBlockApi(int i) {}

    public RoomUnBlockApi setRoomId(String roomId) {
        this.roomId = roomId;
        return this;
    }

    private String roomId;

    public RoomUnBlockApi setUserId(String userId) {
        this.userId = userId;
        return this;
    }

    private String userId;

    @Override
    public String getPath() {
        return "room/unblock";
    }

    public final class Bean {



    }
}
