// Stand-in for EasyHttp (com.hjq.http, not served): the contract of a request object, its path.
package com.hjq.http.config;

public interface IRequestApi {

    /** The path of the request, relative to the server host. */
    String getApi();
}
