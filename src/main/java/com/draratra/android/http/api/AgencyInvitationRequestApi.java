/*
 * Request descriptor for one fixed path, carrying a single userCode set through a chaining setter.
 */
package com.draratra.android.http.api;

import http.ApiEndpoint;

public final class AgencyInvitationRequestApi implements ApiEndpoint {
    private String userCode;

    @Override
    public String getApi() {
        return "bd-center/invite/guild";
    }

    /**
     * Returns this so calls chain; a null value is stored as given.
     */
    public AgencyInvitationRequestApi setUserCode(String val) {
        this.userCode = val;
        return this;
    }

    public AgencyInvitationRequestApi() {}

    public AgencyInvitationRequestApi(int i) {}
}
