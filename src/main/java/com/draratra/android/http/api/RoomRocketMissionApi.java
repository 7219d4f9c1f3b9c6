/*
 * Builds the task/rocket/list request for one room ID and describes the shape of its reply. Bean
 * groups the current RocketTaskBean, the reward items as RocketRewardItemProductBean and a
 * top3Users list of RocketRankBean entries. All four holders are inner, non-static classes, so
 * each instance belongs to an enclosing RoomRocketMissionApi.
 */
package com.draratra.android.http.api;

import java.util.List;

import request.ApiRequest;

public final class RoomRocketMissionApi implements ApiRequest {

    public RoomRocketMissionApi() {}

    public RoomRocketMissionApi(int i) {}

    public RoomRocketMissionApi setRoomId(String roomId) {
        this.roomId = roomId;
        return this;
    }

    private String roomId;

    @Override
    public String getPath() {
        return "task/rocket/list";
    }

    public final class Bean {

        public RocketTaskBean task;


        public List<RocketRewardItemProductBean> rewards;

        public List<RocketRankBean> top3Users;



    }

    public final class RocketRankBean {

        public String avatar;
        public String id;
        public String nickname;
        public String code;
    }





    public final class RocketRewardItemProductBean {

        public String userId;
        public String type;
        public String value;
        public String contentUrl;
        public String coverUrl;
        public int rank;
        public String duration;
        public String previewUrl;
    }


    public final class RocketTaskBean  {

        public int level;
        /**
         * Both scores are held as strings, so comparing currentScore against levelScore means
         * parsing them first.
         */
        public String levelScore;
        public String currentScore;
        public String status;
    }

}
