/*
 * Paged query whose a() returns "badge/page"; pageNo and pageSize are set through chained setters,
 * and the nested Bean holds one page of MedalBean records with its paging counters.
 */
package com.draratra.android.http.api;

import com.draratra.android.ui.bean.MedalBean;

import java.util.List;

import y8.c_2;

public final class MedalListApi implements c_2 {

    @Override
    public String a() {
        return "badge/page";
    }

    /**
     * Non-static inner class, so creating a Bean in Java needs an enclosing MedalListApi instance.
     */
    public final class Bean {
        public List<MedalBean> records;
        public int current;
        public int size;
        public int total;
        public int pages;
    }

    /**
     * Both start at 0 and are never checked, so an unset page number or size stays 0.
     */
    private int pageNo;
    private int pageSize;

    public MedalListApi setPageNo(int pageNo) {
        this.pageNo = pageNo;
        return this;
    }

    public MedalListApi setPageSize(int pageSize) {
        this.pageSize = pageSize;
        return this;
    }

    public MedalListApi() {}

    public MedalListApi(int unused) {}

}
