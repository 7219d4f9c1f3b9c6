/*
 * Builds the room/role/assign request, which carries an id, a role, a room ID and the target user
 * ID. Each setter stores one value and returns this, so a request can be built in one chained
 * expression. Unset fields stay null.
 */
package com.draratra.android.http.api;

import request.ApiRequest;

public final class RoomRoleAddApi implements ApiRequest{

    /** 房间Id */
    private String id;
    /** 权限 */
    private String role;
    /** 房间Id */
    private String roomId;
    /** 设置的用户id */
    private String userId;

    public RoomRoleAddApi() {}

    public RoomRoleAddApi(int i) {}

    public RoomRoleAddApi setId(String id) {
        this.id = id;
        return this;
    }

    public RoomRoleAddApi setRole(String role) {
        this.role = role;
        return this;
    }

    public RoomRoleAddApi setRoomId(String roomId) {
        this.roomId = roomId;
        return this;
    }

    public RoomRoleAddApi setUserId(String userId) {
        this.userId = userId;
        return this;
    }

    @Override
    public String getPath() {
        return "room/role/assign";
    }
}
