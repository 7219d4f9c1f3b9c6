/*
 * Configures the request library once and then acts as its request handler. install() registers a
 * host supplier and a RequestHandler; after that the library calls headers() before a request and
 * requestSuccess() with its reply. requestSuccess parses the body with Gson into the envelope type
 * and turns an empty parse or a non-success code into an exception.
 */
package com.draratra.android.http.model;

import com.google.gson.Gson;
import com.hjq.http.EasyConfig;
import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestHandler;

import java.lang.reflect.Type;
import java.util.Map;

import app.common.AppConstants;
import app.exception.DataException;
import app.exception.ResponseException;
import okhttp3.Response;

/**
 * Sets up the request client: the API host from AppConstants.apiBaseUrl, the headers of
 * APIService.buildHeaders() on every request, and replies parsed into HttpData (a code other
 * than success fails with a DataException that carries the HttpData).
 */
public final class RequestHandler implements IRequestHandler {

    private static volatile boolean installed;

    public static void install() {
        // Later calls return here, so the server and handler are set only once.
        if (installed) {
            return;
        }
        installed = true;
        EasyConfig.getInstance()
                .setServer(() -> AppConstants.apiBaseUrl)
                .setHandler(new RequestHandler());
    }

    @Override
    public void headers(IRequestApi api, Map<String, String> headers) {
        for (Map.Entry<String, Object> h : APIService.Companion.getInstance().buildHeaders().entrySet()) {
            // Null header values are skipped; any other value is stored as its String.valueOf text
            // and replaces an existing key.
            if (h.getValue() != null) {
                headers.put(h.getKey(), String.valueOf(h.getValue()));
            }
        }
    }

    @Override
    public Object requestSuccess(IRequestApi api, Response response, Type type) throws Exception {
        String body = response.body() != null ? response.body().string() : "";
        // A plain class such as String.class or Object.class becomes HttpData.class, so the reply
        // is read as the envelope; a parameterized type like HttpData<Bean> is not a Class and is
        // kept.
        if (type == Object.class || (type instanceof Class && !HttpData.class.isAssignableFrom((Class<?>) type))) {
            type = HttpData.class;
        }
        Object result = new Gson().fromJson(body, type);
        // A missing or empty body makes Gson return null, which is reported together with the HTTP
        // status code.
        if (result == null) {
            throw new ResponseException("empty reply (" + response.code() + ")", response);
        }
        if (result instanceof HttpData && !((HttpData<?>) result).isSuccess()) {
            throw new DataException(((HttpData<?>) result).getMessage(), result);
        }
        return result;
    }
}
