/*
 * Endpoint descriptor with a fixed path, no fields and no setters.
 */
package com.draratra.android.http.api;

import http.ApiEndpoint;

public final class GuildInfoUpdateApi implements ApiEndpoint {
    @Override
    public String getApi() {
        return "guild/update";
    }
}
