/*
 * Paged query whose a() returns "room/role/admin-list", taking an int page number, an int page
 * size and a room id through chained setters. Its inner Bean pairs a role string with a
 * UserInfoApi.Bean user and, being non-static, needs an enclosing RoomAdminListApi to be created
 * in Java.
 */
package com.draratra.android.http.api;

import y8.c_2;

public final class RoomAdminListApi implements c_2 {

    @Override
    public String a() {
        return "room/role/admin-list";
    }

    /**
     * Both paging ints start at 0 until their setters run.
     */
    private int pageNo;

    private int pageSize;

    private String roomId;

    public RoomAdminListApi setPageNo(int pageNo) {
        this.pageNo = pageNo;
        return this;
    }

    public RoomAdminListApi setPageSize(int pageSize) {
        this.pageSize = pageSize;
        return this;
    }

    public RoomAdminListApi setRoomId(String roomId) {
        this.roomId = roomId;
        return this;
    }

    public RoomAdminListApi() {}

    public RoomAdminListApi(int unused) {}

    public final class Bean {
        public String role;
        public UserInfoApi.Bean user;
    }
}
