/*
 * Carries a visitee id and a visitor id for the "user/visit" path. Both have setters that return
 * this; Bean declares no fields.
 */
package com.draratra.android.http.api;

import request.RequestApi;

public final class UserVisitorApi implements RequestApi {
    private String visiteeId;
    private String visitorId;


    @Override
    public String getApi() {
        return "user/visit";
    }

    public UserVisitorApi setVisiteeId(String visiteeId) {
        this.visiteeId = visiteeId;
        return this;
    }

    public UserVisitorApi setVisitorId(String visitorId) {
        this.visitorId = visitorId;
        return this;
    }

    public UserVisitorApi() {
    }

    public UserVisitorApi(int i) {
    }

    public final class Bean {

    }
}
