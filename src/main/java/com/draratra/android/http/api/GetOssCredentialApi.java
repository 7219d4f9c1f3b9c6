/*
 * Endpoint descriptor with no request fields; its non-static inner Bean holds six strings, from a
 * temporary id and key to a bucket name.
 */
package com.draratra.android.http.api;

import http.ApiEndpoint;

public final class GetOssCredentialApi implements ApiEndpoint {
    @Override
    public String getApi() {
        return "credential";
    }

    public final class Bean {

        public String tmpSecretId;
        public String tmpSecretKey;
        public String sessionToken;
        public String expiration;
        public String region;
        public String bucket;
    }
}
