// Stand-in for the Tencent COS Android SDK (com.qcloud.cos:cos-android, not served): uploads are
// stored under the service's local folder and answered with the object's COS address.
package com.tencent.cos.xml;

import android.content.Context;

import com.tencent.qcloud.core.auth.QCloudCredentialProvider;
import com.tencent.qcloud.core.auth.QCloudCredentials;
import com.tencent.qcloud.core.auth.QCloudSelfSigner;
import com.tencent.qcloud.core.common.QCloudClientException;
import com.tencent.qcloud.core.http.QCloudHttpRequest;

import java.io.File;
import java.net.URL;

/** Keeps uploaded objects in <cache dir>/cos/<bucket>/<key> of the given context. */
public class CosXmlSimpleService {
    private final File root;
    private final CosXmlServiceConfig config;
    private final QCloudCredentialProvider credentialProvider;
    private final QCloudSelfSigner selfSigner;
    private volatile boolean released;

    public CosXmlSimpleService(Context context, CosXmlServiceConfig config, QCloudCredentialProvider credentialProvider) {
        this.root = new File(context.getCacheDir(), "cos");
        this.config = config;
        this.credentialProvider = credentialProvider;
        this.selfSigner = null;
    }

    public CosXmlSimpleService(Context context, CosXmlServiceConfig config, QCloudSelfSigner selfSigner) {
        this.root = new File(context.getCacheDir(), "cos");
        this.config = config;
        this.credentialProvider = null;
        this.selfSigner = selfSigner;
    }

    public CosXmlServiceConfig getConfig() {
        return config;
    }

    /** The address COS gives an object: <protocol>://<bucket>.cos.<region>.myqcloud.com/<key>. */
    public String getAccessUrl(String bucket, String cosPath) {
        String key = cosPath.startsWith("/") ? cosPath.substring(1) : cosPath;
        return config.getProtocol() + "://" + bucket + ".cos." + config.getRegion() + ".myqcloud.com/" + key;
    }

    /** Where an uploaded object is kept. */
    public File getObjectFile(String bucket, String cosPath) {
        return new File(new File(root, bucket), cosPath);
    }

    /** Signs the PUT of an object as the SDK would before sending it. */
    public QCloudHttpRequest signedPutRequest(String bucket, String cosPath) throws QCloudClientException {
        try {
            QCloudHttpRequest request = new QCloudHttpRequest("PUT", new URL(getAccessUrl(bucket, cosPath)));
            request.addHeader("Host", request.url().getHost());
            if (selfSigner != null) {
                selfSigner.sign(request);
            } else if (credentialProvider != null) {
                QCloudCredentials credentials = credentialProvider.getCredentials();
                request.addHeader("Authorization", "q-ak=" + credentials.getSecretId());
            }
            return request;
        } catch (java.net.MalformedURLException e) {
            throw new QCloudClientException("bad object address", e);
        }
    }

    public boolean isReleased() {
        return released;
    }

    public void release() {
        released = true;
    }
}
