/*
 * Ranking query whose a() returns "rank/list", with page number, page size, period, room id and
 * type set as Strings through chained setters. The result Bean groups three RankBean pages in the
 * fields DAILY, WEEKLY and MONTHLY. Each page holds RankInfoBean entries with paging counters, and
 * each entry has both a room field and a user field.
 */
package com.draratra.android.http.api;

import com.draratra.android.ui.bean.RoomBaseBean;

import java.util.List;

import y8.c_2;

public final class RankApi implements c_2 {

    @Override
    public String a() {
        return "rank/list";
    }

    /**
     * The paging values are Strings here, unlike the int paging fields of MedalListApi, so callers
     * pass e.g. "1" and "20".
     */
    private String pageNo;
    private String pageSize;
    private String period;
    private String roomId;
    private String type;

    public RankApi setPageNo(String pageNo) {
        this.pageNo = pageNo;
        return this;
    }

    public RankApi setPageSize(String pageSize) {
        this.pageSize = pageSize;
        return this;
    }

    public RankApi setPeriod(String period) {
        this.period = period;
        return this;
    }

    public RankApi setRoomId(String roomId) {
        this.roomId = roomId;
        return this;
    }

    public RankApi setType(String type) {
        this.type = type;
        return this;
    }

    public RankApi() {}

    public RankApi(int unused) {}

    public final static class Bean{
        /**
         * Three fields of one type in one declaration; each stays null when not assigned.
         */
        public RankBean DAILY, WEEKLY, MONTHLY;

    }

    public final static class RankBean{
        public List<RankInfoBean> records;
        public int current, size, total, pages;
    }

    public final static class RankInfoBean{
        public String id;
        public long score;
        /**
         * Starts at -1 rather than the int default 0, so an entry whose position was never
         * assigned reads -1.
         */
        public int position = -1;
        public RoomBaseBean room;
        public UserInfoApi.Bean user;
    }
}
