package callback;

import com.hjq.http.listener.OnHttpListener;

/**
 * Callback of one request: the subclass handles success; start, failure and end go to the
 * screen's lifecycle listener.
 */
public class HttpCallback<T> extends com.hjq.http.listener.HttpCallback<T> {

    public HttpCallback(OnHttpListener listener) {
        super(listener);
    }
}
