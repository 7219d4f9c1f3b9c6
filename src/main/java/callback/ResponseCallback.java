/*
 * Subclass whose constructor forwards the screen's listener to HttpCallback, adding no behaviour.
 */
package callback;

import com.hjq.http.listener.OnHttpListener;

/**
 * Same as HttpCallback.
 */
public class ResponseCallback<T> extends HttpCallback<T> {

    public ResponseCallback(OnHttpListener listener) {
        super(listener);
    }
}
