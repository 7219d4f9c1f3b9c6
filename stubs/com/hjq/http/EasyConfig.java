// Stand-in for EasyHttp (com.hjq.http, not served): the one configuration every request reads
// (OkHttp client, server, reply handler). The app fills it in before its first request.
package com.hjq.http;

import com.hjq.http.config.IRequestHandler;
import com.hjq.http.config.IRequestServer;

import okhttp3.OkHttpClient;

public final class EasyConfig {

    private static volatile EasyConfig sConfig;

    private OkHttpClient mClient;
    private IRequestServer mServer;
    private IRequestHandler mHandler;

    public static EasyConfig getInstance() {
        if (sConfig == null) {
            synchronized (EasyConfig.class) {
                if (sConfig == null) {
                    sConfig = new EasyConfig();
                }
            }
        }
        return sConfig;
    }

    public OkHttpClient getClient() {
        if (mClient == null) {
            mClient = new OkHttpClient();
        }
        return mClient;
    }

    public EasyConfig setClient(OkHttpClient client) {
        mClient = client;
        return this;
    }

    public IRequestServer getServer() {
        return mServer;
    }

    public EasyConfig setServer(IRequestServer server) {
        mServer = server;
        return this;
    }

    public IRequestHandler getHandler() {
        return mHandler;
    }

    public EasyConfig setHandler(IRequestHandler handler) {
        mHandler = handler;
        return this;
    }
}
