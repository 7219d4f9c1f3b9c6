/*
 * Builds the room/password/delete request. The room ID is the only value it carries, set through a
 * setter that returns this object.
 */
package com.draratra.android.http.api;

import request.ApiRequest;

public final class RoomRemovePasswordApi implements ApiRequest  {

    /** 房间号 */
    private String roomId;

    public RoomRemovePasswordApi() {}

    public RoomRemovePasswordApi(int i) {}

    public RoomRemovePasswordApi setRoomId(String roomId) {
        this.roomId = roomId;
        return this;
    }



    @Override
    public String getPath() {
        return "room/password/delete";
    }
}
