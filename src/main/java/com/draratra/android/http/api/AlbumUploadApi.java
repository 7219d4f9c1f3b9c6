/*
 * Request descriptor for a fixed add path; of its four string fields only imgUrl has a setter.
 */
package com.draratra.android.http.api;

import http.ApiEndpoint;

public final class AlbumUploadApi implements ApiEndpoint {

    private String imgDesc;
    private String imgName;
    private String imgUrl;
    private String thumbUrl;

    @Override
    public String getApi() {
        return "user/album/add";
    }

    /**
     * Returns this so calls can be chained.
     */
    public AlbumUploadApi setImgUrl(String val) {
        this.imgUrl = val;
        return this;
    }

    public AlbumUploadApi() {}

    public AlbumUploadApi(int i) {}
}
