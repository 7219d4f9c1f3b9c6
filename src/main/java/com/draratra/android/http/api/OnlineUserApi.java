/*
 * Request whose a() returns "room/online-user", built with a room id and a page size through
 * chained setters. The static nested Bean holds the returned users as UserInfoApi.Bean records.
 */
package com.draratra.android.http.api;

import java.util.List;

import y8.c_2;

public final class OnlineUserApi implements c_2 {

    @Override
    public String a() {
        return "room/online-user";
    }

    private String roomId;
    /**
     * Starts at 0 until setPageSize is called.
     */
    private int pageSize;

    public OnlineUserApi setPageSize(int pageSize) {
        this.pageSize = pageSize;
        return this;
    }

    public OnlineUserApi setRoomId(String roomId) {
        this.roomId = roomId;
        return this;
    }

    public OnlineUserApi() {}

    public OnlineUserApi(int unused) {}

    public final static class Bean {
        public List<UserInfoApi.Bean> records;

        @Override
        public String toString() {
            // Prints the records list under the label items; a null list prints as null.
            return "Bean{" +
                    ", items=" + records +
                    '}';
        }
    }
}
