// Stand-in for EasyHttp (com.hjq.http, not served): turns a reply into the callback's type, or a failure.
package com.hjq.http.config;

import java.lang.reflect.Type;
import java.util.Map;

import okhttp3.Response;

public interface IRequestHandler {

    /** Adds the headers every request carries. */
    default void headers(IRequestApi api, Map<String, String> headers) {
    }

    /** Parses a reply into the given type; throws when the reply is a failure. */
    Object requestSuccess(IRequestApi api, Response response, Type type) throws Exception;

    /** The exception handed to the callback for a failed call. */
    default Exception requestFail(IRequestApi api, Exception e) {
        return e;
    }
}
