/*
 * Request whose a() returns "rank/item", holding id, period and type as Strings set through
 * chained setters. It has no result class, and each setter stores its value without checks.
 */
package com.draratra.android.http.api;

import y8.c_2;

public final class RankItemApi implements c_2 {

    @Override
    public String a() {
        return "rank/item";
    }

    private String id;
    private String period;
    private String type;

    /**
     * Stores the value as given and returns this, so the three setters can be chained in any
     * order.
     */
    public RankItemApi setId(String id) {
        this.id = id;
        return this;
    }

    public RankItemApi setPeriod(String period) {
        this.period = period;
        return this;
    }

    public RankItemApi setType(String type) {
        this.type = type;
        return this;
    }

    public RankItemApi() {}

    public RankItemApi(int unused) {}
}
