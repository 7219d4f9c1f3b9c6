/*
 * Builds the room/reward request for one room ID. Its Bean holds the reply's totalReward.
 */
package com.draratra.android.http.api;

import request.ApiRequest;

public final class RoomRewardApi implements ApiRequest {

    public RoomRewardApi() {}

    public RoomRewardApi(int i) {}

    public RoomRewardApi setRoomId(String roomId) {
        this.roomId = roomId;
        return this;
    }

    private String roomId;

    @Override
    public String getPath() {
        return "room/reward";
    }

    public final class Bean {

        /**
         * Held as a long, so totals beyond the int range still fit.
         */
        public long totalReward;

    }
}
