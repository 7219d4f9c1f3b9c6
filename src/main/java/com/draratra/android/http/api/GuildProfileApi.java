/*
 * Request descriptor for a fixed profile path whose only payload is an id set by a chaining
 * setter.
 */
package com.draratra.android.http.api;

import http.ApiEndpoint;

public final class GuildProfileApi implements ApiEndpoint {
    private String id;

    @Override
    public String getApi() {
        return "guild/profile";
    }

    public GuildProfileApi setId(String str) {
        this.id = str;
        return this;
    }

    public GuildProfileApi() {}

    public GuildProfileApi(int i) {}
}
