/*
 * Passes the listener straight to callback.HttpCallback and adds nothing of its own.
 */
package b9;

import com.hjq.http.listener.OnHttpListener;

/**
 * Same as callback.HttpCallback.
 */
public class a_2<T> extends callback.HttpCallback<T> {

    public a_2(OnHttpListener listener) {
        super(listener);
    }
}
