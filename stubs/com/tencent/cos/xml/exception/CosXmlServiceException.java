// Stand-in for the Tencent COS Android SDK (com.qcloud.cos:cos-android, not served): uploads are
// stored under the service's local folder and answered with the object's COS address.
package com.tencent.cos.xml.exception;

import com.tencent.qcloud.core.common.QCloudServiceException;

public class CosXmlServiceException extends QCloudServiceException {
    public CosXmlServiceException(String message) {
        super(message);
    }
}
