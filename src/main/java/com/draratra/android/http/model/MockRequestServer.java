package com.draratra.android.http.model;

import com.hjq.http.config.IRequestServer;

import app.common.AppConstants;

/**
 * The server for requests that have no real backend yet (the emoji panel): the configured API host.
 */
public final class MockRequestServer implements IRequestServer {

    public MockRequestServer() {
    }

    public MockRequestServer(int unused) {
    }

    @Override
    public String getHost() {
        return AppConstants.apiBaseUrl;
    }
}
