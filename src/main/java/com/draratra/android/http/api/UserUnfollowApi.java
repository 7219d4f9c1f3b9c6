/*
 * Carries one id for the "user/unfollow" path through a chaining setter; Bean declares no fields.
 */
package com.draratra.android.http.api;

import request.RequestApi;

/**
 * 取消关注
 */
public final class UserUnfollowApi implements RequestApi {
    private String id;


    @Override
    public String getApi() {
        return "user/unfollow";
    }

    public UserUnfollowApi setId(String id) {
        this.id = id;
        return this;
    }

    public UserUnfollowApi() {
    }

    /**
     * The int argument is ignored.
     */
    public UserUnfollowApi(int i) {
    }

    public final class Bean {

        public Bean() {
        }
    }
}
