/*
 * Endpoint descriptor for a fixed path with no fields; both constructors build identical objects.
 */
package com.draratra.android.http.api;

import http.ApiEndpoint;

public final class GetUserRoleApi implements ApiEndpoint {
    @Override
    public String getApi() {
        return "user/role/list";
    }

    public GetUserRoleApi() {}

    public GetUserRoleApi(int i) {}
}
