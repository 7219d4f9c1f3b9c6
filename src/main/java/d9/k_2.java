package d9;

import androidx.lifecycle.LifecycleOwner;

import com.hjq.http.config.IRequestApi;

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

    @Override
    public k_2 api(IRequestApi api) {
        super.api(api);
        return this;
    }

    @Override
    public k_2 d(IRequestApi api) {
        return api(api);
    }
}
