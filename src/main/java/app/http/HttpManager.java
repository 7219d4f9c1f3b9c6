package app.http;

import androidx.lifecycle.LifecycleOwner;

import request.HttpRequest;

/**
 * Starts a request builder for a lifecycle owner.
 */
public final class HttpManager {

    private HttpManager() {
    }

    public static <T> HttpRequest<T> with(LifecycleOwner owner) {
        return new HttpRequest<>(owner);
    }
}
