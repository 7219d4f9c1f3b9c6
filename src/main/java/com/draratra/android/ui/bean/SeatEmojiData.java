package com.draratra.android.ui.bean;

/**
 * An emoji of the seat emoji panel: its name, cover image and kind.
 */
public class SeatEmojiData {
    public String name;
    public String imageUrl;
    public String type;

    public SeatEmojiData(String name, String imageUrl, String type) {
        this.name = name;
        this.imageUrl = imageUrl;
        this.type = type;
    }
}
