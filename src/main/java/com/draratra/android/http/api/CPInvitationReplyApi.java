/*
 * Request descriptor for a fixed reply path carrying an invitationId and a status string, both set
 * through setters that return this.
 */
package com.draratra.android.http.api;

import http.ApiEndpoint;

public final class CPInvitationReplyApi implements ApiEndpoint {
    private String invitationId;
    private String status;

    @Override
    public String getApi() {
        return "cp/invitation/reply";
    }

    public CPInvitationReplyApi setInvitationId(String val) {
        this.invitationId = val;
        return this;
    }

    /**
     * Any string is stored as given; no value is checked here.
     */
    public CPInvitationReplyApi setStatus(String val) {
        this.status = val;
        return this;
    }

    public CPInvitationReplyApi() {}

    public CPInvitationReplyApi(int i) {}
}
