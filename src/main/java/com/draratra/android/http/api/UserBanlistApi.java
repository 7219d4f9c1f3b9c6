/*
 * Pages through the "user/system-blacklist/list" path with chaining setters for the page number
 * and size. Bean carries the page counters and BlackBean records; each record pairs a
 * BlackItemBean entry, with its id, update time and expiry time, with the user's UserInfoApi.Bean
 * profile.
 */
package com.draratra.android.http.api;

import java.util.List;

import request.RequestApi;

/**
 * 系统黑名单列表
 */
public final class UserBanlistApi implements RequestApi {

    private int pageNo;
    private int pageSize;

    /**
     * Fixed at "BASIC". No setter changes it, so every request built from this class carries that
     * type.
     */
    private String type = "BASIC";

    @Override
    public String getApi() {
        return "user/system-blacklist/list";
    }

    public UserBanlistApi setPageNo(int pageNo) {
        this.pageNo = pageNo;
        return this;
    }

    public UserBanlistApi setPageSize(int pageSize) {
        this.pageSize = pageSize;
        return this;
    }

    public final class Bean {


        public int total;
        public int size;
        public int current;
        public int pages;
        public List<BlackBean> records;

    }

    public final class BlackBean {
        public BlackItemBean blacklist;
        public UserInfoApi.Bean user;


    }

    public final class BlackItemBean {

        public int id;
        public String userId;
        public String updatedTime;
        public String expireTime;


    }
}
