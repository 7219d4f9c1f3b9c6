package request;

import androidx.lifecycle.LifecycleOwner;

/**
 * A request builder like HttpRequest, sent as GET.
 */
public class QueryRequest<T> extends request.HttpRequest<T> {

    public QueryRequest(LifecycleOwner owner) {
        super(owner, "GET");
    }

    public QueryRequest(LifecycleOwner owner, int unused) {
        super(owner, "GET");
    }
}
