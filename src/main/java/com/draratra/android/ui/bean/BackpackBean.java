package com.draratra.android.ui.bean;

/**
 * One prop in the user's backpack. giftStatus tells whether it is worn.
 */
public class BackpackBean {
    public String id = "";
    public String categoryName;
    public String coverUrl = "";
    public String contentUrl;
    public String giftStatus = "";
    public Long expireTime;
    public boolean allowSend;
    public int quantity;

    public String getId() {
        return id;
    }

    @Override
    public String toString() {
        return "BackpackBean{id='" + id + "', categoryName='" + categoryName + "', giftStatus='" + giftStatus + "'}";
    }
}
