package com.draratra.android.ui.bean;

/**
 * A room theme the user owns; giftStatus tells whether it is in use.
 */
public class ThemeMineBean {
    public String id;
    public String roomBgImgUrl;
    public String giftStatus;
}
