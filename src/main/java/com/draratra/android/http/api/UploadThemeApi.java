/*
 * Collects a room id, a theme title and a theme url for the "room/theme/customize" path; each
 * setter stores one value and returns this, so a caller can chain all three in one expression.
 */
package com.draratra.android.http.api;

import request.RequestApi;

public final class UploadThemeApi implements RequestApi {

    private String roomId;
    private String themeTitle;
    private String themeUrl;

    @Override
    public String getApi() {
        return "room/theme/customize";
    }

    public UploadThemeApi setRoomId(String roomId) {
        this.roomId = roomId;
        return this;
    }

    public UploadThemeApi setThemeTitle(String themeTitle) {
        this.themeTitle = themeTitle;
        return this;
    }

    public UploadThemeApi setThemeUrl(String themeUrl) {
        this.themeUrl = themeUrl;
        return this;
    }

    public UploadThemeApi() {
    }

    /**
     * The int argument is ignored.
     */
    public UploadThemeApi(int i) {
    }
}
