package com.draratra.android.ui.bean;

/**
 * A room's settings (announcement, password lock, ...).
 */
public class RoomSettingsBean {
    public String id;
    public String announcement;
    public String password;

    @Override
    public String toString() {
        return "RoomSettingsBean{id='" + id + "', announcement='" + announcement + "'}";
    }
}
