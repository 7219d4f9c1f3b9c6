/*
 * Request descriptor for a fixed send path that carries a guildId and a receiverId; both setters
 * store their value and return this for chaining.
 */
package com.draratra.android.http.api;

import http.ApiEndpoint;

public final class GuildSendInvitationApi implements ApiEndpoint {
    private String guildId;
    private String receiverId;

    @Override
    public String getApi() {
        return "guild/invitation/send";
    }

    public GuildSendInvitationApi setGuildId(String str) {
        this.guildId = str;
        return this;
    }

    public GuildSendInvitationApi setReceiverId(String str) {
        this.receiverId = str;
        return this;
    }

    public GuildSendInvitationApi() {}

    public GuildSendInvitationApi(int i) {}
}
