/*
 * Builds a per-user path for family information.
 */
package com.draratra.android.http.api;

import request.RequestApi;

/**
 * 获取家族信息
 */
public final class UserFamilyTagApi implements RequestApi {

    private String userId;

    /**
     * The user id is appended to the path, so setUserId("42") gives "family/homepage/info/42". If
     * the setter is never called, string concatenation makes the path end in "null".
     */
    @Override
    public String getApi() {
        return "family/homepage/info/" + userId;
    }

    public UserFamilyTagApi setUserId(String userId) {
        this.userId = userId;
        return this;
    }

    public UserFamilyTagApi() {
    }

    public UserFamilyTagApi(int i) {
    }
}
