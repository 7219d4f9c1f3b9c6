/*
 * Builds the room/room-members-page request, which sends a page size and a room ID but no page
 * number. Bean holds one page of members together with the paging counts. MemberBean holds one
 * member's profile, role and VIP data.
 */
package com.draratra.android.http.api;

import java.util.List;

import request.ApiRequest;

import app.user.profile.VipLevel;

public final class RoomMemberListApi implements ApiRequest {

    public RoomMemberListApi() {}

    public RoomMemberListApi(int i) {}

    public RoomMemberListApi setPageSize(int pageSize) {
        this.pageSize = pageSize;
        return this;
    }

    private int pageSize;

    public RoomMemberListApi setRoomId(String roomId) {
        this.roomId = roomId;
        return this;
    }

    private String roomId;

    @Override
    public String getPath() {
        return "room/room-members-page";
    }

    public static final class Bean {

        public int current;
        public int pages;
        public List<MemberBean> records;
        public int size;
        public int total;

        /**
         * Prints only the records list and leaves out the paging counts; the text begins with
         * "Bean{, items=".
         */
        @Override
        public String toString() {
            return "Bean{" +
                    ", items=" + records +
                    '}';
        }
    }

    public static final class MemberBean {

        public String avatar;
        public String nickname;
        public String userId;
        public String userCode;
        public String roomId;
        public String role;
        public String gender;
        public int vipLevel;
        /** SVIP等级 */
        public int svipLevel = 0;
        public String luckyNumber;
        public UserInfoApi.Bean userInfo;

        /**
         * Maps svipLevel to a VipLevel through VipLevel.Companion.fromLevel. When no level has
         * been set, svipLevel is 0, so 0 is the value passed.
         */
        public VipLevel getSvipLevelInfo() {
            return VipLevel.Companion.fromLevel(svipLevel);
        }
    }
}
