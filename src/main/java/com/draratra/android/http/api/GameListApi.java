/*
 * Request descriptor for a fixed list path with paging given as strings, plus GameBean, a
 * Parcelable page of GameCenterBean records that ResultBean holds under ALL. GameBean is written
 * and read field by field in one fixed order.
 */
package com.draratra.android.http.api;

import android.os.Parcel;
import android.os.Parcelable;

import com.draratra.android.ui.bean.GameCenterBean;

import java.util.List;

import http.ApiEndpoint;

public final class GameListApi implements ApiEndpoint {
    private String gamePlatform;
    /**
     * Paging values are strings: page "1" with "100" entries unless the setters change them.
     */
    private String pageNo = "1";
    private String pageSize = "100";
    private List<String> gameTypes;

    @Override
    public String getApi() {
        return "game/list";
    }

    public GameListApi setGamePlatform(String str) {
        this.gamePlatform = str;
        return this;
    }

    public GameListApi setPageNo(String str) {
        this.pageNo = str;
        return this;
    }

    public GameListApi setPageSize(String str) {
        this.pageSize = str;
        return this;
    }

    public class ResultBean {
        public GameBean ALL;
    }

    public static class GameBean implements Parcelable {
        /**
         * Rebuilds a GameBean from a parcel and sizes the arrays that Parcelable arrays need.
         */
        public static final Parcelable.Creator<GameBean> CREATOR = new Parcelable.Creator<GameBean>() {
            @Override
            public GameBean createFromParcel(Parcel parcel) {
                return new GameBean(parcel);
            }

            @Override
            public GameBean[] newArray(int size) {
                return new GameBean[size];
            }
        };
        public int size;
        public int current;
        public int total;
        public List<GameCenterBean> records;

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Reads fields in exactly the order writeToParcel writes them; reordering either side
         * corrupts every value read after the change.
         */
        public GameBean(Parcel in) {
            this.size = in.readInt();
            this.current = in.readInt();
            this.total = in.readInt();
            this.records = in.createTypedArrayList(GameCenterBean.CREATOR);
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeInt(this.size);
            parcel.writeInt(this.current);
            parcel.writeInt(this.total);
            // A null records list is written as a marker that createTypedArrayList reads back as
            // null.
            parcel.writeTypedList(this.records);
        }
    }
}
