/*
 * Names the "friend/list" path and carries no request fields. Each Bean pairs a
 * UserInfoApi.ResultBean user with a FriendBean, which holds the friendship record's ids, remark
 * and status as strings.
 */
package com.draratra.android.http.api;

import request.RequestApi;

public final class UserFriendListApi implements RequestApi {

    @Override
    public String getApi() {
        return "friend/list";
    }

    public UserFriendListApi() {
    }

    public UserFriendListApi(int i) {
    }

    public final class FriendBean {

        public String id;
        public String userId;
        public String remark;
        public String friendId;
        public String status;

    }

    public final class Bean {

            public UserInfoApi.ResultBean user;
            public FriendBean friend;
        }
}
