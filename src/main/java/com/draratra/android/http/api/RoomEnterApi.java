/*
 * Names the room-entry request for the request layer through getPath, with roomId and password
 * filled in by chained setters that return this. Its nested Bean holds the reply and is a
 * Parcelable, writing room and then user and reading them back in that same order.
 */
package com.draratra.android.http.api;

import com.draratra.android.ui.bean.RoomFullInfoBean;

import android.os.Parcelable.Creator;

import request.ApiRequest;

/**
 * Request object for entering a room ("room/enter"): the room and its password (encoded) when it
 * has one.
 */
public final class RoomEnterApi implements ApiRequest {

    private String roomId;

    private String password;

    @Override
    public String getPath() {
        return "room/enter";
    }

    public RoomEnterApi() {
    }

    public RoomEnterApi(int unused) {
    }

    public RoomEnterApi setRoomId(String roomId) {
        this.roomId = roomId;
        return this;
    }

    public RoomEnterApi setPassword(String password) {
        this.password = password;
        return this;
    }

    /** The room entered and the user as the room sees them. */
    public static class Bean implements android.os.Parcelable {
        public RoomFullInfoBean room;
        public UserInfoApi.Bean user;

        public Bean() {
        }

        /** The room screens get it as their "room_info" extra. */
        protected Bean(android.os.Parcel in) {
            // Reads must follow writeToParcel's order, room before user; swapping either side
            // would try to read a room as a user. Each class's own loader is passed so that the
            // nested CREATOR can be found.
            room = in.readParcelable(RoomFullInfoBean.class.getClassLoader());
            user = in.readParcelable(UserInfoApi.Bean.class.getClassLoader());
        }

        public static final Creator<Bean> CREATOR = new Creator<Bean>() {
            @Override
            public Bean createFromParcel(android.os.Parcel in) {
                return new Bean(in);
            }

            @Override
            public Bean[] newArray(int size) {
                return new Bean[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(android.os.Parcel dest, int flags) {
            // The flags are passed on to each nested Parcelable; a null room or user is written as
            // null and read back as null.
            dest.writeParcelable(room, flags);
            dest.writeParcelable(user, flags);
        }

        @Override
        public String toString() {
            return "Bean{room=" + room + ", user=" + user + '}';
        }
    }
}
