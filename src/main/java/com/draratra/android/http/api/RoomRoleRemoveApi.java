/*
 * Builds the room/role/remove request from an id, a role, a room ID and a user ID. These are the
 * same four values that RoomRoleAddApi sends to room/role/assign. Each setter returns this for
 * chaining.
 */
package com.draratra.android.http.api;

import request.ApiRequest;

public  final class RoomRoleRemoveApi implements ApiRequest {

    public RoomRoleRemoveApi() {}

    public RoomRoleRemoveApi(int i) {}

    public RoomRoleRemoveApi setId(String id) {
        this.id = id;
        return this;
    }

    private String id;

    public RoomRoleRemoveApi setRole(String role) {
        this.role = role;
        return this;
    }

    private String role;

    public RoomRoleRemoveApi setRoomId(String roomId) {
        this.roomId = roomId;
        return this;
    }

    private String roomId;

    public RoomRoleRemoveApi setUserId(String userId) {
        this.userId = userId;
        return this;
    }

    private String userId;

    @Override
    public String getPath() {
        return "room/role/remove";
    }
}
