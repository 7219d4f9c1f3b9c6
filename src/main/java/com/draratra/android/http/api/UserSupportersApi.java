/*
 * Carries one user id for the "user/guardians" path through a chaining setter; Bean declares no
 * fields.
 */
package com.draratra.android.http.api;

import request.RequestApi;

/**
 * 获取守护团
 */
public final class UserSupportersApi implements RequestApi {

    private String userId;

    @Override
    public String getApi() {
        return "user/guardians";
    }

    public UserSupportersApi setUserId(String userId) {
        this.userId = userId;
        return this;
    }

    public UserSupportersApi() {
    }

    /**
     * The int argument is ignored.
     */
    public UserSupportersApi(int i) {
    }

    public final class Bean {

        public Bean() {
        }
    }
}
