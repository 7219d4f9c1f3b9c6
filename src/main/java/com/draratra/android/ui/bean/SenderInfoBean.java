package com.draratra.android.ui.bean;

/**
 * Who sent a gift, as the gift barrage shows it.
 */
public class SenderInfoBean {
    public String userId;
    public String userName;
    public String avatarUrl;
    public int vipLevel;
}
