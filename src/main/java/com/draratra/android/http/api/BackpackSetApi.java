/*
 * Request descriptor for a fixed wear path that carries two ids, toWearId and wearingId, each set
 * by a chaining setter.
 */
package com.draratra.android.http.api;

import http.ApiEndpoint;

public final class BackpackSetApi implements ApiEndpoint {
    private String toWearId;
    private String wearingId;

    @Override
    public String getApi() {
        return "backpack/wear";
    }

    public BackpackSetApi setToWearId(String val) {
        this.toWearId = val;
        return this;
    }

    public BackpackSetApi setWearingId(String val) {
        this.wearingId = val;
        return this;
    }

    public BackpackSetApi() {}

    /**
     * The int argument is ignored.
     */
    public BackpackSetApi(int i) {}
}
