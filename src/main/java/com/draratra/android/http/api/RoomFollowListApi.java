/*
 * Builds a paged room/followed request, where the page number and page size are both 0 until set.
 * Its Bean holds one page of the reply: records lists the rooms as RoomRecommendApi.RoomListBean,
 * next to the current page, page count, size and total.
 */
package com.draratra.android.http.api;

import java.util.List;

import request.ApiRequest;

public final class RoomFollowListApi implements ApiRequest {

    public RoomFollowListApi() {}

    public RoomFollowListApi(int i) {}

    public RoomFollowListApi setPageNo(int pageNo) {
        this.pageNo = pageNo;
        return this;
    }

    private int pageNo;

    public RoomFollowListApi setPageSize(int pageSize) {
        this.pageSize = pageSize;
        return this;
    }

    private int pageSize;

    @Override
    public String getPath() {
        return "room/followed";
    }

    public static final class Bean {


        public int current;
        public int pages;
        public List<RoomRecommendApi.RoomListBean> records;
        public int size;
        public int total;


    }
}
