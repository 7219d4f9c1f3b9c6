/*
 * Endpoint descriptor with no request fields; Bean pairs a CPInvitationBean with a
 * UserInfoApi.ResultBean.
 */
package com.draratra.android.http.api;

import http.ApiEndpoint;

public final class CPInvitationListApi implements ApiEndpoint {
    @Override
    public String getApi() {
        return "cp/invitation/list";
    }

    public CPInvitationListApi() {}

    public CPInvitationListApi(int i) {}

    /**
     * Non-static inner class, so plain construction needs an enclosing CPInvitationListApi
     * instance; the same holds for CPInvitationBean.
     */
    public final class Bean {

        public CPInvitationBean invitation;

        public UserInfoApi.ResultBean user;
    }

    public final class CPInvitationBean {
        public String id;
        public String inviteeId;
        public String inviterId;
        public String status;
        public String userId;
    }
}
