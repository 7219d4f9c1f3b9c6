/*
 * Request descriptor for a fixed send path carrying an id, a quantity, receiver ids and a roomId;
 * with no constructors declared, only the default one exists.
 */
package com.draratra.android.http.api;

import java.util.List;

import http.ApiEndpoint;

public final class GiftBackpackSendApi implements ApiEndpoint {
    private String id;
    private String quantity;
    private List<String> receiverIds;
    private String roomId;

    @Override
    public String getApi() {
        return "gift-backpack/send-gift";
    }

    public GiftBackpackSendApi setId(String val) {
        this.id = val;
        return this;
    }

    /**
     * Quantity is kept as a string; nothing here checks that it is numeric.
     */
    public GiftBackpackSendApi setQuantity(String val) {
        this.quantity = val;
        return this;
    }

    /**
     * Stores the caller's list reference, so later edits to that list show through.
     */
    public GiftBackpackSendApi setReceiverIds(List<String> val) {
        this.receiverIds = val;
        return this;
    }

    public GiftBackpackSendApi setRoomId(String val) {
        this.roomId = val;
        return this;
    }
}
