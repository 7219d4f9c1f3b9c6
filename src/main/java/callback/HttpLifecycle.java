package callback;

import com.hjq.http.listener.OnHttpListener;

/**
 * The screen side of a request (start, success, failure, end); screens implement it and
 * HttpCallback passes start, failure and end on to it. It is also what the other import names of
 * this listener (network.RequestListener, b9.e_2) stand for, so a screen cast to any of them works.
 */
public interface HttpLifecycle<T> extends OnHttpListener<T>, network.RequestListener<T>, b9.e_2<T> {
}
