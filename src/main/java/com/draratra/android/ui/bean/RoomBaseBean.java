/*
 * Carries a room's base data between Android components as a Parcelable. writeToParcel writes
 * eight strings, then heat as a long and the two levels as ints, and the Parcel constructor,
 * reached through CREATOR, reads them back in that order. toString shows only the id, code, name,
 * owner and status.
 */
package com.draratra.android.ui.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The base data of a room: ids, name, cover, owner and status.
 */
public class RoomBaseBean implements Parcelable {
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

    public RoomBaseBean() {
    }

    /**
     * The order here must match writeToParcel exactly, since a Parcel stores no field names; a new
     * field has to be added at the same position on both sides.
     */
    protected RoomBaseBean(Parcel in) {
        id = in.readString();
        code = in.readString();
        name = in.readString();
        coverUrl = in.readString();
        status = in.readString();
        ownerId = in.readString();
        luckyNumber = in.readString();
        countryCode = in.readString();
        heat = in.readLong();
        vipLevel = in.readInt();
        svipLevel = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(code);
        dest.writeString(name);
        dest.writeString(coverUrl);
        dest.writeString(status);
        dest.writeString(ownerId);
        dest.writeString(luckyNumber);
        dest.writeString(countryCode);
        dest.writeLong(heat);
        dest.writeInt(vipLevel);
        dest.writeInt(svipLevel);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<RoomBaseBean> CREATOR = new Creator<RoomBaseBean>() {
        @Override
        public RoomBaseBean createFromParcel(Parcel in) {
            return new RoomBaseBean(in);
        }

        @Override
        public RoomBaseBean[] newArray(int size) {
            return new RoomBaseBean[size];
        }
    };

    @Override
    public String toString() {
        // Leaves out the cover, lucky number, country, heat and both levels.
        return "RoomBaseBean{id='" + id + "', code='" + code + "', name='" + name + "', ownerId='" + ownerId + "', status='" + status + "'}";
    }
}
