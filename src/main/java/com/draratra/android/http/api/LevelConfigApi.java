/*
 * Endpoint descriptor with no request fields; Bean holds two LevelBean lists, CHARM and WEALTH,
 * each entry giving a level, type and value.
 */
package com.draratra.android.http.api;

import java.util.List;

import http.ApiEndpoint;

public final class LevelConfigApi implements ApiEndpoint {
    @Override
    public String getApi() {
        return "user/level-config";
    }

    public LevelConfigApi() {}

    public LevelConfigApi(int i) {}

    public static class Bean {
        public List<LevelBean> CHARM;
        public List<LevelBean> WEALTH;
    }

    public static class LevelBean {
        public int level;
        public String type;
        /**
         * Declared long, so values above the int range fit.
         */
        public long value;
    }
}
