/*
 * Request whose a() returns "order/purchase", holding wallet id, merchandise id, price and
 * quantity as Strings set through chained setters. Unlike OrderPresentApi and OrderSendGiftApi it
 * has no room or receiver fields.
 */
package com.draratra.android.http.api;

import y8.c_2;

public final class OrderPurchaseApi implements c_2 {

    @Override
    public String a() {
        return "order/purchase";
    }

    private String coinWalletId;

    private String merchandiseId;

    private String price;

    private String quantity;

    public OrderPurchaseApi setCoinWalletId(String coinWalletId) {
        this.coinWalletId = coinWalletId;
        return this;
    }

    public OrderPurchaseApi setMerchandiseId(String merchandiseId) {
        this.merchandiseId = merchandiseId;
        return this;
    }

    public OrderPurchaseApi setPrice(String price) {
        this.price = price;
        return this;
    }

    /**
     * Quantity is text, not a number, so "2" and "02" are distinct values here and no parsing or
     * range check happens.
     */
    public OrderPurchaseApi setQuantity(String quantity) {
        this.quantity = quantity;
        return this;
    }

    public OrderPurchaseApi() {}

    public OrderPurchaseApi(int unused) {}
}
