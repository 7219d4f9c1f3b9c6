/*
 * Request descriptor for a fixed path whose only payload is the id set through a chaining setter.
 */
package com.draratra.android.http.api;

import http.ApiEndpoint;

public final class BackpackRemoveApi implements ApiEndpoint {

    private String id;

    @Override
    public String getApi() {
        return "backpack/off";
    }

    public BackpackRemoveApi setId(String val) {
        this.id = val;
        return this;
    }

    public BackpackRemoveApi() {}

    public BackpackRemoveApi(int i) {}
}
