/*
 * Targets the "friend/apply-stranger-chat" path with a single user id, stored by a setter that
 * returns this so the call can be chained.
 */
package com.draratra.android.http.api;

import request.RequestApi;

public final class UserApplyStrangerChatApi implements RequestApi {
    private String userId;


    @Override
    public String getApi() {
        return "friend/apply-stranger-chat";
    }

    public UserApplyStrangerChatApi setUserId(String userId) {
        this.userId = userId;
        return this;
    }

    public UserApplyStrangerChatApi() {
    }

    public UserApplyStrangerChatApi(int i) {
    }
}
