/*
 * Uses the "user/feedback" path, which UserFeedbackSubmitApi also uses, but carries only paging
 * values. Its setters return void and do not chain. Bean holds page counters and DatasBean
 * records, which declare no fields.
 */
package com.draratra.android.http.api;

import java.util.List;

import request.RequestApi;

/**
 * 申诉功能
 */
public final class UserFeedbackApi implements RequestApi {

    private int pageNo;
    private int pageSize;

    @Override
    public String getApi() {
        return "user/feedback";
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
