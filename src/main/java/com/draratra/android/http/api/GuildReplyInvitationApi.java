/*
 * Request descriptor for a fixed reply path carrying an invitation id and a status string, each
 * set through a setter that returns this.
 */
package com.draratra.android.http.api;

import http.ApiEndpoint;

public final class GuildReplyInvitationApi implements ApiEndpoint {
    
    private String id;
    private String status;

    @Override
    public String getApi() {
        return "guild/invitation/reply";
    }

    public GuildReplyInvitationApi setId(String val) {
        this.id = val;
        return this;
    }

    /**
     * The string is stored without any check.
     */
    public GuildReplyInvitationApi setStatus(String val) {
        this.status = val;
        return this;
    }

    public GuildReplyInvitationApi() {}

    public GuildReplyInvitationApi(int i) {}
}
