/*
 * Endpoint descriptor with no request fields and an empty nested Bean.
 */
package com.draratra.android.http.api;

import http.ApiEndpoint;

public final class CopyApi implements ApiEndpoint {
    @Override
    public String getApi() {
        return "";
    }

    public static final class Bean {

    }
}
