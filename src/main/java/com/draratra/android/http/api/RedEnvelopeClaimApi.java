/*
 * Request whose a() returns "red-envelope/room/claim", holding an envelope id and a room id.
 * Unlike most request classes here it has getters as well as chained setters, so callers can read
 * back the id and room id they set.
 */
package com.draratra.android.http.api;

import y8.c_2;

public final class RedEnvelopeClaimApi implements c_2 {

    @Override
    public String a() {
        return "red-envelope/room/claim";
    }

    private String id;
    private String roomId;

    public String getId() {
        return id;
    }

    public String getRoomId() {
        return roomId;
    }

    public RedEnvelopeClaimApi setId(String id) {
        this.id = id;
        return this;
    }

    public RedEnvelopeClaimApi setRoomId(String roomId) {
        this.roomId = roomId;
        return this;
    }

    public RedEnvelopeClaimApi() {}

    public RedEnvelopeClaimApi(int unused) {}

}
