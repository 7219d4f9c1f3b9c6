/*
 * Names the "friend/invitation/list" path with no request fields. Each Bean pairs a
 * UserInfoApi.ResultBean user with a FriendInvitationBean, whose inviterId, inviteeId and status
 * strings describe one invitation.
 */
package com.draratra.android.http.api;

import request.RequestApi;

public final class UserFriendRequestListApi implements RequestApi {

    @Override
    public String getApi() {
        return "friend/invitation/list";
    }

    public UserFriendRequestListApi() {
    }

    public UserFriendRequestListApi(int i) {
    }

    public final class FriendInvitationBean {

        public String id;
        public String inviterId;
        public String status;
        public String inviteeId;
        public String userId;

    }

    public final class Bean {

            public UserInfoApi.ResultBean user;
            public FriendInvitationBean invitation;
        }

}
