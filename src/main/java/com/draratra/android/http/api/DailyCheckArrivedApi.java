/*
 * Endpoint descriptor with no request fields; Bean holds a lastCheckInDate string and an int
 * count.
 */
package com.draratra.android.http.api;

import http.ApiEndpoint;

public final class DailyCheckArrivedApi implements ApiEndpoint {
    @Override
    public String getApi() {
        return "task/check-in/count";
    }

    public DailyCheckArrivedApi() {}

    /**
     * The argument is ignored.
     */
    public DailyCheckArrivedApi(int i) {}

    public static final class Bean {

        public String lastCheckInDate;
        public int count;
    }
}
