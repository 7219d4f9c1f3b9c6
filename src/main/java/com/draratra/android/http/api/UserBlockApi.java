/*
 * Carries a user code and a user id for the "user/block" path. Both have setters that return this,
 * and Bean declares no fields.
 */
package com.draratra.android.http.api;

import request.RequestApi;

public final class UserBlockApi implements RequestApi {
    private String userCode;
    private String userId;

    @Override
    public String getApi() {
        return "user/block";
    }

    public UserBlockApi setUserCode(String userCode) {
        this.userCode = userCode;
        return this;
    }

    public UserBlockApi setUserId(String userId) {
        this.userId = userId;
        return this;
    }

    public UserBlockApi() {
    }

    /**
     * The int argument is not read.
     */
    public UserBlockApi(int i) {
    }

    public final class Bean {

    }
}
