/*
 * Mirrors UserBlockApi for the "user/unblock" path. It has chaining setters for the user code and
 * user id, and declares no Bean.
 */
package com.draratra.android.http.api;

import request.RequestApi;

public final class UserUnBlockApi implements RequestApi {
    private String userCode;
    private String userId;

    @Override
    public String getApi() {
        return "user/unblock";
    }

    public UserUnBlockApi setUserCode(String userCode) {
        this.userCode = userCode;
        return this;
    }

    public UserUnBlockApi setUserId(String userId) {
        this.userId = userId;
        return this;
    }

    public UserUnBlockApi() {
    }

    public UserUnBlockApi(int i) {
    }


}
