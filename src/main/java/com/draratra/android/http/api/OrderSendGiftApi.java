/*
 * Request whose a() returns "order/send-and-draw"; it has every field of OrderPresentApi plus
 * userIdsOnMic, all set through chained setters that return this. The nested Bean has a success
 * flag and an int multiple for a result. Both list setters keep the caller's list reference, so
 * changing that list after handing it over changes what this request holds.
 */
package com.draratra.android.http.api;

import java.util.List;

import y8.c_2;

public final class OrderSendGiftApi implements c_2 {

    @Override
    public String a() {
        return "order/send-and-draw";
    }

    private String coinWalletId;
    private String comboCount;
    private String merchandiseId;
    private String price;
    private String quantity;
    private List<String> receiverIds;
    private String roomId;
    private String shelfPlace;
    /**
     * A second id list, independent of receiverIds; nothing here requires one to be contained in
     * the other, and either may be null.
     */
    private List<String> userIdsOnMic;

    public OrderSendGiftApi setCoinWalletId(String coinWalletId) {
        this.coinWalletId = coinWalletId;
        return this;
    }

    public OrderSendGiftApi setComboCount(String comboCount) {
        this.comboCount = comboCount;
        return this;
    }

    public OrderSendGiftApi setMerchandiseId(String merchandiseId) {
        this.merchandiseId = merchandiseId;
        return this;
    }

    public OrderSendGiftApi setPrice(String price) {
        this.price = price;
        return this;
    }

    public OrderSendGiftApi setQuantity(String quantity) {
        this.quantity = quantity;
        return this;
    }

    public OrderSendGiftApi setReceiverIds(List<String> receiverIds) {
        this.receiverIds = receiverIds;
        return this;
    }

    public OrderSendGiftApi setRoomId(String roomId) {
        this.roomId = roomId;
        return this;
    }

    public OrderSendGiftApi setShelfPlace(String shelfPlace) {
        this.shelfPlace = shelfPlace;
        return this;
    }

    public OrderSendGiftApi setUserIdsOnMic(List<String> userIdsOnMic) {
        this.userIdsOnMic = userIdsOnMic;
        return this;
    }

    public OrderSendGiftApi() {}

    public OrderSendGiftApi(int unused) {}

    /**
     * Non-static inner class, so in Java a Bean instance needs an enclosing OrderSendGiftApi;
     * success starts false and multiple 0 unless assigned.
     */
    public final class Bean{
        public boolean success;
        public int multiple;
    }
}
