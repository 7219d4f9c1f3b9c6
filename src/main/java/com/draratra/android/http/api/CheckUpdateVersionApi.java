/*
 * Request descriptor that sends os, versionCode and versionName, with Bean holding the update
 * details that come back, including a forceUpdate flag.
 */
package com.draratra.android.http.api;

import http.ApiEndpoint;

public final class CheckUpdateVersionApi implements ApiEndpoint {

    /**
     * Defaults to "android"; setOs overwrites it, and passing null leaves the field null.
     */
    private String os = "android";
    private String versionCode;
    private String versionName;

    @Override
    public String getApi() {
        return "management/check-for-update";
    }


    public CheckUpdateVersionApi setOs(String val) {
        this.os = val;
        return this;
    }

    public CheckUpdateVersionApi setVersionCode(String val) {
        this.versionCode = val;
        return this;
    }

    public CheckUpdateVersionApi setVersionName(String val) {
        this.versionName = val;
        return this;
    }

    public static class Bean {

        public String versionCode;
        public String versionName;
        public String updateContent;
        public String updateUrl;
        /**
         * Reads false unless set, since it is a primitive boolean.
         */
        public boolean forceUpdate;
    }
}
