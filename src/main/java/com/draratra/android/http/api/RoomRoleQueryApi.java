/*
 * Builds the room/room-member-role request for one user in one room. Bean is a non-static inner
 * class with no fields.
 */
package com.draratra.android.http.api;

import request.ApiRequest;

public final class RoomRoleQueryApi implements ApiRequest {

    public RoomRoleQueryApi() {}

    public RoomRoleQueryApi(int i) {}

    public RoomRoleQueryApi setRoomId(String roomId) {
        this.roomId = roomId;
        return this;
    }

    private String roomId;

    public RoomRoleQueryApi setUserId(String userId) {
        this.userId = userId;
        return this;
    }

    private String userId;

    @Override
    public String getPath() {
        return "room/room-member-role";
    }

    public class Bean {

    }
}
