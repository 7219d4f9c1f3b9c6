/*
 * Targets the "friend/delete" path. setFriendId stores the friend id and returns this for
 * chaining; Bean declares no fields.
 */
package com.draratra.android.http.api;

import request.RequestApi;

public final class UserFriendDeleteApi implements RequestApi {
    private String friendId;
    private String userCode;



    @Override
    public String getApi() {
        return "friend/delete";
    }

    public UserFriendDeleteApi setFriendId(String friendId) {
        this.friendId = friendId;
        return this;
    }

    public UserFriendDeleteApi() {
    }

    /**
     * The int argument is ignored.
     */
    public UserFriendDeleteApi(int i) {
    }

    public final class Bean {

    }
}
