package com.draratra.android.ui.bean;

/**
 * A room with its base data and settings.
 */
public class RoomFullInfoBean {
    public RoomBaseBean base;
    public RoomSettingsBean settings;
    public String areaCode;

    @Override
    public String toString() {
        return "RoomFullInfoBean{base=" + base + ", settings=" + settings + ", areaCode='" + areaCode + "'}";
    }
}
