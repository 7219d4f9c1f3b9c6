package b9;

import com.hjq.http.listener.OnHttpListener;

/**
 * Another name of callback.HttpLifecycle, which extends it.
 */
public interface e_2<T> extends OnHttpListener<T> {
}
