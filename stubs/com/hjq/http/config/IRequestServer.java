// Stand-in for EasyHttp (com.hjq.http, not served): where requests are sent.
package com.hjq.http.config;

public interface IRequestServer {

    /** The base URL that request paths are resolved against. */
    String getHost();
}
