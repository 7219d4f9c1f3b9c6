/*
 * Holds one purchasable coin package as plain mutable fields, each with a getter and a setter.
 * Nothing is validated, so every field stays null until its setter is called.
 */
package com.draratra.android.ui.bean;

/**
 * A coin package offered for purchase in the wallet.
 */
public class BuyCoinsBean {
    private String id;
    private String productId;
    private String productName;
    /**
     * The price is kept as ready-to-show text; no numeric value is parsed or stored here.
     */
    private String priceStr;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getPriceStr() {
        return priceStr;
    }

    public void setPriceStr(String priceStr) {
        this.priceStr = priceStr;
    }
}
