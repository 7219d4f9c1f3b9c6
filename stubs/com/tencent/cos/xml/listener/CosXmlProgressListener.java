// Stand-in for the Tencent COS Android SDK (com.qcloud.cos:cos-android, not served): uploads are
// stored under the service's local folder and answered with the object's COS address.
package com.tencent.cos.xml.listener;

public interface CosXmlProgressListener {
    void onProgress(long complete, long target);
}
