/*
 * Requests the "user/backpack" path, the same path as UserBackpackListApi. Its paging setters
 * return void. Bean and DatasBean are static here, so they can be created without an outer
 * instance. DatasBean declares no fields.
 */
package com.draratra.android.http.api;

import java.util.List;

import request.RequestApi;

/**
 * 背包礼物列表
 */
public final class UserPackageApi implements RequestApi {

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

    public static final class Bean {

        public int total;
        public int size;
        public int current;
        public int pages;
        public List<DatasBean> records;

        public static class DatasBean {
        }
    }
}
