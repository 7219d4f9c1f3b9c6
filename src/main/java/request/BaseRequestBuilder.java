package request;

import androidx.lifecycle.LifecycleOwner;

import com.hjq.http.request.EasyRequest;

/**
 * The common type of the request builders (HttpRequest and the builders named after it).
 */
public abstract class BaseRequestBuilder<T> extends EasyRequest<T> {

    protected BaseRequestBuilder(LifecycleOwner owner, String method) {
        super(owner, method);
    }
}
