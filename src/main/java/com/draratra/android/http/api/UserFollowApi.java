/*
 * Targets the "user/follow" path with a single id, set through a chaining setter; Bean declares no
 * fields.
 */
package com.draratra.android.http.api;

import request.RequestApi;

/**
 * 关注
 */
public final class UserFollowApi implements RequestApi {
    private String id;


    @Override
    public String getApi() {
        return "user/follow";
    }

    public UserFollowApi setId(String id) {
        this.id = id;
        return this;
    }

    public UserFollowApi() {
    }

    public UserFollowApi(int i) {
    }

    public final class Bean {

        public Bean() {
        }
    }
}
