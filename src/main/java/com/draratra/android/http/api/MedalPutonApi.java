/*
 * Request whose a() returns "badge/user/use", carrying a list of badge ids set through one chained
 * setter.
 */
package com.draratra.android.http.api;

import java.util.List;

import y8.c_2;

public final class MedalPutonApi implements c_2 {

    @Override
    public String a() {
        return "badge/user/use";
    }

    private List<String> badgeIds;

    /**
     * Keeps the caller's list reference, not a copy, so later changes to that list show through
     * here.
     */
    public MedalPutonApi setBadgeIds(List<String> medals) {
        badgeIds = medals;
        return this;
    }

    public MedalPutonApi() {}

    public MedalPutonApi(int unused) {}
}
