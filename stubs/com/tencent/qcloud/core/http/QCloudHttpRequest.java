// Stand-in for the Tencent COS Android SDK (com.qcloud.cos:cos-android, not served): uploads are
// stored under the service's local folder and answered with the object's COS address.
package com.tencent.qcloud.core.http;

import java.net.URL;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** A request about to be sent: method, URL, headers, and the key time it is signed for. */
public class QCloudHttpRequest {
    private final String method;
    private final URL url;
    private final Map<String, List<String>> headers = new LinkedHashMap<>();
    private String keyTime;

    public QCloudHttpRequest(String method, URL url) {
        this.method = method;
        this.url = url;
    }

    public String method() {
        return method;
    }

    public URL url() {
        return url;
    }

    public Map<String, List<String>> headers() {
        return headers;
    }

    public String header(String name) {
        List<String> values = headers.get(name);
        return values == null || values.isEmpty() ? null : values.get(0);
    }

    public void addHeader(String name, String value) {
        List<String> values = headers.get(name);
        if (values == null) {
            values = new ArrayList<>();
            headers.put(name, values);
        }
        values.add(value);
    }

    public void removeHeader(String name) {
        headers.remove(name);
    }

    public String getKeyTime() {
        return keyTime;
    }

    public void setKeyTime(String keyTime) {
        this.keyTime = keyTime;
    }
}
