package request;

import androidx.lifecycle.LifecycleOwner;

/**
 * A request builder like HttpRequest, sent as GET.
 */
public class GetRequest<T> extends request.HttpRequest<T> {

    public GetRequest(LifecycleOwner owner) {
        super(owner, "GET");
    }

    public GetRequest(LifecycleOwner owner, int unused) {
        super(owner, "GET");
    }
}
