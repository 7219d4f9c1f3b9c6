/*
 * Request descriptor for a fixed invite path, carrying one userCode through a chaining setter.
 */
package com.draratra.android.http.api;

import http.ApiEndpoint;

public final class BDInvitationRequestApi implements ApiEndpoint {
    private String userCode;

    @Override
    public String getApi() {
        return "bd-center/invite/bd";
    }

    public BDInvitationRequestApi setUserCode(String val) {
        this.userCode = val;
        return this;
    }

    public BDInvitationRequestApi() {}

    /**
     * The argument is ignored.
     */
    public BDInvitationRequestApi(int i) {}
}
