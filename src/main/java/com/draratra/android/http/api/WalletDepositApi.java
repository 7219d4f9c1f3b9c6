/*
 * Gathers a payment id, channel order number, package name, token and payload for the
 * "wallet/recharge" path. Each value comes through a setter that returns this, so the request can
 * be filled in one chain.
 */
package com.draratra.android.http.api;

import request.RequestApi;

/**
 * 充值api
 */
public final class WalletDepositApi implements RequestApi {

    private String paymentId;

    private String channelOrderNo;

    /**
     * Defaults to the application's own package name string; setPackageName replaces it.
     */
    private String packageName = "com.draratra.android";

    private String token;

    public WalletDepositApi setChannelOrderNo(String channelOrderNo) {
        this.channelOrderNo = channelOrderNo;
        return this;
    }

    public WalletDepositApi setPackageName(String packageName) {
        this.packageName = packageName;
        return this;
    }

    public WalletDepositApi setPayload(String payload) {
        this.payload = payload;
        return this;
    }

    public WalletDepositApi setPaymentId(String paymentId) {
        this.paymentId = paymentId;
        return this;
    }

    public WalletDepositApi setToken(String token) {
        this.token = token;
        return this;
    }

    /**
     * Declared after the setters, but a field exists before any method runs, so setPayload can
     * assign it.
     */
    private String payload;

    @Override
    public String getApi() {
        return "wallet/recharge";
    }

    /**
     * Lists every field except packageName, followed by Object's default class name and hash text.
     */
    @Override
    public String toString() {
        return "WalletDepositApi{" +
                "paymentId='" + paymentId + '\'' +
                ", channelOrderNo='" + channelOrderNo + '\'' +
                ", token='" + token + '\'' +
                ", payload='" + payload + '\'' +
                "} " + super.toString();
    }
}
