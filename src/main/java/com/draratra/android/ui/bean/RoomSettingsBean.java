/*
 * Carries a room's settings as a Parcelable, writing the three strings and then the two admin
 * flags as one byte each, and reading them back in the same order. toString omits the password and
 * both flags.
 */
package com.draratra.android.ui.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A room's settings (announcement, password lock, ...).
 */
public class RoomSettingsBean implements Parcelable {
    public String id;
    public String announcement;
    public String password;
    /** Admins may play music / open games (Ludo) in the room. */
    public boolean allowAdminMusic = true;
    /**
     * Starts false while allowAdminMusic starts true, so settings built with the no-argument
     * constructor allow admin music but not Ludo.
     */
    public boolean allowAdminLudo;

    public RoomSettingsBean() {
    }

    protected RoomSettingsBean(Parcel in) {
        id = in.readString();
        announcement = in.readString();
        password = in.readString();
        // Any nonzero byte reads as true; writeToParcel writes 1 for true and 0 for false.
        allowAdminMusic = in.readByte() != 0;
        allowAdminLudo = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(announcement);
        dest.writeString(password);
        dest.writeByte((byte) (allowAdminMusic ? 1 : 0));
        dest.writeByte((byte) (allowAdminLudo ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<RoomSettingsBean> CREATOR = new Creator<RoomSettingsBean>() {
        @Override
        public RoomSettingsBean createFromParcel(Parcel in) {
            return new RoomSettingsBean(in);
        }

        @Override
        public RoomSettingsBean[] newArray(int size) {
            return new RoomSettingsBean[size];
        }
    };

    @Override
    public String toString() {
        return "RoomSettingsBean{id='" + id + "', announcement='" + announcement + "'}";
    }
}
