/*
 * Request descriptor for a fixed apply path carrying one guildId, set through a setter that
 * returns this for chaining.
 */
package com.draratra.android.http.api;

import http.ApiEndpoint;

public final class GuildHostApplyApi implements ApiEndpoint {
    private String guildId;

    @Override
    public String getApi() {
        return "guild/application/apply";
    }

    public GuildHostApplyApi setGuildId(String str) {
        this.guildId = str;
        return this;
    }

    public GuildHostApplyApi() {}

    public GuildHostApplyApi(int i) {}
}
