/*
 * Endpoint descriptor for a fixed list path with no fields; the int argument is ignored.
 */
package com.draratra.android.http.api;

import http.ApiEndpoint;

public final class GuildPublicListApi implements ApiEndpoint {
    @Override
    public String getApi() {
        return "guild/list";
    }

    public GuildPublicListApi() {}

    public GuildPublicListApi(int i) {}
}
