package app.http;

import androidx.lifecycle.LifecycleOwner;

import request.HttpRequest;

/**
 * Starts a request builder for a lifecycle owner.
 */
public final class HttpManager {

    private HttpManager() {
    }

    @SuppressWarnings("rawtypes")
    public static HttpRequest with(LifecycleOwner owner) {
        return new HttpRequest(owner);
    }
}
