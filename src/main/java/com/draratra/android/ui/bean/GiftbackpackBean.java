package com.draratra.android.ui.bean;

/**
 * A gift kept in the gift backpack, with how many are left.
 */
public class GiftbackpackBean {
    public String id;
    public String merchandiseName;
    public String coverUrl;
    public int quantity;
    public Integer price;
}
