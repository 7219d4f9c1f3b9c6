package com.draratra.android.ui.bean;

/**
 * The base data of a room: ids, name, cover, owner and status.
 */
public class RoomBaseBean {
    public String id;
    public String code;
    public String name;
    public String coverUrl;
    public String status;
    public String ownerId;
    public String luckyNumber;
    public String countryCode;
    public long heat;
    public int vipLevel;
    public int svipLevel;

    @Override
    public String toString() {
        return "RoomBaseBean{id='" + id + "', code='" + code + "', name='" + name + "', ownerId='" + ownerId + "', status='" + status + "'}";
    }
}
