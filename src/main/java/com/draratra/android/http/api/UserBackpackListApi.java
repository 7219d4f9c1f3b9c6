/*
 * Requests the "user/backpack" path with a page number and a page size. Unlike most classes here,
 * both setters return void, so they cannot be chained. Bean carries the page counters and a list
 * of DatasBean records, which declare no fields.
 */
package com.draratra.android.http.api;

import java.util.List;

import request.RequestApi;

/**
 * 背包礼物列表
 */
public final class UserBackpackListApi implements RequestApi {

    private int pageNo;
    private int pageSize;

    @Override
    public String getApi() {
        return "user/backpack";
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public final class Bean {

        public int total;
        public int size;
        public int current;
        public int pages;
        public List<DatasBean> records;

        public final class DatasBean {
        }
    }
}
