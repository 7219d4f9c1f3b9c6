package y8;

import com.hjq.http.config.IRequestApi;

/**
 * A request object: a() gives its path.
 */
public interface c_2 extends IRequestApi {

    String a();

    @Override
    default String getApi() {
        return a();
    }
}
