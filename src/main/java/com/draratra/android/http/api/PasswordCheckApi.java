/*
 * Field-less request type whose a() returns "check-set-password"; both constructors do nothing.
 */
package com.draratra.android.http.api;

import y8.c_2;

public final class PasswordCheckApi implements c_2 {

    @Override
    public String a() {
        return "check-set-password";
    }

    public PasswordCheckApi() {}

    public PasswordCheckApi(int unused) {}

}
