package com.draratra.android.http.api;

import com.draratra.android.ui.bean.RoomBaseBean;

import java.util.ArrayList;
import java.util.List;

import request.ApiRequest;

/**
 * Request object for the recommended (hot) rooms, one page at a time ("room/recommend").
 */
public final class RoomRecommendApi implements ApiRequest {

    private int page;

    private int pageSize;

    @Override
    public String getPath() {
        return "room/recommend";
    }

    public RoomRecommendApi() {
    }

    public RoomRecommendApi(int unused) {
    }

    public RoomRecommendApi setPage(int page) {
        this.page = page;
        return this;
    }

    public RoomRecommendApi setPageSize(int pageSize) {
        this.pageSize = pageSize;
        return this;
    }

    /** One page of rooms. */
    public static class Bean {
        // the server pages its lists under "list"
        @com.google.gson.annotations.SerializedName(value = "records", alternate = {"list"})
        public List<RoomListBean> records = new ArrayList<>();

        @Override
        public String toString() {
            return "Bean{records=" + records.size() + '}';
        }
    }

    /** A room of the list with its owner. */
    public static class RoomListBean {
        public RoomBaseBean base;
        public UserInfoApi.Bean owner;
    }
}
