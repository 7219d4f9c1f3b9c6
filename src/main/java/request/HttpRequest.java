package request;

import androidx.lifecycle.LifecycleOwner;

import com.draratra.android.http.model.RequestHandler;
import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestServer;
import com.hjq.http.listener.OnHttpListener;

/**
 * Builds and sends one request: new HttpRequest(owner).api(requestObject).request(callback).
 * The reply is parsed into the callback's HttpData type. The int constructor argument is unused.
 */
public class HttpRequest<T> extends BaseRequestBuilder<T> {

    /** How long to wait before sending, in milliseconds. */
    public long delayMillis;

    public HttpRequest(LifecycleOwner owner) {
        this(owner, "POST");
    }

    public HttpRequest(LifecycleOwner owner, int unused) {
        this(owner, "POST");
    }

    protected HttpRequest(LifecycleOwner owner, String method) {
        super(owner, method);
        RequestHandler.install();
    }

    @Override
    public HttpRequest<T> api(IRequestApi api) {
        super.api(api);
        return this;
    }

    @Override
    public HttpRequest<T> server(IRequestServer server) {
        super.server(server);
        return this;
    }

    @Override
    public HttpRequest<T> timeout(long millis) {
        super.timeout(millis);
        return this;
    }

    /** Same as api(). */
    public HttpRequest<T> request(IRequestApi api) {
        return api(api);
    }

    /** Same as api(). */
    public HttpRequest<T> setApi(IRequestApi api) {
        return api(api);
    }

    /** Same as api(). */
    public HttpRequest<T> d(IRequestApi api) {
        return api(api);
    }

    @Override
    public void request(OnHttpListener<?> listener) {
        delay(delayMillis);
        super.request(listener);
    }

    /** Same as request(listener). */
    public void execute(OnHttpListener<?> listener) {
        request(listener);
    }

    /** Same as request(listener). */
    public void s(OnHttpListener<?> listener) {
        request(listener);
    }
}
