/*
 * Builds the room/settings/update request from three permission flags plus announcement, mic
 * count, mic role, MD5 password, room ID and settings ID. The flags start with defaults, so a
 * request that never calls their setters still sends admin LUDO off, admin music on and room
 * messages on. Unlike the other fields, the three flags are public and can also be set directly.
 */
package com.draratra.android.http.api;

import request.ApiRequest;

public final class RoomSettingUpdateApi implements ApiRequest {


    public RoomSettingUpdateApi setAllowAdminLudo(boolean allowAdminLudo) {
        this.allowAdminLudo = allowAdminLudo;
        return this;
    }

    /** 管理员是否允许使用LUDO */
    public boolean allowAdminLudo = false;

    public RoomSettingUpdateApi setAllowAdminMusic(boolean allowAdminMusic) {
        this.allowAdminMusic = allowAdminMusic;
        return this;
    }

    /** 管理员是否允许使用音乐 */
    public boolean allowAdminMusic = true;

    public RoomSettingUpdateApi setAllowMessage(boolean allowMessage) {
        this.allowMessage = allowMessage;
        return this;
    }

    /** 是否允许房间消息 */
    public boolean allowMessage = true;

    public RoomSettingUpdateApi setAnnouncement(String announcement) {
        this.announcement = announcement;
        return this;
    }

    /** 公告 */
    private String announcement;

    /**
     * The mic count is a String, so any number must be turned into text before it is passed.
     */
    public RoomSettingUpdateApi setMicCount(String micCount) {
        this.micCount = micCount;
        return this;
    }

    /** 麦位数量 */
    private String micCount;

    public RoomSettingUpdateApi setMicRole(String micRole) {
        this.micRole = micRole;
        return this;
    }

    /** 麦位需要权限 */
    private String micRole;

    /**
     * Expects the MD5 text itself, because this class does no hashing.
     */
    public RoomSettingUpdateApi setPasswordMd5(String passwordMd5) {
        this.passwordMd5 = passwordMd5;
        return this;
    }

    /** 密码的md5 */
    private String passwordMd5;

    public RoomSettingUpdateApi setRoomId(String roomId) {
        this.roomId = roomId;
        return this;
    }

    /** 房间Id */
    private String roomId;

    public RoomSettingUpdateApi setSettingsId(String settingsId) {
        this.settingsId = settingsId;
        return this;
    }

    private String settingsId;

    @Override
    public String getPath() {
        return "room/settings/update";
    }

    public final class Bean {


    }
}
