/*
 * Describes one request whose a() returns the fixed string "login", together with the sign-in and
 * profile fields set through chained setters and a nested Bean holding the account and profile
 * values of a result. Each setter stores its argument on the same instance and returns that
 * instance, so calls can be chained in any order before the object is used, and a later call to
 * the same setter overwrites the earlier value. Bean has only getters, and no constructor or
 * setter in it assigns its fields, so its values stay at their defaults unless they are filled
 * from outside the class.
 */
package com.draratra.android.http.api;

import y8.c_2;

public final class LoginApi implements c_2 {

    /**
     * Reads no field, so two instances built with different credentials give the same value.
     */
    @Override
    public String a() {
        return "login";
    }

    public LoginApi() {}

    /**
     * The int argument is ignored, so this constructor leaves every field null exactly as the
     * no-argument one does.
     */
    public LoginApi(int unused) {}

    /**
     * Static nested class, so a Bean can be created without a LoginApi instance; its private
     * fields are read only through the getters below.
     */
    public static final class Bean{
        private String token;
        private String userSig;

        private String id;
        private String code;
        private String luckyNumber;
        private String nickname;
        private String avatar;
        private String gender;
        private String birthday;
        /**
         * level has no initializer and so starts at 0, the same as the counters below that set 0
         * explicitly.
         */
        private int level;
        private String areaCode;

        private String country;

        private String familyId;

        private String wealth;
        private String charm;
        /**
         * These counts and tier levels default to 0, so a Bean whose counts were never filled
         * reads zero rather than null.
         */
        private int idolCount = 0;

        private int fanCount = 0;

        private int visitorCount = 0;

        private int guardianCount = 0;

        private int vipLevel = 0;

        private int svipLevel = 0;

        private int familyLevel = 0;

        /**
         * Each getter returns its field as stored; String fields are null when never assigned, and
         * no getter substitutes a default.
         */
        public String getAreaCode() {
            return areaCode;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getBirthday() {
            return birthday;
        }

        public String getCharm() {
            return charm;
        }

        public String getCode() {
            return code;
        }

        public String getCountry() {
            return country;
        }

        public String getFamilyId() {
            return familyId;
        }

        public int getFamilyLevel() {
            return familyLevel;
        }

        public int getFanCount() {
            return fanCount;
        }

        public String getGender() {
            return gender;
        }

        public int getGuardianCount() {
            return guardianCount;
        }

        public String getId() {
            return id;
        }

        public int getIdolCount() {
            return idolCount;
        }

        public int getLevel() {
            return level;
        }

        public String getLuckyNumber() {
            return luckyNumber;
        }

        public String getNickname() {
            return nickname;
        }

        public int getSvipLevel() {
            return svipLevel;
        }

        public String getToken() {
            return token;
        }

        public String getUserSig() {
            return userSig;
        }

        public int getVipLevel() {
            return vipLevel;
        }

        public int getVisitorCount() {
            return visitorCount;
        }

        public String getWealth() {
            return wealth;
        }

        @Override
        public String toString() {
            // Builds a one-line dump by string concatenation; a null String field prints as the
            // text null inside the quotes, e.g. nickname='null', and the int fields always print a
            // number.
            return "Bean{" +
                    "token='" + token + '\'' +
                    ", userSig='" + userSig + '\'' +
                    ", id='" + id + '\'' +
                    ", code='" + code + '\'' +
                    ", luckyNumber='" + luckyNumber + '\'' +
                    ", nickname='" + nickname + '\'' +
                    ", avatar='" + avatar + '\'' +
                    ", gender='" + gender + '\'' +
                    ", age=" + birthday +
                    ", level=" + level +
                    ", areaCode='" + areaCode + '\'' +
                    ", country='" + country + '\'' +
                    ", familyId='" + familyId + '\'' +
                    ", wealth='" + wealth + '\'' +
                    ", charm='" + charm + '\'' +
                    ", idolCount=" + idolCount +
                    ", fanCount=" + fanCount +
                    ", visitorCount=" + visitorCount +
                    ", guardianCount=" + guardianCount +
                    ", vipLevel=" + vipLevel +
                    ", svipLevel=" + svipLevel +
                    ", familyLevel=" + familyLevel +
                    '}';
        }
    }

    /**
     * Request-side fields of LoginApi itself, separate from Bean's fields even where the names
     * repeat (avatar, birthday, gender, nickname, token).
     */
    private String avatar;

    private String birthday;

    private String email;

    private String gender;

    private String identifier;

    private String nickname;

    /**
     * password, smsCode and token have setters but no getters, so once set they can't be read back
     * through this class.
     */
    private String password;

    private String smsCode;

    private String token;

    private String type;

    public String getAvatar() {
        return avatar;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getEmail() {
        return email;
    }

    public String getGender() {
        return gender;
    }

    public String getIdentifier() {
        return identifier;
    }

    public String getNickname() {
        return nickname;
    }

    public String getType() {
        return type;
    }

    /**
     * Every setter stores its value without any check, so null or empty strings are kept as given.
     */
    public LoginApi setAvatar(String avatar){
        this.avatar = avatar;
        return this;
    }

    public LoginApi setBirthday(String birthday){
        this.birthday = birthday;
        return this;
    }

    public LoginApi setEmail(String email){
        this.email = email;
        return this;
    }

    public LoginApi setGender(String gender){
        this.gender = gender;
        return this;
    }

    public LoginApi setIdentifier(String identifier){
        this.identifier = identifier;
        return this;
    }

    public LoginApi setNickname(String nickname){
        this.nickname = nickname;
        return this;
    }

    public LoginApi setPassword(String password){
        this.password = password;
        return this;
    }

    public LoginApi setSmsCode(String smsCode){
        this.smsCode = smsCode;
        return this;
    }

    public LoginApi setToken(String token){
        this.token = token;
        return this;
    }

    public LoginApi setType(String type){
        this.type = type;
        return this;
    }
}
