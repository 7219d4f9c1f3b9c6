// Stand-in for EasyHttp (com.hjq.http, not served): entry point for requests tied to a lifecycle.
package com.hjq.http;

import androidx.lifecycle.LifecycleOwner;

import com.hjq.http.request.GetRequest;
import com.hjq.http.request.PostRequest;

public final class EasyHttp {

    private EasyHttp() {
    }

    public static PostRequest<Object> post(LifecycleOwner owner) {
        return new PostRequest<>(owner);
    }

    public static GetRequest<Object> get(LifecycleOwner owner) {
        return new GetRequest<>(owner);
    }
}
