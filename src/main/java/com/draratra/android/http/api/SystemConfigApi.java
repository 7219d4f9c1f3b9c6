/*
 * Names the "config/mobile" path and carries no request fields; Bean is a holder whose public
 * string and boolean fields receive the configuration values.
 */
package com.draratra.android.http.api;

import request.RequestApi;

/**
 * 获取系统配置
 */
public final class SystemConfigApi implements RequestApi {

    @Override
    public String getApi() {
        return "config/mobile";
    }

    public SystemConfigApi() {
    }

    public SystemConfigApi(int i) {
    }


    /**
     * Bean is static, unlike most Bean classes in this package, so it can be created without an
     * enclosing SystemConfigApi instance.
     */
    public static class Bean {

        public String lw;
        public String merchant;
        public String contactUs;
        public String hostCenter;
        public String gdc;
        public String rechargeCenter;
        public String bdCenter;
        public String cpc;

        public boolean gc;
        public String customizeThemePrice;
        public String lh;
        public boolean hwGc;
        public String roomContribution;
    }

}
