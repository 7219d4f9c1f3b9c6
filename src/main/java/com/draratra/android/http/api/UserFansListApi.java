/*
 * Pages through the "user/fans" path using chaining setters for page number and size. Bean returns
 * the page counters and UserInfoApi.Bean records, the same shape as the idol and blacklist lists.
 */
package com.draratra.android.http.api;

import java.util.List;

import request.RequestApi;

/**
 * 名称：粉丝列表
 */
public final class UserFansListApi implements RequestApi {


    /**
     * Both values are 0 until they are set.
     */
    private int pageNo;
    private int pageSize;

    @Override
    public String getApi() {
        return "user/fans";
    }

    public UserFansListApi setPageNo(int pageNo) {
        this.pageNo = pageNo;
        return this;
    }


    public UserFansListApi setPageSize(int pageSize) {
        this.pageSize = pageSize;
        return this;
    }

    public UserFansListApi() {
    }

    public UserFansListApi(int i) {
    }


    public final class Bean {


        public int total;
        public int size;
        public int current;
        public int pages;
        public List<UserInfoApi.Bean> records;

    }
}
