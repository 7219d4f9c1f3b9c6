/*
 * Builds the room/theme/mine request for a single room ID, set through a setter that returns this
 * object so calls can be chained.
 */
package com.draratra.android.http.api;

import request.ApiRequest;

public final class RoomMineThemeApi implements ApiRequest  {

    public RoomMineThemeApi() {}

    public RoomMineThemeApi(int i) {}

    public RoomMineThemeApi setRoomId(String roomId) {
        this.roomId = roomId;
        return this;
    }

    private String roomId;

    @Override
    public String getPath() {
        return "room/theme/mine";
    }
}
