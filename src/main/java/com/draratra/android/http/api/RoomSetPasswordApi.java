/*
 * Builds a password change for room/settings/update, the same path that RoomSettingUpdateApi uses,
 * carrying only the MD5 password, the room ID and the settings ID.
 */
package com.draratra.android.http.api;

import request.ApiRequest;

public final class RoomSetPasswordApi implements ApiRequest  {

    /** 密码 */
    private String passwordMd5;
    /** 房间号 */
    private String roomId;
    /** 房间设置ID */
    private String settingsId;

    public RoomSetPasswordApi() {}

    public RoomSetPasswordApi(int i) {}

    /**
     * Takes the value already hashed, because this class does no hashing.
     */
    public RoomSetPasswordApi setPasswordMd5(String passwordMd5) {
        this.passwordMd5 = passwordMd5;
        return this;
    }

    public RoomSetPasswordApi setRoomId(String roomId) {
        this.roomId = roomId;
        return this;
    }

    public RoomSetPasswordApi setSettingsId(String settingsId) {
        this.settingsId = settingsId;
        return this;
    }


    @Override
    public String getPath() {
        return "room/settings/update";
    }

    public final class Bean {



    }
}
