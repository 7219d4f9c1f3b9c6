/*
 * Request descriptor that sends a userId and reads back through Bean, whose userSig field is
 * private and exposed only by getUserSig.
 */
package com.draratra.android.http.api;

import http.ApiEndpoint;

public final class IMUserSignApi implements ApiEndpoint {
    private String userId;

    @Override
    public String getApi() {
        return "cloud/genUserSig";
    }

    public IMUserSignApi setUserId(String val) {
        this.userId = val;
        return this;
    }

    public IMUserSignApi() {}

    public IMUserSignApi(int i) {}

    /**
     * Non-static inner class, so new needs an enclosing IMUserSignApi.
     */
    public final class Bean {
        private String userSig;

        public String getUserSig() {
            return userSig;
        }
    }
}
