/*
 * Describes a request to the "room/unfollow" path that carries one room id, set through a setter
 * that returns this for chaining; its Bean declares no fields.
 */
package com.draratra.android.http.api;

import request.RequestApi;

/**
 *    desc   : 取消关注
 */
public final class RoomUnFollowApi implements RequestApi {

    private String roomId;


    @Override
    public String getApi() {
        return "room/unfollow";
    }

    public RoomUnFollowApi setRoomId(String roomId) {
        this.roomId = roomId;
        return this;
    }

    public RoomUnFollowApi() {
    }

    public RoomUnFollowApi(int i) {
    }

    public final class Bean {

        public Bean() {
        }
    }
}
