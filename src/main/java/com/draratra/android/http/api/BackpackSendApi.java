/*
 * Request descriptor for a fixed send path, carrying an item id and a target userId; both setters
 * return this so they can be chained in either order.
 */
package com.draratra.android.http.api;

import http.ApiEndpoint;

public final class BackpackSendApi implements ApiEndpoint {
    private String id;
    private String userId;

    @Override
    public String getApi() {
        return "backpack/send";
    }

    public BackpackSendApi setId(String str) {
        this.id = str;
        return this;
    }

    public BackpackSendApi setUserId(String str) {
        this.userId = str;
        return this;
    }

    public BackpackSendApi() {}

    public BackpackSendApi(int i) {}
}
