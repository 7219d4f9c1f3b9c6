/*
 * Names the "home/hello" path with no request fields and an empty static Bean.
 */
package com.draratra.android.http.api;

import request.RequestApi;

public final class TestApi implements RequestApi {

    @Override
    public String getApi() {
        return "home/hello";
    }


    public static final class Bean {
    }
}
