/*
 * Field-less request type whose a() returns "room/create"; both constructors do nothing.
 */
package com.draratra.android.http.api;

import y8.c_2;

public final class RoomCreateApi implements c_2 {

    @Override
    public String a() {
        return "room/create";
    }

    public RoomCreateApi() {}

    public RoomCreateApi(int unused) {}

}
