/*
 * Sends an amount, held as a string, to the "wallet/diamond-exchange-to-coin" path. Nothing here
 * converts the amount or checks its range, and no Bean is declared.
 */
package com.draratra.android.http.api;

import request.RequestApi;

/**
 * 钻石兑换金币
 */
public final class WalletExchangeDiamondApi implements RequestApi {

    private String amount;

    @Override
    public String getApi() {
        return "wallet/diamond-exchange-to-coin";
    }

    public WalletExchangeDiamondApi setAmount(String amount) {
        this.amount = amount;
        return this;
    }

    public WalletExchangeDiamondApi() {
    }

    public WalletExchangeDiamondApi(int i) {
    }




}
