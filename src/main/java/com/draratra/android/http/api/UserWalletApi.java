/*
 * Names the "user/wallet" path with no request fields. Bean holds the coin, diamond, charm and
 * fortune balances as ints, and each can be read directly or through its getter.
 */
package com.draratra.android.http.api;

import request.RequestApi;

public final class UserWalletApi implements RequestApi {


    @Override
    public String getApi() {
           return "user/wallet";
       }

    public final class Bean {

        public int coin;

        // 钻石
        public int diamond;

        public int charm;

        public int fortune;

        public int getCharm() {
            return charm;
        }

        public int getCoin() {
            return coin;
        }

        public int getDiamond() {
            return diamond;
        }

        public int getFortune() {
            return fortune;
        }
    }
}
