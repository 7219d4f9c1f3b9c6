package request;

import androidx.lifecycle.LifecycleOwner;

/**
 * A request builder like HttpRequest, sent as POST.
 */
public class PostCall<T> extends request.HttpRequest<T> {

    public PostCall(LifecycleOwner owner) {
        super(owner, "POST");
    }

    public PostCall(LifecycleOwner owner, int unused) {
        super(owner, "POST");
    }
}
