package request;

import androidx.lifecycle.LifecycleOwner;

/**
 * A request builder like HttpRequest, sent as GET.
 */
public class GetRequestBuilder<T> extends request.HttpRequest<T> {

    public GetRequestBuilder(LifecycleOwner owner) {
        super(owner, "GET");
    }

    public GetRequestBuilder(LifecycleOwner owner, int unused) {
        super(owner, "GET");
    }
}
