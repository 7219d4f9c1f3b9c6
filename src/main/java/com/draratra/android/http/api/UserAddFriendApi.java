/*
 * Targets the "friend/invitation/send" path; setFriendId stores the friend id and returns this so
 * the call can be chained.
 */
package com.draratra.android.http.api;

import request.RequestApi;

public final class UserAddFriendApi implements RequestApi {

    private String friendId;
    private String userCode;


    @Override
    public String getApi() {
        return "friend/invitation/send";
    }

    public UserAddFriendApi setFriendId(String friendId) {
        this.friendId = friendId;
        return this;
    }

    public UserAddFriendApi() {
    }

    public UserAddFriendApi(int i) {
    }
}
