// Stand-in for the Tencent COS Android SDK (com.qcloud.cos:cos-android, not served): uploads are
// stored under the service's local folder and answered with the object's COS address.
package com.tencent.qcloud.core.common;

public class QCloudServiceException extends Exception {
    private int statusCode;

    public QCloudServiceException(String message) {
        super(message);
    }

    public int getStatusCode() {
        return statusCode;
    }
}
