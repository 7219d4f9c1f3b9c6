/*
 * Endpoint descriptor with no request fields and an empty static nested Bean.
 */
package com.draratra.android.http.api;

import http.ApiEndpoint;

public final class DailyCheckInApi implements ApiEndpoint {
    @Override
    public String getApi() {
        return "task/check-in";
    }

    public DailyCheckInApi() {}

    public DailyCheckInApi(int i) {}

    public static final class Bean {

    }
}
