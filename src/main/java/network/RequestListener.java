package network;

import com.hjq.http.listener.OnHttpListener;

/**
 * Another name of callback.HttpLifecycle, which extends it.
 */
public interface RequestListener<T> extends OnHttpListener<T> {
}
