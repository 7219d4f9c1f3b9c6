/*
 * Adds only a constructor that hands the listener to callback.HttpCallback.
 */
package network;

import com.hjq.http.listener.OnHttpListener;

/**
 * Same as callback.HttpCallback.
 */
public class RequestCallback<T> extends callback.HttpCallback<T> {

    public RequestCallback(OnHttpListener listener) {
        super(listener);
    }
}
