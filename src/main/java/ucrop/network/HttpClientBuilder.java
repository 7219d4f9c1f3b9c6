/*
 * Fluent setter that stores a caller-supplied OkHttpClient in the shared holder.
 */
package ucrop.network;

import androidx.annotation.NonNull;

import okhttp3.OkHttpClient;

/**
 * 供外部提供okHttpClient
 */
public class HttpClientBuilder {

    public HttpClientBuilder withClient(@NonNull OkHttpClient client) {
        HttpClientHolder.INSTANCE.setClient(client);
        return this;
    }
}
