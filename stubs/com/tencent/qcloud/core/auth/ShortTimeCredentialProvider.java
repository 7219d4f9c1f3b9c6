// Stand-in for the Tencent COS Android SDK (com.qcloud.cos:cos-android, not served): uploads are
// stored under the service's local folder and answered with the object's COS address.
package com.tencent.qcloud.core.auth;

/** Credentials from a permanent secret id/key, valid for duration seconds from each request. */
public class ShortTimeCredentialProvider implements QCloudCredentialProvider {
    private final String secretId;
    private final String secretKey;
    private final long duration;

    public ShortTimeCredentialProvider(String secretId, String secretKey, long keyDuration) {
        this.secretId = secretId;
        this.secretKey = secretKey;
        this.duration = keyDuration;
    }

    @Override
    public QCloudCredentials getCredentials() {
        long now = System.currentTimeMillis() / 1000;
        final String keyTime = now + ";" + (now + duration);
        byte[] hmac = Utils.hmacSha1(keyTime, secretKey);
        final String signKey = hmac == null ? "" : new String(Utils.encodeHex(hmac));
        return new QCloudLifecycleCredentials() {
            @Override
            public String getKeyTime() {
                return keyTime;
            }

            @Override
            public String getSignKey() {
                return signKey;
            }

            @Override
            public String getSecretId() {
                return secretId;
            }
        };
    }

    @Override
    public void refresh() {
    }
}
