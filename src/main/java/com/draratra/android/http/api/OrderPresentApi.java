/*
 * Request whose a() returns "order/present", gathering coinWalletId, merchandiseId, price,
 * quantity, comboCount, roomId, shelfPlace and receiverIds through chained setters. price,
 * quantity and comboCount are held as Strings, so callers pass text, e.g. setQuantity("3") rather
 * than an int, and no parsing or range check happens here.
 */
package com.draratra.android.http.api;

import java.util.List;

import y8.c_2;

public final class OrderPresentApi implements c_2 {

    @Override
    public String a() {
        return "order/present";
    }

    private String coinWalletId;
    private String comboCount;
    private String merchandiseId;
    private String price;
    private String quantity;
    /**
     * receiverIds keeps the caller's list reference, so editing that list after setReceiverIds
     * changes what this object holds.
     */
    private List<String> receiverIds;
    private String roomId;
    private String shelfPlace;

    public OrderPresentApi setCoinWalletId(String coinWalletId) {
        this.coinWalletId = coinWalletId;
        return this;
    }

    public OrderPresentApi setComboCount(String comboCount) {
        this.comboCount = comboCount;
        return this;
    }

    public OrderPresentApi setMerchandiseId(String merchandiseId) {
        this.merchandiseId = merchandiseId;
        return this;
    }

    public OrderPresentApi setPrice(String price) {
        this.price = price;
        return this;
    }

    public OrderPresentApi setQuantity(String quantity) {
        this.quantity = quantity;
        return this;
    }

    public OrderPresentApi setReceiverIds(List<String> receiverIds) {
        this.receiverIds = receiverIds;
        return this;
    }

    public OrderPresentApi setRoomId(String roomId) {
        this.roomId = roomId;
        return this;
    }

    public OrderPresentApi setShelfPlace(String shelfPlace) {
        this.shelfPlace = shelfPlace;
        return this;
    }

    /**
     * Neither constructor sets a field; all of them start null until their setters are called.
     */
    public OrderPresentApi() {}

    public OrderPresentApi(int unused) {}
}
