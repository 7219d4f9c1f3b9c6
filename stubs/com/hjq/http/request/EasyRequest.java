// Stand-in for EasyHttp (com.hjq.http, not served): builds one request from a request object (its
// path from IRequestApi, its fields as parameters), sends it over OkHttp to the configured server
// with the handler's headers, parses the reply into the type the listener takes and calls the
// listener back on the main thread, unless the lifecycle owner is gone by then.
package com.hjq.http.request;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.hjq.http.EasyConfig;
import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestHandler;
import com.hjq.http.config.IRequestServer;
import com.hjq.http.listener.OnHttpListener;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class EasyRequest<T> {

    private static final MediaType JSON = MediaType.get("application/json;charset=UTF-8");

    private final LifecycleOwner mOwner;
    /** The owner's lifecycle when the request was made: a removed fragment
     * gets a fresh one, so a reply after the removal is dropped as the real library drops it. */
    private final Lifecycle mLifecycle;
    private final String mMethod;
    private IRequestApi mApi;
    private IRequestServer mServer;
    private long mTimeout;
    private long mDelay;

    public EasyRequest(LifecycleOwner owner, String method) {
        mOwner = owner;
        mLifecycle = owner != null ? owner.getLifecycle() : null;
        mMethod = method;
    }

    public EasyRequest<T> api(IRequestApi api) {
        mApi = api;
        return this;
    }

    public EasyRequest<T> server(IRequestServer server) {
        mServer = server;
        return this;
    }

    public EasyRequest<T> timeout(long millis) {
        mTimeout = millis;
        return this;
    }

    /** Sends the request this many milliseconds after request() is called. */
    public EasyRequest<T> delay(long millis) {
        mDelay = millis;
        return this;
    }

    public IRequestApi getRequestApi() {
        return mApi;
    }

    /** Sends the request; the listener hears onStart, then onSucceed or onFail, then onEnd. */
    public void request(OnHttpListener<?> listener) {
        if (mDelay > 0) {
            main().postDelayed(() -> send(listener), mDelay);
        } else {
            send(listener);
        }
    }

    private void send(OnHttpListener<?> listener) {
        EasyConfig config = EasyConfig.getInstance();
        IRequestHandler handler = config.getHandler();
        Type type = resultType(listener);
        Call call;
        try {
            call = client(config).newCall(build(config, handler));
        } catch (RuntimeException e) {
            fail(listener, null, handler != null ? handler.requestFail(mApi, e) : e);
            return;
        }
        if (listener != null) {
            listener.onStart(call);
        }
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call c, IOException e) {
                fail(listener, c, handler != null ? handler.requestFail(mApi, e) : e);
            }

            @Override
            public void onResponse(Call c, Response response) {
                Object result;
                try (Response r = response) {
                    if (handler == null) {
                        throw new IOException("no request handler configured");
                    }
                    result = handler.requestSuccess(mApi, r, type);
                } catch (Exception e) {
                    fail(listener, c, handler != null ? handler.requestFail(mApi, e) : e);
                    return;
                }
                post(() -> {
                    if (listener != null) {
                        succeed(listener, result);
                        listener.onEnd(c);
                    }
                });
            }
        });
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static void succeed(OnHttpListener listener, Object result) {
        // The cache flag is always false in this stub, which has no cache; EasyHttp passes true
        // when the result was read from its cache.
        listener.onSucceed(result, false);
    }

    private void fail(OnHttpListener<?> listener, Call call, Exception e) {
        post(() -> {
            if (listener != null) {
                listener.onFail(e);
                listener.onEnd(call);
            }
        });
    }

    private void post(Runnable r) {
        main().post(() -> {
            // Once the owner is destroyed, every callback is dropped here, onEnd included, while
            // the OkHttp call itself runs on. EasyHttp instead cancels the calls of an owner when
            // that owner is destroyed.
            if (mLifecycle != null && mLifecycle.getCurrentState() == Lifecycle.State.DESTROYED) {
                return;
            }
            r.run();
        });
    }

    private static Handler main() {
        return new Handler(Looper.getMainLooper());
    }

    private OkHttpClient client(EasyConfig config) {
        OkHttpClient client = config.getClient();
        if (mTimeout > 0) {
            client = client.newBuilder().callTimeout(mTimeout, TimeUnit.MILLISECONDS).build();
        }
        return client;
    }

    private Request build(EasyConfig config, IRequestHandler handler) {
        IRequestServer server = mServer != null ? mServer : config.getServer();
        if (mApi == null || server == null) {
            throw new IllegalStateException("request without api or server");
        }
        String host = server.getHost();
        String path = mApi.getApi() == null ? "" : mApi.getApi();
        HttpUrl url = HttpUrl.get(host.endsWith("/") ? host : host + "/")
                .resolve(path.startsWith("/") ? path.substring(1) : path);
        if (url == null) {
            throw new IllegalArgumentException("bad path " + path);
        }
        JsonObject params = new Gson().toJsonTree(mApi).getAsJsonObject();
        Map<String, String> headers = new HashMap<>();
        if (handler != null) {
            handler.headers(mApi, headers);
        }
        Request.Builder builder = new Request.Builder();
        for (Map.Entry<String, String> h : headers.entrySet()) {
            if (h.getValue() != null && !"Accept-Encoding".equalsIgnoreCase(h.getKey())) {
                builder.header(h.getKey(), h.getValue());
            }
        }
        if ("GET".equals(mMethod)) {
            HttpUrl.Builder query = url.newBuilder();
            for (Map.Entry<String, JsonElement> p : params.entrySet()) {
                JsonElement v = p.getValue();
                query.addQueryParameter(p.getKey(), v.isJsonPrimitive() ? v.getAsString() : v.toString());
            }
            return builder.url(query.build()).get().build();
        }
        return builder.url(url).post(RequestBody.create(params.toString(), JSON)).build();
    }

    /** The type argument the listener was declared with (HttpCallback<HttpData<Bean>> gives HttpData<Bean>). */
    static Type resultType(Object listener) {
        if (listener == null) {
            return Object.class;
        }
        for (Class<?> c = listener.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            Type sup = c.getGenericSuperclass();
            Type found = firstArgument(sup);
            if (found != null) {
                return found;
            }
            for (Type i : c.getGenericInterfaces()) {
                found = firstArgument(i);
                if (found != null) {
                    return found;
                }
            }
        }
        return Object.class;
    }

    private static Type firstArgument(Type t) {
        if (t instanceof ParameterizedType) {
            Type raw = ((ParameterizedType) t).getRawType();
            if (raw instanceof Class && OnHttpListener.class.isAssignableFrom((Class<?>) raw)) {
                Type arg = ((ParameterizedType) t).getActualTypeArguments()[0];
                if (arg instanceof Class || arg instanceof ParameterizedType) {
                    return arg;
                }
            }
        }
        return null;
    }
}
