/*
 * Endpoint descriptor with no request fields; the int constructor ignores its argument.
 */
package com.draratra.android.http.api;

import http.ApiEndpoint;

public final class GiftBackpackListApi implements ApiEndpoint {

    @Override
    public String getApi() {
        return "gift-backpack/list";
    }

    public GiftBackpackListApi() {}

    public GiftBackpackListApi(int i) {}
}
