/*
 * Pairs a room-scoped request for home/hello, whose only value is the room ID, with two Parcelable
 * holders for the seat emoji panel. VoiceRoomEmojiTabBean describes one emoji group and carries
 * its emojis as a list of SeatEmojiData. SeatEmojiBean holds one emoji's source, cover and type.
 * Each holder writes and reads its fields in a fixed order, so its Parcel constructor and
 * writeToParcel must be edited together.
 */
package com.draratra.android.http.api;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.draratra.android.ui.bean.SeatEmojiData;

import java.util.List;

import request.ApiRequest;

public final class RoomEmojiPanelApi implements ApiRequest {

    public RoomEmojiPanelApi() {}

    /**
     * The int argument is unused, and the request starts empty either way.
     */
    public RoomEmojiPanelApi(int i) {}

    public RoomEmojiPanelApi setRoomId(String roomId) {
        this.roomId = roomId;
        return this;
    }

    private String roomId;

    @Override
    public String getPath() {
        return "home/hello";
    }

    /**
     * Parcelable group of seat emojis. As a static nested class, creating one needs no
     * enclosing RoomEmojiPanelApi instance.
     */
    public static class VoiceRoomEmojiTabBean implements Parcelable {
        public String id;
        public String sysOrigin;
        /** 表情包分类标识 */
        public String groupCode;
        /** 表情包分类名称 */
        public String groupName;
        /** 表情包分类封面 */
        public String cover;
        /** 是否拥有 */
        public boolean have;
        /** 表情包 */
        public List<SeatEmojiData> emojis;

        /**
         * Reads fields in exactly the order writeToParcel writes them. Changing the order on one
         * side alone shifts every later value.
         */
        public VoiceRoomEmojiTabBean(Parcel p) {
            id = p.readString();
            sysOrigin = p.readString();
            groupCode = p.readString();
            groupName = p.readString();
            cover = p.readString();
            // Booleans travel as a single byte, and any nonzero byte reads back as true, matching
            // the 1 or 0 that writeToParcel writes.
            have = p.readByte() != 0;
            // The list is read with the SeatEmojiData class loader so its elements can be
            // recreated as that type.
            emojis = p.readArrayList(SeatEmojiData.class.getClassLoader());
        }

        /**
         * Lets Android rebuild single objects and arrays from a Parcel, with createFromParcel
         * handing the work to the Parcel constructor.
         */
        public static final Creator<VoiceRoomEmojiTabBean> CREATOR = new Creator<VoiceRoomEmojiTabBean>() {
            @Override
            public VoiceRoomEmojiTabBean createFromParcel(Parcel in) {
                return new VoiceRoomEmojiTabBean(in);
            }

            @Override
            public VoiceRoomEmojiTabBean[] newArray(int size) {
                return new VoiceRoomEmojiTabBean[size];
            }
        };

        @Override
        public int describeContents() {
            // Zero means the parcel carries no file descriptors or other special objects.
            return 0;
        }

        @Override
        public String toString() {
            return "VoiceRoomEmojiTabBean{" +
                    "id='" + id + '\'' +
                    ", sysOrigin='" + sysOrigin + '\'' +
                    ", groupCode='" + groupCode + '\'' +
                    ", groupName='" + groupName + '\'' +
                    ", cover='" + cover + '\'' +
                    ", have=" + have +
                    ", emojis=" + emojis +
                    '}';
        }

        /**
         * Writes five strings, one byte and then the emojis. This must stay in step with the
         * Parcel constructor.
         */
        @Override
        public void writeToParcel(@NonNull Parcel dest, int flags) {
            dest.writeString(id);
            dest.writeString(sysOrigin);
            dest.writeString(groupCode);
            dest.writeString(groupName);
            dest.writeString(cover);
            dest.writeByte((byte) (have ? 1 : 0));
            // writeList stores each element together with its own type, so every element of emojis
            // must be a value that Parcel can write.
            dest.writeList(emojis);
        }
    }

    /**
     * Holds one emoji entry as three strings, sent through a Parcel in the order sourceUrl,
     * coverUrl, type.
     */
    public static class SeatEmojiBean implements Parcelable {
        /** 资源url */
        public String sourceUrl;
        /** 封面url */
        public String coverUrl;
        /** 表情分类 */
        public String type;

        @Override
        public String toString() {
            return "SeatEmojiBean{" +
                    "sourceUrl='" + sourceUrl + '\'' +
                    ", coverUrl='" + coverUrl + '\'' +
                    ", type='" + type + '\'' +
                    '}';
        }

        /**
         * Reads the three strings in the same order writeToParcel writes them. Swapping the order
         * on one side alone puts each value into the wrong field.
         */
        public SeatEmojiBean(Parcel p) {
            sourceUrl = p.readString();
            coverUrl = p.readString();
            type = p.readString();
        }

        /**
         * Android's entry point for rebuilding SeatEmojiBean objects and arrays; newArray only
         * allocates, leaving every slot null.
         */
        public static final Creator<SeatEmojiBean> CREATOR = new Creator<SeatEmojiBean>() {
            @Override
            public SeatEmojiBean createFromParcel(Parcel in) {
                return new SeatEmojiBean(in);
            }

            @Override
            public SeatEmojiBean[] newArray(int size) {
                return new SeatEmojiBean[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(@NonNull Parcel dest, int flags) {
            dest.writeString(sourceUrl);
            dest.writeString(coverUrl);
            dest.writeString(type);
        }
    }
}
