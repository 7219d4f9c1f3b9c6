/*
 * Pages through the "user/visit/list" path. The request carries a visitee id, a visitor id, a page
 * number and a page size, each filled by a setter that returns this. The ids stay null and the
 * page values stay 0 until they are set.
 */
package com.draratra.android.http.api;

import java.util.List;

import request.RequestApi;

public final class UserVistorListApi implements RequestApi {
    private String visiteeId;
    private String visitorId;
    private int pageNo;
    private int pageSize;


    @Override
    public String getApi() {
        return "user/visit/list";
    }

    public UserVistorListApi setPageNo(int pageNo) {
        this.pageNo = pageNo;
        return this;
    }

    public UserVistorListApi setPageSize(int pageSize) {
        this.pageSize = pageSize;
        return this;
    }

    public UserVistorListApi setVisiteeId(String visiteeId) {
        this.visiteeId = visiteeId;
        return this;
    }

    public UserVistorListApi setVisitorId(String visitorId) {
        this.visitorId = visitorId;
        return this;
    }

    public UserVistorListApi() {
    }

    public UserVistorListApi(int i) {
    }

    public final class Bean {

        public int total;
        public int size;
        public int current;
        public int pages;
        /**
         * Records are UserInfoApi.ResultBean, while the fan and idol lists use UserInfoApi.Bean.
         */
        public List<UserInfoApi.ResultBean> records;
    }
}
