/*
 * Builds the room-model/close request from a room ID, a room mode and a settings ID, all passed as
 * strings and null until set. It matches RoomModeOpenApi field for field, and only the path
 * differs.
 */
package com.draratra.android.http.api;

import request.ApiRequest;

public final class RoomModeCloseApi implements ApiRequest {

    public RoomModeCloseApi() {}

    public RoomModeCloseApi(int i) {}

    public RoomModeCloseApi setRoomId(String roomId) {
        this.roomId = roomId;
        return this;
    }

    private String roomId;

    public RoomModeCloseApi setRoomMode(String roomMode) {
        this.roomMode = roomMode;
        return this;
    }

    private String roomMode;

    public RoomModeCloseApi setSettingsId(String settingsId) {
        this.settingsId = settingsId;
        return this;
    }

    private String settingsId;

    @Override
    public String getPath() {
        return "room-model/close";
    }

    public static final class Bean {


    }


}
