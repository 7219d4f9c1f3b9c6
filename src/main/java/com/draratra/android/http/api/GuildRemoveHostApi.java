/*
 * Request descriptor for a fixed delete path carrying a guildId and a list of hostIds, set by
 * chaining setters in either order.
 */
package com.draratra.android.http.api;

import java.util.List;

import http.ApiEndpoint;

public final class GuildRemoveHostApi implements ApiEndpoint {

    private List<String> hostIds;
    private String guildId;

    @Override
    public String getApi() {
        return "guild/host/delete";
    }


    public GuildRemoveHostApi setGuildId(String val) {
        this.guildId = val;
        return this;
    }

    /**
     * Keeps the caller's list reference, not a copy, so later edits show through.
     */
    public GuildRemoveHostApi setHostIds(List<String> val) {
        this.hostIds = val;
        return this;
    }

    public GuildRemoveHostApi() {}

    public GuildRemoveHostApi(int i) {}
}
