/*
 * Request whose a() returns "banner-new/info" and takes one type string; the inner Bean holds a
 * list of BannerItemBean entries. Each BannerItemBean carries an image URL, a jump type, a jump
 * URL and a sequence number, and implements Android's Parcelable so it can be written into a
 * Parcel and rebuilt from one.
 */
package com.draratra.android.http.api;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import java.util.List;

import y8.c_2;

public final class RoomBannerApi implements c_2 {

    @Override
    public String a() {
        return "banner-new/info";
    }

    /**
     * Non-static inner class, so a Bean needs an enclosing RoomBannerApi; the items list starts
     * null.
     */
    public class Bean  {
        public List<BannerItemBean> items;

        @NonNull
        @Override
        public String toString() {
            return "Bean{" +
                    "items=" + items +
                    '}';
        }

        /**
         * Static nested class, so creating one needs no enclosing Bean or RoomBannerApi.
         */
        public static class BannerItemBean implements Parcelable {
            public String imgUrl;
            public String jumpType;
            public String jumpUrl;
            public int seqNo;

            @NonNull
            @Override
            public String toString() {
                return "ItemsBean{" +
                        "imgUrl='" + imgUrl + '\'' +
                        ", jumpType='" + jumpType + '\'' +
                        ", jumpUrl='" + jumpUrl + '\'' +
                        ", seqNo=" + seqNo +
                        '}';
            }

            /**
             * Reads in the exact order writeToParcel writes, three strings then an int; changing
             * the order, or adding a field on only one side, makes later reads take the wrong
             * value, e.g. jumpType would receive the jumpUrl text.
             */
            public BannerItemBean(Parcel in) {
                imgUrl = in.readString();
                jumpType = in.readString();
                jumpUrl = in.readString();
                seqNo = in.readInt();
            }

            /**
             * Android looks up this static CREATOR field to rebuild items from a Parcel;
             * createFromParcel delegates to the Parcel constructor above.
             */
            public static final Creator<BannerItemBean> CREATOR = new Creator<BannerItemBean>() {
                @Override
                public BannerItemBean createFromParcel(Parcel in) {
                    return new BannerItemBean(in);
                }

                @Override
                public BannerItemBean[] newArray(int size) {
                    // Returns an array of the given size whose slots are all null.
                    return new BannerItemBean[size];
                }
            };

            @Override
            public int describeContents() {
                // 0 means the flattened form holds no file descriptors.
                return 0;
            }

            @Override
            public void writeToParcel(@NonNull Parcel dest, int flags) {
                dest.writeString(imgUrl);
                dest.writeString(jumpType);
                dest.writeString(jumpUrl);
                dest.writeInt(seqNo);
            }
        }
    }

    /**
     * The only request field; it starts null until setType is called.
     */
    private String type;

    public RoomBannerApi setType(String type) {
        this.type = type;
        return this;
    }

    public RoomBannerApi() {}

    public RoomBannerApi(int unused) {}
}
