/*
 * Collects the fields for the "wallet/apply" path: channel name, platform, price, sku id, sku name
 * and wallet id. Each is set through a setter that returns this. Price stays a string, so nothing
 * here parses or rounds it. Bean returns a paymentId and an applyId.
 */
package com.draratra.android.http.api;

import request.RequestApi;

public final class WalletCreateOrderApi implements RequestApi {

    private String channelName;

    /**
     * Starts with a fixed platform value, which setPlatform replaces.
     */
    private String platform = "GOOGLE_PAY";

    private String price;

    private String skuId;

    private String skuName;


    private String walletId;

    @Override
    public String getApi() {
        return "wallet/apply";
    }

    public WalletCreateOrderApi setChannelName(String channelName) {
        this.channelName = channelName;
        return this;
    }

    public WalletCreateOrderApi setPlatform(String platform) {
        this.platform = platform;
        return this;
    }

    public WalletCreateOrderApi setPrice(String price) {
        this.price = price;
        return this;
    }

    public WalletCreateOrderApi setSkuId(String skuId) {
        this.skuId = skuId;
        return this;
    }

    public WalletCreateOrderApi setSkuName(String skuName) {
        this.skuName = skuName;
        return this;
    }

    public WalletCreateOrderApi setWalletId(String walletId) {
        this.walletId = walletId;
        return this;
    }

    /**
     * Shows only platform and skuId, followed by Object's default class name and hash code text
     * from super.toString().
     */
    @Override
    public String toString() {
        return "WalletDepositApi{" +
                "walletType='" + platform + '\'' +
                ", amount='" + skuId + '\'' +
                "} " + super.toString();
    }

    public class Bean {
        public String paymentId;
        public String applyId;
    }
}
