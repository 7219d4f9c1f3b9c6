/*
 * Builds the room/settings query for a room ID and a user ID, each set through a chained setter
 * and null if skipped. No reply type is declared here.
 */
package com.draratra.android.http.api;

import request.ApiRequest;

public final class RoomSettingsQueryApi implements ApiRequest {

    public RoomSettingsQueryApi() {}

    public RoomSettingsQueryApi(int i) {}

    public RoomSettingsQueryApi setRoomId(String roomId) {
        this.roomId = roomId;
        return this;
    }

    private String roomId;

    public RoomSettingsQueryApi setUserId(String userId) {
        this.userId = userId;
        return this;
    }

    private String userId;

    @Override
    public String getPath() {
        return "room/settings";
    }

}
