package com.draratra.android.ui.event;

/**
 * A seat emoji sent in the room (sent as the "sendEmoji" room message, then played over the
 * sender's seat). The lucky dice and lucky digit entries of the panel carry only their cover image,
 * so the cover tells them apart; they add the rolled dice face or the drawn number.
 */
public class PlayVREmojiEvent implements IEventEntity {

    private String userId;
    private String userName;
    private String userAvatarUrl;
    private String animationUrl;
    private String imgUrl;
    private int diceDigit;
    private int digit;

    public boolean isLuckyDice() {
        return imgUrl != null && imgUrl.contains("lucky-dice");
    }

    public boolean isLuckyDigit() {
        return imgUrl != null && imgUrl.contains("lucky-digit");
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserAvatarUrl() {
        return userAvatarUrl;
    }

    public void setUserAvatarUrl(String userAvatarUrl) {
        this.userAvatarUrl = userAvatarUrl;
    }

    public String getAnimationUrl() {
        return animationUrl;
    }

    public void setAnimationUrl(String animationUrl) {
        this.animationUrl = animationUrl;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public int getDiceDigit() {
        return diceDigit;
    }

    public void setDiceDigit(int diceDigit) {
        this.diceDigit = diceDigit;
    }

    public int getDigit() {
        return digit;
    }

    public void setDigit(int digit) {
        this.digit = digit;
    }
}
