/*
 * Request whose a() returns "room/room-capacity" for one room id; its inner Bean holds current and
 * maximum counts of admins and members as ints, each 0 unless assigned.
 */
package com.draratra.android.http.api;

import y8.c_2;

public final class RoomCapacityApi implements c_2 {

    @Override
    public String a() {
        return "room/room-capacity";
    }

    private String roomId;

    public RoomCapacityApi setRoomId(String roomId) {
        this.roomId = roomId;
        return this;
    }

    public RoomCapacityApi() {}

    public RoomCapacityApi(int unused) {}

    /**
     * Non-static inner class, so a Bean built in Java needs an enclosing RoomCapacityApi.
     */
    public final class Bean {
        public int currentAdmins;
        public int currentMembers;
        public int maxAdmins;
        public int maxMembers;
    }

}
