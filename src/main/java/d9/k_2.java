package d9;

import androidx.lifecycle.LifecycleOwner;

/**
 * A request builder like HttpRequest (d() sets the request object, s() sends it).
 */
public class k_2 extends request.HttpRequest<Object> {

    public k_2(LifecycleOwner owner) {
        super(owner);
    }

    public k_2(LifecycleOwner owner, int unused) {
        super(owner);
    }
}
