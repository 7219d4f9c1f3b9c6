/*
 * Pages through the "user/blacklist" path. pageNo and pageSize start at 0 until their chaining
 * setters are called. Bean returns the page counters plus UserInfoApi.Bean records.
 */
package com.draratra.android.http.api;

import java.util.List;

import request.RequestApi;

/**
 * 用户黑名单
 */
public final class UserBlacklistApi implements RequestApi {

    private int pageNo;
    private int pageSize;

    @Override
    public String getApi() {
        return "user/blacklist";
    }

    public UserBlacklistApi setPageNo(int pageNo) {
        this.pageNo = pageNo;
        return this;
    }


    public UserBlacklistApi setPageSize(int pageSize) {
        this.pageSize = pageSize;
        return this;
    }

    public UserBlacklistApi() {
    }

    public UserBlacklistApi(int i) {
    }

    public final class Bean {

        public int total;
        public int size;
        public int current;
        public int pages;
        public List<UserInfoApi.Bean> records;

    }

}
