/*
 * Builds the room/theme/set request, which names the room by roomId and the theme by themeId. Both
 * are strings that stay null until set.
 */
package com.draratra.android.http.api;

import request.ApiRequest;

public final class RoomSetThemeApi implements ApiRequest  {

    /** 房间号 */
    private String roomId;
    /** 主题编号 */
    private String themeId;

    public RoomSetThemeApi() {}

    public RoomSetThemeApi(int i) {}

    public RoomSetThemeApi setRoomId(String roomId) {
        this.roomId = roomId;
        return this;
    }

    public RoomSetThemeApi setThemeId(String themeId) {
        this.themeId = themeId;
        return this;
    }

    @Override
    public String getPath() {
        return "room/theme/set";
    }
}
