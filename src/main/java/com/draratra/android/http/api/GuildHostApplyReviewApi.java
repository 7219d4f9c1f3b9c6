/*
 * Request descriptor for a fixed review path that carries an application id and a status string;
 * both setters store what they get and return this.
 */
package com.draratra.android.http.api;

import http.ApiEndpoint;

public final class GuildHostApplyReviewApi implements ApiEndpoint {
    private String id;
    private String status;

    @Override
    public String getApi() {
        return "guild/application/review";
    }

    public GuildHostApplyReviewApi setId(String str) {
        this.id = str;
        return this;
    }

    public GuildHostApplyReviewApi setStatus(String str) {
        this.status = str;
        return this;
    }

    public GuildHostApplyReviewApi() {}

    public GuildHostApplyReviewApi(int i) {}
}
