/*
 * Carries one user id for the "user-tag" path through a chaining setter; Bean returns a single
 * merchantTag string.
 */
package com.draratra.android.http.api;

import request.RequestApi;

public final class UserTagApi implements RequestApi {

    private String userId;

    @Override
    public String getApi() {
        return "user-tag";
    }

    public UserTagApi setUserId(String userId) {
        this.userId = userId;
        return this;
    }

    public UserTagApi() {
    }

    public UserTagApi(int i) {
    }

    public class Bean {

        public String merchantTag;
    }
}
