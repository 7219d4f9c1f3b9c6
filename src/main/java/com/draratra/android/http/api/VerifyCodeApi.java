/*
 * Carries a phone number for the "user/sms/code" path, set through a chaining setter.
 */
package com.draratra.android.http.api;

import request.RequestApi;

public final class VerifyCodeApi implements RequestApi {

    private String phone;

    @Override
    public String getApi() {
        return "user/sms/code";
    }

    public VerifyCodeApi setPhone(String phone) {
        this.phone = phone;
        return this;
    }
}
