/*
 * Builds a room update request for the room/update endpoint. Callers chain the setters to fill the
 * cover, description, icon, id, name and the two subject fields. Each setter returns the same
 * object, so one expression can build the whole request, and any field left unset stays null.
 */
package com.draratra.android.http.api;

import request.ApiRequest;

public final class RoomEditApi implements ApiRequest{

    /** 房间封面 */
    private String coverUrl;
    /** 房间简介 */
    private String description;
    /** 房间头像 */
    private String icon;
    /** 房间ID */
    private String id;
    /** 房间名称 */
    private String name;
    /** 房间主体 */
    private String subjectMp4;
    /** 房间主体 */
    private String subjectSvg;

    public RoomEditApi() {}

    /**
     * The int argument is ignored, so this builds the same empty request as the no-arg
     * constructor.
     */
    public RoomEditApi(int i) {}

    public RoomEditApi setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
        return this;
    }

    public RoomEditApi setDescription(String description) {
        this.description = description;
        return this;
    }

    public RoomEditApi setIcon(String icon) {
        this.icon = icon;
        return this;
    }

    public RoomEditApi setId(String id) {
        this.id = id;
        return this;
    }

    public RoomEditApi setName(String name) {
        this.name = name;
        return this;
    }

    public RoomEditApi setSubjectMp4(String subjectMp4) {
        this.subjectMp4 = subjectMp4;
        return this;
    }

    public RoomEditApi setSubjectSvg(String subjectSvg) {
        this.subjectSvg = subjectSvg;
        return this;
    }

    @Override
    public String getPath() {
        return "room/update";
    }

    public final class Bean {


    }
}
