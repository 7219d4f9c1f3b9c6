package request;

import com.hjq.http.config.IRequestApi;

/**
 * A request object: getApi() gives its path.
 */
public interface RequestApi extends IRequestApi {
}
