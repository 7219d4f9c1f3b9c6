/*
 * Bundles a room's base data, its settings and an area code into one Parcelable. The two nested
 * beans are written as Parcelables and read back with their own class loaders, and the area code
 * follows them.
 */
package com.draratra.android.ui.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A room with its base data and settings.
 */
public class RoomFullInfoBean implements Parcelable {
    public RoomBaseBean base;
    public RoomSettingsBean settings;
    public String areaCode;

    public RoomFullInfoBean() {
    }

    protected RoomFullInfoBean(Parcel in) {
        // Each nested object is read with its own class's loader so the Parcel can find its
        // CREATOR; a null written by writeParcelable reads back as null.
        base = in.readParcelable(RoomBaseBean.class.getClassLoader());
        settings = in.readParcelable(RoomSettingsBean.class.getClassLoader());
        areaCode = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(base, flags);
        dest.writeParcelable(settings, flags);
        dest.writeString(areaCode);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<RoomFullInfoBean> CREATOR = new Creator<RoomFullInfoBean>() {
        @Override
        public RoomFullInfoBean createFromParcel(Parcel in) {
            return new RoomFullInfoBean(in);
        }

        @Override
        public RoomFullInfoBean[] newArray(int size) {
            return new RoomFullInfoBean[size];
        }
    };

    @Override
    public String toString() {
        return "RoomFullInfoBean{base=" + base + ", settings=" + settings + ", areaCode='" + areaCode + "'}";
    }
}
