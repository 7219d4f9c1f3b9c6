/*
 * Gathers profile values for the "user/update" path: announcement, avatar, birthday, country code,
 * gender, id and nickname. Each setter stores one string and returns this, so a caller can chain
 * only the values it needs. Bean declares no fields.
 */
package com.draratra.android.http.api;

import request.RequestApi;

/**
 * 用户信息更新
 */
public final class UserInfoUpdateApi implements RequestApi {


    /**
     * Each of these seven fields stays null unless its setter is called. Nothing in this class
     * checks the format of birthday, gender or country code.
     */
    private String announcement;
    private String avatar;
    private String birthday;
    private String countryCode;
    private String gender;
    private String id;
    private String nickname;

    @Override
    public String getApi() {
        return "user/update";
    }



    public UserInfoUpdateApi setAnnouncement(String announcement) {
        this.announcement = announcement;
        return this;
    }

    public UserInfoUpdateApi setAvatar(String avatar) {
        this.avatar = avatar;
        return this;
    }

    public UserInfoUpdateApi setBirthday(String birthday) {
        this.birthday = birthday;
        return this;
    }

    public UserInfoUpdateApi setCountryCode(String countryCode) {
        this.countryCode = countryCode;
        return this;
    }

    public UserInfoUpdateApi setGender(String gender) {
        this.gender = gender;
        return this;
    }

    public UserInfoUpdateApi setId(String id) {
        this.id = id;
        return this;
    }

    public UserInfoUpdateApi setNickname(String nickname) {
        this.nickname = nickname;
        return this;
    }

    public UserInfoUpdateApi() {
    }

    public UserInfoUpdateApi(int i) {
    }

    public final class Bean {

    }
}
