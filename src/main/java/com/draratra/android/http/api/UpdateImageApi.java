/*
 * Holds a File for the "update/image" path; setImage stores it and returns this so calls can
 * chain.
 */
package com.draratra.android.http.api;

import java.io.File;

import request.RequestApi;

public final class UpdateImageApi implements RequestApi {
    private File image;

    @Override
    public String getApi() {
        return "update/image";
    }

    public UpdateImageApi setImage(File image) {
        this.image = image;
        return this;
    }
}
