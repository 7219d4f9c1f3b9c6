/*
 * Carries one game's name, page url, icon url and cpId between Android components by writing the
 * four strings to a Parcel and reading them back, in the same order, through CREATOR.
 */
package com.draratra.android.ui.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A game of the room's game center. The int constructor argument is unused.
 */
public class GameCenterBean implements Parcelable {
    public String gameName;
    public String gameUrl;
    public String gameIconUrl;
    public String cpId;

    public GameCenterBean() {
    }

    public GameCenterBean(int unused) {
    }

    /**
     * Reads in exactly the order writeToParcel writes; reordering either side without the other
     * would shift each value into the wrong field.
     */
    protected GameCenterBean(Parcel in) {
        gameName = in.readString();
        gameUrl = in.readString();
        gameIconUrl = in.readString();
        cpId = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(gameName);
        dest.writeString(gameUrl);
        dest.writeString(gameIconUrl);
        dest.writeString(cpId);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<GameCenterBean> CREATOR = new Creator<GameCenterBean>() {
        @Override
        public GameCenterBean createFromParcel(Parcel in) {
            return new GameCenterBean(in);
        }

        @Override
        public GameCenterBean[] newArray(int size) {
            return new GameCenterBean[size];
        }
    };
}
