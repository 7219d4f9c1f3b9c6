/*
 * Request descriptor that sends a userId and a list of CategoryBean name pairs, with ResultBean
 * grouping BackpackBean lists under frame, gift and ride.
 */
package com.draratra.android.http.api;

import com.draratra.android.ui.bean.BackpackBean;

import java.util.List;

import http.ApiEndpoint;

public final class BackpackSummaryApi implements ApiEndpoint {
    private List<CategoryBean> categories;
    private String userId;

    @Override
    public String getApi() {
        return "backpack/summary";
    }

    /**
     * Keeps the caller's list itself, not a copy, so later edits to it show through.
     */
    public BackpackSummaryApi setCategories(List<CategoryBean> list) {
        this.categories = list;
        return this;
    }

    public BackpackSummaryApi setUserId(String str) {
        this.userId = str;
        return this;
    }

    public BackpackSummaryApi() {}

    public BackpackSummaryApi(int i) {}

    /**
     * Pairs a level1Name with a level2Name; static, so it can be built without an outer instance.
     */
    public static class CategoryBean {
        public String level1Name;
        public String level2Name;

        public CategoryBean() {}

        public CategoryBean(int i) {}
    }

    public static class ResultBean {
        public List<BackpackBean> frame;
        public List<BackpackBean> gift;
        public List<BackpackBean> ride;
    }
}
