/*
 * Gathers a duration, a type and a user id for the "user/system-blacklist/add" path through
 * chaining setters. All three values stay plain strings, and nothing in this class checks their
 * format. Bean declares no fields.
 */
package com.draratra.android.http.api;

import request.RequestApi;

public final class UserBanApi implements RequestApi {
    private String duration;
    private String type;
    private String userId;


    @Override
    public String getApi() {
        return "user/system-blacklist/add";
    }

    public UserBanApi setDuration(String duration) {
        this.duration = duration;
        return this;
    }

    public UserBanApi setType(String type) {
        this.type = type;
        return this;
    }

    public UserBanApi setUserId(String userId) {
        this.userId = userId;
        return this;
    }

    public UserBanApi() {
    }

    public UserBanApi(int i) {
    }

    public final class Bean {

    }
}
