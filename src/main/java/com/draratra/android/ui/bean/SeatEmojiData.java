package com.draratra.android.ui.bean;

/**
 * An emoji of the seat emoji panel: its name, cover image, animation and kind.
 */
public class SeatEmojiData implements java.io.Serializable {
    public String name;
    public String imgUrl;
    public String animationUrl;
    public String type;

    public SeatEmojiData(String name, String imgUrl, String type) {
        this.name = name;
        this.imgUrl = imgUrl;
        this.type = type;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getAnimationUrl() {
        return animationUrl;
    }
}
