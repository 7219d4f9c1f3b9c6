package com.draratra.android.ui.bean;

/**
 * One price option of a merchandise: how many (or how long) for how much.
 */
public class MerchandisePriceBean {
    public String id;
    public int quantity;
    public String unitString;
    public long price;
    public String realPrice;
}
