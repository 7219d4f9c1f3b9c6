/*
 * Names the profile request through getApi, with userId and roomId filled in by chained setters.
 * The reply nests: ResultBean wraps a base Bean with the viewer's relation flags, the worn items
 * and an optional CPBean, whose partner is itself a ResultBean. Bean is the profile itself and
 * crosses screens as a Parcelable by turning itself into Gson JSON and back, so every instance
 * field travels. Its getters derive display values such as the display id, the level labels and
 * the VIP level types.
 */
package com.draratra.android.http.api;

import com.draratra.android.ui.bean.BackpackBean;
import com.draratra.android.ui.bean.MedalBean;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import request.RequestApi;

/**
 * Request object for a user's profile ("user/info"): the user (empty for oneself) and the room the
 * profile is opened from.
 */
public final class UserInfoApi implements RequestApi {

    private String userId;

    private String roomId;

    @Override
    public String getApi() {
        return "user/info";
    }

    public UserInfoApi() {
    }

    public UserInfoApi(int unused) {
    }

    public UserInfoApi setUserId(String userId) {
        this.userId = userId;
        return this;
    }

    public UserInfoApi setRoomId(String roomId) {
        this.roomId = roomId;
        return this;
    }

    /** A profile with the relation to the viewer, the worn props and the CP partner. */
    public static class ResultBean {
        public Bean base;
        public CPBean cp;
        /**
         * A missing "wearings" key leaves this empty list in place, while an explicit null in the
         * JSON replaces it with null.
         */
        public List<BackpackBean> wearings = new ArrayList<>();
        public boolean friend;
        public boolean followed;

        public Bean getBase() {
            return base;
        }

        public CPBean getCp() {
            return cp;
        }

        public List<BackpackBean> getWearings() {
            return wearings;
        }

        @Override
        public String toString() {
            return "ResultBean{base=" + base + ", friend=" + friend + ", followed=" + followed + '}';
        }
    }

    /** The CP (couple) partner and since when. */
    public static class CPBean {
        /**
         * The partner is a full ResultBean, so its own base, cp and flags can be read the same
         * way.
         */
        public ResultBean user;
        public long bindTime;

        public ResultBean getPartner() {
            return user;
        }

        public long getBindTime() {
            return bindTime;
        }
    }

    /** A role of the user in a room. */
    public static class RoleBean {
        public String role;
    }

    /** The base profile of a user. */
    public static class Bean implements android.os.Parcelable {
        /** Passed between screens (Intent extras) as its JSON. */
        public static final Creator<Bean> CREATOR = new Creator<Bean>() {
            @Override
            public Bean createFromParcel(android.os.Parcel in) {
                // Reads back the single JSON string that writeToParcel wrote. Both ends use a
                // default Gson, so the @SerializedName keys match: for example, fansCount travels
                // as "fanCount" and comes back into fansCount.
                return new com.google.gson.Gson().fromJson(in.readString(), Bean.class);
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
            // Only one string goes into the Parcel and the flags are not used, because the JSON
            // already holds every instance field, including the lists of roles, room roles, tags
            // and medals.
            dest.writeString(new com.google.gson.Gson().toJson(this));
        }

        private String id;
        private String userId;
        private String code;
        private String luckyNumber;
        private String nickname;
        private String avatar;
        private String gender;
        private String birthday;
        private String country;
        private String countryCode;
        private String region;
        private String signature;
        private String remark;
        private String announcement;
        private String familyId;
        private int level;
        private int vipLevel;
        private int vipCardLevel;
        private int svipLevel;
        private int nobleLevel;
        private int wealthLevel;
        private int charmLevel;
        private long wealthExp;
        private long charmExp;
        private long charmUpgradeNeed;
        /**
         * Gson reads and writes this field under the JSON name "fanCount"; the Java name only
         * matters to the getters.
         */
        @SerializedName("fanCount")
        private String fansCount;
        @SerializedName("idolCount")
        private String followCount;
        private int followerCount;
        /**
         * Filled from "totalVisitorCount"; getVisitorCount turns it into a string, so a missing
         * value shows as "0".
         */
        @SerializedName("totalVisitorCount")
        private int visitorCount;
        private int guardianCount;
        private String receivedCount;
        private String sentCount;
        private int unreadGiftCount;
        private int unreadRideCount;
        private int unreadFrameCount;
        private int currentRoomId;
        private String currentRoomCode;
        private String currentRoomCover;
        /**
         * Filled from the "extraRoles" key; the initializer leaves an empty list when the key is
         * absent.
         */
        @SerializedName("extraRoles")
        private List<String> roles = new ArrayList<>();
        private List<RoleBean> roomRoles = new ArrayList<>();
        private List<String> tags = new ArrayList<>();
        private List<MedalBean> medals = new ArrayList<>();

        /**
         * Gson uses this no-argument constructor, so the list initializers above run before the
         * fields are filled.
         */
        public Bean() {
        }

        public Bean(int unused) {
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        /** The user's id: the id of a profile, or the one set apart on a list entry (a guild host's) whose id is the entry's. */
        public String getUserId() {
            // Falls back to id only when userId is null: {id:"7"} gives "7", while {id:"7",
            // userId:"9"} gives "9"; an empty userId string is returned as it is.
            return userId != null ? userId : id;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getUserCode() {
            return code;
        }

        public void setUserCode(String code) {
            this.code = code;
        }

        public String getLuckyNumber() {
            return luckyNumber;
        }

        /** The lucky number when the user has one, else the account code. */
        public String getDisplayId() {
            // Unlike getUserId, an empty lucky number also falls back: luckyNumber "" with code
            // "1001" yields "1001", and a null code is returned as null.
            return luckyNumber != null && !luckyNumber.isEmpty() ? luckyNumber : code;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getAvatar() {
            return avatar;
        }

        /**
         * Returns the same avatar field as getAvatar, for callers that read it under this name.
         */
        public String getAvatarUrl() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getGender() {
            return gender;
        }

        public void setGender(String gender) {
            this.gender = gender;
        }

        public String getBirthday() {
            return birthday;
        }

        public String getCountry() {
            return country;
        }

        public String getCountryCode() {
            return countryCode;
        }

        public String getRegion() {
            return region;
        }

        public String getSignature() {
            return signature;
        }

        public String getRemark() {
            return remark;
        }

        public String getAnnouncement() {
            return announcement;
        }

        public void setFamilyId(String familyId) {
            this.familyId = familyId;
        }

        public int getLevel() {
            return level;
        }

        public int getVipLevel() {
            return vipLevel;
        }

        public void setVipLevel(int vipLevel) {
            this.vipLevel = vipLevel;
        }

        public int getVipCardLevel() {
            return vipCardLevel;
        }

        public int getSvipLevel() {
            return svipLevel;
        }

        /** The SVIP level (its props: profile decoration, background, buttons, tag). */
        public app.user.profile.VipLevel getVipInfo() {
            // The raw svipLevel is handed to VipLevel's fromLevel factory on each call, so the
            // result follows any later setSvipLevel.
            return app.user.profile.VipLevel.Companion.fromLevel(svipLevel);
        }

        /** The VIP level. */
        public app.user.profile.VipLevel2 getVipLevelType() {
            // Built from vipLevel, not svipLevel, through VipLevel2.valueOf(int); it is a
            // different type from the one getVipInfo returns.
            return app.user.profile.VipLevel2.valueOf(vipLevel);
        }

        public void setSvipLevel(int svipLevel) {
            this.svipLevel = svipLevel;
        }

        public int getNobleLevel() {
            return nobleLevel;
        }

        public int getWealthLevel() {
            return wealthLevel;
        }

        public int getCharmLevel() {
            return charmLevel;
        }

        public int getCharmLevelValue() {
            return charmLevel;
        }

        public String getWealthLevelName() {
            // The label is built from the number: wealthLevel 12 gives "Lv.12", and a level
            // missing from the JSON reads as "Lv.0".
            return "Lv." + wealthLevel;
        }

        public String getCharmLevelName() {
            // The charm label is built the same way from charmLevel, e.g. 5 gives "Lv.5".
            return "Lv." + charmLevel;
        }

        public long getWealthExp() {
            return wealthExp;
        }

        public long getCharmExp() {
            return charmExp;
        }

        public long getCharmUpgradeNeedValue() {
            return charmUpgradeNeed;
        }

        public String getFansCount() {
            return fansCount;
        }

        public String getFollowCount() {
            return followCount;
        }

        public String getFollowerCount() {
            return followCount;
        }

        public String getVisitorCount() {
            return String.valueOf(visitorCount);
        }

        public int getGuardianCountValue() {
            return guardianCount;
        }

        public String getReceivedCount() {
            return receivedCount;
        }

        public String getSentCount() {
            return sentCount;
        }

        public int getUnreadGiftCount() {
            return unreadGiftCount;
        }

        public int getUnreadRideCount() {
            return unreadRideCount;
        }

        public int getUnreadFrameCount() {
            return unreadFrameCount;
        }

        public int getCurrentRoomId() {
            return currentRoomId;
        }

        public String getCurrentRoomCode() {
            return currentRoomCode;
        }

        public String getCurrentRoomCover() {
            return currentRoomCover;
        }

        /**
         * Returns the list held by this Bean rather than a copy, so changes made through it change
         * this profile.
         */
        public List<String> getRoles() {
            return roles;
        }

        public List<RoleBean> getRoomRoles() {
            return roomRoles;
        }

        public List<String> getTags() {
            return tags;
        }

        public List<MedalBean> getMedals() {
            return medals;
        }

        @Override
        public String toString() {
            // Lists only id, code, nickname and gender; the levels, counts and lists are left out.
            return "Bean{id='" + id + "', code='" + code + "', nickname='" + nickname + "', gender='" + gender + "'}";
        }
    }
}
