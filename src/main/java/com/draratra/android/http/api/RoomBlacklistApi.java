/*
 * Paged query whose a() returns "room/blacklist", taking an int page number, an int page size and
 * a room id through chained setters. Its inner Bean holds a page of UserInfoApi.Bean records with
 * the current page, size, total and page count, and needs an enclosing RoomBlacklistApi to be
 * created in Java.
 */
package com.draratra.android.http.api;

import java.util.List;

import y8.c_2;

public final class RoomBlacklistApi implements c_2 {

    @Override
    public String a() {
        return "room/blacklist";
    }

    public final class Bean {
        public List<UserInfoApi.Bean> records;
        public int current;
        public int size;
        public int total;
        public int pages;
    }

    /**
     * These start at 0, 0 and null until their setters are called.
     */
    private int pageNo;
    private int pageSize;
    private String roomId;

    public RoomBlacklistApi setPageNo(int pageNo) {
        this.pageNo = pageNo;
        return this;
    }

    public RoomBlacklistApi setPageSize(int pageSize) {
        this.pageSize = pageSize;
        return this;
    }

    public RoomBlacklistApi setRoomId(String roomId) {
        this.roomId = roomId;
        return this;
    }

    public RoomBlacklistApi() {}

    public RoomBlacklistApi(int unused) {}
}
