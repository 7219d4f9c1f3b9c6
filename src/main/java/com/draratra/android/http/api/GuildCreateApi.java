/*
 * Request descriptor for a fixed create path whose only payload is an id set by a chaining setter.
 */
package com.draratra.android.http.api;

import http.ApiEndpoint;

public final class GuildCreateApi implements ApiEndpoint {
    private String id;

    @Override
    public String getApi() {
        return "guild/create";
    }

    public GuildCreateApi setId(String str) {
        this.id = str;
        return this;
    }

    public GuildCreateApi() {}

    public GuildCreateApi(int i) {}
}
