/*
 * Request descriptor for a fixed path whose only payload is a phone string set by a chaining
 * setter.
 */
package com.draratra.android.http.api;

import http.ApiEndpoint;

public final class GetCodeApi implements ApiEndpoint {

    private String phone;

    @Override
    public String getApi() {
        return "user/sms/code";
    }

    public GetCodeApi setPhone(String val) {
        this.phone = val;
        return this;
    }

    public GetCodeApi() {}

    public GetCodeApi(int i) {}
}
