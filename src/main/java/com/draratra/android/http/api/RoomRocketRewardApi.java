/*
 * Builds the task/rocket/reward request for a room ID and a rocket level. Its Bean holds one
 * reward item with the same fields as RoomRocketMissionApi.RocketRewardItemProductBean.
 */
package com.draratra.android.http.api;

import request.ApiRequest;

public final class RoomRocketRewardApi implements ApiRequest  {

    public RoomRocketRewardApi() {}

    public RoomRocketRewardApi(int i) {}

    /**
     * The level is a String here, while RocketTaskBean in RoomRocketMissionApi holds it as an int,
     * so callers must convert between the two.
     */
    public RoomRocketRewardApi setLevel(String level) {
        this.level = level;
        return this;
    }

    private String level;

    public RoomRocketRewardApi setRoomId(String roomId) {
        this.roomId = roomId;
        return this;
    }

    private String roomId;

    @Override
    public String getPath() {
        return "task/rocket/reward";
    }

    public final class Bean {

        public String userId;
        public String type;
        public String value;
        public String contentUrl;
        public String coverUrl;
        public String duration;
        public String previewUrl;
        public int rank;

    }
}
