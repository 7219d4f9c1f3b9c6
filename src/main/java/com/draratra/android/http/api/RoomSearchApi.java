/*
 * Builds a paged home/search request keyed by luckNum, with page number and size that stay 0
 * unless set. Its Bean splits the reply into a room, held in RoomInfoBean, and a user, held in
 * UserInfoApi.Bean. Both toString methods print every field for logging. No constructor is
 * declared, so Java supplies the default no-arg one.
 */
package com.draratra.android.http.api;

import request.ApiRequest;

public final class RoomSearchApi implements ApiRequest {


    /**
     * Stored exactly as given; an empty or null value passes through unchanged.
     */
    public RoomSearchApi setLuckNum(String luckNum) {
        this.luckNum = luckNum;
        return this;
    }

    public RoomSearchApi setPageNo(int pageNo) {
        this.pageNo = pageNo;
        return this;
    }

    private String luckNum;

    public RoomSearchApi setPageSize(int pageSize) {
        this.pageSize = pageSize;
        return this;
    }

    private int pageNo;

    private int pageSize;

    @Override
    public String getPath() {
        return "home/search";
    }

    public static final class Bean {

        /**
         * Relies on the toString of RoomInfoBean and of UserInfoApi.Bean; a null part prints as
         * "null".
         */
        @Override
        public String toString() {
            return "Bean{" +
                    "roomInfoResponse=" + roomInfoResponse +
                    ", userInfoResponse=" + userInfoResponse +
                    '}';
        }

        public RoomInfoBean roomInfoResponse;
        public UserInfoApi.Bean userInfoResponse;


        /**
         * Static nested, so it can be created without a Bean or RoomSearchApi instance. id,
         * familyId and onlineNum are ints, and every other field is a string.
         */
        public static class  RoomInfoBean {

            public int id;
            public String luckNum;
            public String icon;
            public String name;
            public String cover;
            public String subjectSvg;
            public String subjectMp4;
            public String type;
            public String ownerId;
            public int familyId;
            public String lockPwd;
            public String status;
            public int onlineNum;

            @Override
            public String toString() {
                return "RoomInfoBean{" +
                        "id=" + id +
                        ", luckNum='" + luckNum + '\'' +
                        ", icon='" + icon + '\'' +
                        ", name='" + name + '\'' +
                        ", cover='" + cover + '\'' +
                        ", subjectSvg='" + subjectSvg + '\'' +
                        ", subjectMp4='" + subjectMp4 + '\'' +
                        ", type='" + type + '\'' +
                        ", ownerId='" + ownerId + '\'' +
                        ", familyId=" + familyId +
                        ", lockPwd='" + lockPwd + '\'' +
                        ", status='" + status + '\'' +
                        ", onlineNum=" + onlineNum +
                        '}';
            }
        }
    }
}
