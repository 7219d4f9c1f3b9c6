/*
 * Builds a paged room/new-comer request filtered by country code. Page number and size are ints
 * that stay 0 if their setters are never called, and the country code stays null.
 */
package com.draratra.android.http.api;

import request.ApiRequest;

public final class RoomNewListApi implements ApiRequest {

    public RoomNewListApi() {}

    public RoomNewListApi(int i) {}

    public RoomNewListApi setCountryCode(String countryCode) {
        this.countryCode = countryCode;
        return this;
    }

    private String countryCode;

    public RoomNewListApi setPageNo(int pageNo) {
        this.pageNo = pageNo;
        return this;
    }

    private int pageNo;

    public RoomNewListApi setPageSize(int pageSize) {
        this.pageSize = pageSize;
        return this;
    }

    private int pageSize;

    @Override
    public String getPath() {
        return "room/new-comer";
    }

}
