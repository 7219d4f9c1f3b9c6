/*
 * Request descriptor for a fixed list path plus two nested holders: Bean for a page of results and
 * AlbumBean for each record in it.
 */
package com.draratra.android.http.api;

import java.util.List;

import http.ApiEndpoint;

public final class AlbumListApi implements ApiEndpoint {
    /**
     * pageNo and pageSize have no setters, so every request built here asks for page 1 with 9
     * entries.
     */
    private int pageNo = 1;
    private int pageSize = 9;
    private String userId;

    @Override
    public String getApi() {
        return "user/album/list";
    }

    public AlbumListApi setUserId(String val) {
        this.userId = val;
        return this;
    }

    public static final class Bean {

        public int current;
        public int total;
        public int pages;
        public List<AlbumBean> records;
    }

    public static final class AlbumBean {

        public String createTime;
        public String id;
        public String imgDesc;
        public String imgName;
        public String imgUrl;
        public String thumbUrl;
        public String userId;

        public AlbumBean() {}

        /**
         * The int argument is ignored.
         */
        public AlbumBean(int i) {}
    }
}
