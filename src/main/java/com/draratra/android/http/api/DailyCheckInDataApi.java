/*
 * Endpoint descriptor with no request fields; Bean pairs a RewardBean with a MerchandiseFullBean.
 */
package com.draratra.android.http.api;

import com.draratra.android.ui.bean.MerchandiseFullBean;

import http.ApiEndpoint;

public final class DailyCheckInDataApi implements ApiEndpoint {
    @Override
    public String getApi() {
        return "task/check-in/reward";
    }

    public DailyCheckInDataApi() {}

    public DailyCheckInDataApi(int i) {}

    /**
     * Bean and RewardBean are non-static inner classes, so building one with new needs an
     * enclosing DailyCheckInDataApi instance.
     */
    public class Bean {

        public RewardBean reward;
        public MerchandiseFullBean merchandise;
    }

    public class RewardBean {

        public int id;
        public int stage;
        public String type;
        public int value;
        public String status;
    }
}
