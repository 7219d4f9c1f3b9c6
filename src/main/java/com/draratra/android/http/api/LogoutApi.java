/*
 * Request type whose a() returns "logout"; it has no fields, and both constructors do nothing.
 */
package com.draratra.android.http.api;

import y8.c_2;

public final class LogoutApi implements c_2 {

    @Override
    public String a() {
        return "logout";
    }

    public LogoutApi() {}

    public LogoutApi(int unused) {}

}
