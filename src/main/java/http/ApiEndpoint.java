package http;

import com.hjq.http.config.IRequestApi;

/**
 * A request object: getApi() gives its path.
 */
public interface ApiEndpoint extends IRequestApi {
}
