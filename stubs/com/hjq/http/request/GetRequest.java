// Stand-in for EasyHttp (com.hjq.http, not served): a request that sends its fields as a query string.
package com.hjq.http.request;

import androidx.lifecycle.LifecycleOwner;

public class GetRequest<T> extends EasyRequest<T> {

    public GetRequest(LifecycleOwner owner) {
        super(owner, "GET");
    }
}
