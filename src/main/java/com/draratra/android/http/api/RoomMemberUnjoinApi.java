/*
 * Builds a member quit request for room/member/quit, carrying a room ID and a user ID set through
 * chained setters. The nested Bean has no fields.
 */
package com.draratra.android.http.api;

import request.ApiRequest;

public final class RoomMemberUnjoinApi implements ApiRequest  {

    public RoomMemberUnjoinApi() {}

    public RoomMemberUnjoinApi(int i) {}

    public RoomMemberUnjoinApi setRoomId(String roomId) {
        this.roomId = roomId;
        return this;
    }

    private String roomId;

    public RoomMemberUnjoinApi setUserId(String userId) {
        this.userId = userId;
        return this;
    }

    private String userId;

    @Override
    public String getPath() {
        return "room/member/quit";
    }

    public final class Bean {



    }
}
