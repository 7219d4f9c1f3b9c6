/*
 * Request whose a() returns "management/report-suspicious-user", naming one user id and one room
 * id through chained setters. Both fields start null and are kept as set; nothing here checks that
 * they are filled.
 */
package com.draratra.android.http.api;

import y8.c_2;

public final class ReportAnonymousUserApi implements c_2 {

    @Override
    public String a() {
        return "management/report-suspicious-user";
    }

    private String roomId;
    private String userId;

    public ReportAnonymousUserApi setRoomId(String roomId) {
        this.roomId = roomId;
        return this;
    }

    public ReportAnonymousUserApi setUserId(String userId) {
        this.userId = userId;
        return this;
    }

    public ReportAnonymousUserApi() {}

    public ReportAnonymousUserApi(int unused) {}
}
