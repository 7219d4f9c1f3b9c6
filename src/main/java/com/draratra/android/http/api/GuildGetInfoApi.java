/*
 * Endpoint descriptor for a fixed path with no fields; the int argument is ignored.
 */
package com.draratra.android.http.api;

import http.ApiEndpoint;

public final class GuildGetInfoApi implements ApiEndpoint {
    @Override
    public String getApi() {
        return "guild/info";
    }

    public GuildGetInfoApi() {}

    public GuildGetInfoApi(int i) {}
}
