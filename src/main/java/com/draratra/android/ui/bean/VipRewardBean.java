/*
 * Holds one VIP level with the cover strings for its frame, bubble, top and bottom backgrounds,
 * card background, nickname color and ride. Every field is public and each setter assigns exactly
 * one field with no checks. Covers that are never set stay null, and vipLevel stays 0.
 */
package com.draratra.android.ui.bean;

public class VipRewardBean {
    public String frameCover;

    public String bubbleCover;

    public String bottomBgCover;

    public String nicknameColorCover;

    public String cardBgCover;

    public String rideCover;

    public String topBgCover;
    public int vipLevel;

    public void setBottomBgCover(String bottomBgCover) {
        this.bottomBgCover = bottomBgCover;
    }

    public void setBubbleCover(String bubbleCover) {
        this.bubbleCover = bubbleCover;
    }

    public void setCardBgCover(String cardBgCover) {
        this.cardBgCover = cardBgCover;
    }

    public void setFrameCover(String frameCover) {
        this.frameCover = frameCover;
    }

    public void setNicknameColorCover(String nicknameColorCover) {
        this.nicknameColorCover = nicknameColorCover;
    }

    public void setRideCover(String rideCover) {
        this.rideCover = rideCover;
    }

    public void setTopBgCover(String topBgCover) {
        this.topBgCover = topBgCover;
    }

    public void setVipLevel(int vipLevel) {
        this.vipLevel = vipLevel;
    }
}
