/*
 * Request type with no fields whose a() returns "badge/user/backpack"; both constructors do
 * nothing.
 */
package com.draratra.android.http.api;

import y8.c_2;

public final class MyMedalListApi implements c_2 {

    @Override
    public String a() {
        return "badge/user/backpack";
    }

    public MyMedalListApi() {}

    public MyMedalListApi(int unused) {}

}
