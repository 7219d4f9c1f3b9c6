// Stand-in for EasyHttp (com.hjq.http, not served): a request that posts its fields as a JSON body.
package com.hjq.http.request;

import androidx.lifecycle.LifecycleOwner;

public class PostRequest<T> extends EasyRequest<T> {

    public PostRequest(LifecycleOwner owner) {
        super(owner, "POST");
    }
}
