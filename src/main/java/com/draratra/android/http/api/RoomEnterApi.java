package com.draratra.android.http.api;

import com.draratra.android.ui.bean.RoomFullInfoBean;

import request.ApiRequest;

/**
 * Request object for entering a room ("room/enter"): the room and its password (encoded) when it
 * has one.
 */
public final class RoomEnterApi implements ApiRequest {

    private String roomId;

    private String password;

    @Override
    public String getPath() {
        return "room/enter";
    }

    public RoomEnterApi() {
    }

    public RoomEnterApi(int unused) {
    }

    public RoomEnterApi setRoomId(String roomId) {
        this.roomId = roomId;
        return this;
    }

    public RoomEnterApi setPassword(String password) {
        this.password = password;
        return this;
    }

    /** The room entered and the user as the room sees them. */
    public static class Bean {
        public RoomFullInfoBean room;
        public UserInfoApi.Bean user;

        @Override
        public String toString() {
            return "Bean{room=" + room + ", user=" + user + '}';
        }
    }
}
