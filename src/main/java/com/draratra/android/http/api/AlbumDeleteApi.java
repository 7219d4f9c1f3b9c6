/*
 * Request descriptor for a fixed delete path; the only payload is an id set by a chaining setter.
 */
package com.draratra.android.http.api;

import http.ApiEndpoint;

public final class AlbumDeleteApi implements ApiEndpoint {
    private String id;

    @Override
    public String getApi() {
        return "user/album/delete";
    }

    public AlbumDeleteApi setId(String val) {
        this.id = val;
        return this;
    }

    public AlbumDeleteApi() {}

    public AlbumDeleteApi(int i) {}
}
