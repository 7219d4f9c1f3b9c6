package com.draratra.android.http.api;

import request.RequestApi;

/**
 * Request object for the coin packages sold through Google Play ("wallet/sku/list").
 */
public final class WalletSkuListApi implements RequestApi {

    @Override
    public String getApi() {
        return "wallet/sku/list";
    }

    public WalletSkuListApi() {
    }

    public WalletSkuListApi(int unused) {
    }

    /** A coin package: the store product, the coins it gives and its price. */
    public static class Bean {
        public String id;
        public String productId;
        public String productName;
        public String name;
        public String value;
        public String price;
    }
}
