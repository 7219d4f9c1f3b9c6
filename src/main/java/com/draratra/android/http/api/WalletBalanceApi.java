/*
 * Names the "wallet/list" path with no request fields. BalanceBean holds one wallet's id, type and
 * balance, all as strings.
 */
package com.draratra.android.http.api;

import request.RequestApi;

/**
 * 钱包余额api
 */
public final class WalletBalanceApi implements RequestApi {

    @Override
    public String getApi() {
        return "wallet/list";
    }

    public WalletBalanceApi() {
    }

    public WalletBalanceApi(int i) {
    }


    public class BalanceBean {
        public String id;
        public String walletType;
        public String balance;
    }

}
