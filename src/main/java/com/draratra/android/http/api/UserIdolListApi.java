/*
 * Pages through the "user/idols" path using chaining setters for page number and size. Bean
 * returns the page counters and UserInfoApi.Bean records.
 */
package com.draratra.android.http.api;

import java.util.List;

import request.RequestApi;

/**
 * 用户关注列表
 */
public final class UserIdolListApi implements RequestApi {


    /**
     * Both values start at 0 when no setter is called.
     */
    private int pageNo;
    private int pageSize;

    @Override
    public String getApi() {
        return "user/idols";
    }



    public UserIdolListApi setPageNo(int pageNo) {
        this.pageNo = pageNo;
        return this;
    }

    public UserIdolListApi setPageSize(int pageSize) {
        this.pageSize = pageSize;
        return this;
    }

    public UserIdolListApi() {
    }

    public UserIdolListApi(int i) {
    }


    public final class Bean {

        public int total;
        public int size;
        public int current;
        public int pages;
        public List<UserInfoApi.Bean> records;

    }
}
