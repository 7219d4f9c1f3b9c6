/*
 * Carries an invitation id and a status string for the "friend/invitation/reply" path. Both have
 * setters that return this, so one chained call can fill the request.
 */
package com.draratra.android.http.api;

import request.RequestApi;

public final class UserReplyFriendApi implements RequestApi {


    private String invitationId;
    private String status;

    @Override
    public String getApi() {
        return "friend/invitation/reply";
    }

    public UserReplyFriendApi setInvitationId(String invitationId) {
        this.invitationId = invitationId;
        return this;
    }

    public UserReplyFriendApi setStatus(String status) {
        this.status = status;
        return this;
    }

    public UserReplyFriendApi() {
    }

    public UserReplyFriendApi(int i) {
    }
}
