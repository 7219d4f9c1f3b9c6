package request;

import com.hjq.http.config.IRequestApi;

/**
 * A request object: getPath() gives its path.
 */
public interface ApiRequest extends IRequestApi {

    String getPath();

    @Override
    default String getApi() {
        return getPath();
    }
}
