/*
 * Builds the room/sendGift request from a gift ID, a gift count, a room ID and a list of receiver
 * IDs. No constructor is declared, so the default no-arg one builds it.
 */
package com.draratra.android.http.api;

import java.util.List;

import request.ApiRequest;

public final class RoomSendGiftApi implements ApiRequest {



    /**
     * Keeps the caller's list reference rather than a copy, so later changes to that list show up
     * in this request.
     */
    public RoomSendGiftApi setReceiverIds(  List<String> receiverIds) {
       this.receiverIds = receiverIds;
        return this;
    }

    private List<String> receiverIds;

    public RoomSendGiftApi setGiftId(String giftId) {
        this.giftId = giftId;
        return this;
    }

    private String giftId;

    public RoomSendGiftApi setGiftNum(String giftNum) {
        this.giftNum = giftNum;
        return this;
    }

    private String giftNum;

    public RoomSendGiftApi setRoomId(String roomId) {
        this.roomId = roomId;
        return this;
    }

    private String roomId;

    @Override
    public String getPath() {
        return "room/sendGift";
    }

    public final class Bean {


    }
}
