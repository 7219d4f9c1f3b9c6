package d9;

import androidx.lifecycle.LifecycleOwner;

/**
 * A request builder like HttpRequest, sent as POST.
 */
public class ApiRequest<T> extends request.HttpRequest<T> {

    public ApiRequest(LifecycleOwner owner) {
        super(owner, "POST");
    }

    public ApiRequest(LifecycleOwner owner, int unused) {
        super(owner, "POST");
    }
}
