/*
 * Builds the room/member/join request for a room ID and a user ID, each set through a chained
 * setter. The nested Bean has no fields.
 */
package com.draratra.android.http.api;

import request.ApiRequest;

public final class RoomMemberJoinApi implements ApiRequest  {

    public RoomMemberJoinApi() {}

    public RoomMemberJoinApi(int i) {}

    public RoomMemberJoinApi setRoomId(String roomId) {
        this.roomId = roomId;
        return this;
    }

    private String roomId;

    public RoomMemberJoinApi setUserId(String userId) {
        this.userId = userId;
        return this;
    }

    private String userId;

    @Override
    public String getPath() {
        return "room/member/join";
    }

    public final class Bean {



    }
}
