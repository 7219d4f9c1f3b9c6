/*
 * Request descriptor for a fixed list path with two string filters, categoryName and userId, each
 * set by a setter that returns this.
 */
package com.draratra.android.http.api;

import http.ApiEndpoint;

public final class BackpackListApi implements ApiEndpoint {
    private String categoryName;
    private String userId;

    @Override
    public String getApi() {
        return "backpack/list";
    }

    public BackpackListApi setCategoryName(String val) {
        this.categoryName = val;
        return this;
    }

    public BackpackListApi setUserId(String val) {
        this.userId = val;
        return this;
    }

    public BackpackListApi() {}

    /**
     * Ignores its argument, like the no-arg constructor.
     */
    public BackpackListApi(int i) {}
}
