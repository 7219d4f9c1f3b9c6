/*
 * Describes a request to the "user/system-blacklist/delete" path that carries one user id, set
 * through a chaining setter; its Bean declares no fields.
 */
package com.draratra.android.http.api;

import request.RequestApi;

/**
 * 系统黑名单删除
 */
public final class SystemBlackUserRemoveApi implements RequestApi {

    private String userId;

    @Override
    public String getApi() {
        return "user/system-blacklist/delete";
    }

    public SystemBlackUserRemoveApi setUserId(String userId) {
        this.userId = userId;
        return this;
    }

    public SystemBlackUserRemoveApi() {
    }

    /**
     * The int argument is never read, so this builds the same request as the no-arg constructor.
     */
    public SystemBlackUserRemoveApi(int i) {
    }

    public final class Bean {

        public Bean() {
        }
    }
}
