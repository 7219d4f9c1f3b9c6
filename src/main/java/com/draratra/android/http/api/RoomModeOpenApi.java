/*
 * Builds the room-model/open request from a room ID, a room mode and a settings ID, each a string
 * set through a chained setter. RoomModeCloseApi takes the same three values for the close path.
 */
package com.draratra.android.http.api;

import request.ApiRequest;

public final class RoomModeOpenApi implements ApiRequest {

    public RoomModeOpenApi() {}

    public RoomModeOpenApi(int i) {}

    public RoomModeOpenApi setRoomId(String roomId) {
        this.roomId = roomId;
        return this;
    }

    private String roomId;

    public RoomModeOpenApi setRoomMode(String roomMode) {
        this.roomMode = roomMode;
        return this;
    }

    private String roomMode;

    public RoomModeOpenApi setSettingsId(String settingsId) {
        this.settingsId = settingsId;
        return this;
    }

    private String settingsId;

    @Override
    public String getPath() {
        return "room-model/open";
    }

    public static final class Bean {


    }


}
