/*
 * Holds the OkHttpClient shared through INSTANCE; getClient returns it, creating a default client
 * on first call when setClient has supplied none.
 */
package ucrop.network;

import androidx.annotation.NonNull;

import okhttp3.OkHttpClient;

/**
 * 用于提供okHttpClient.
 * 默认为最原始的实现。
 */
public class HttpClientHolder {
    public static final HttpClientHolder INSTANCE = new HttpClientHolder(0);
    public OkHttpClient client;

    public HttpClientHolder() {}

    @NonNull   // 未提供时使用一个原始的对象.
    public OkHttpClient getClient() {
        if (client == null) {
            client = new OkHttpClient();
        }
        return client;
    }

    public void setClient(@NonNull OkHttpClient client) {
        this.client = client;
    }

    public HttpClientHolder(int i) {}

}
