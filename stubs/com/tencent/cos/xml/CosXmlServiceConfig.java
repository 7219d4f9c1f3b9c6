// Stand-in for the Tencent COS Android SDK (com.qcloud.cos:cos-android, not served): uploads are
// stored under the service's local folder and answered with the object's COS address.
package com.tencent.cos.xml;

public class CosXmlServiceConfig {
    private final String region;
    private final boolean https;

    private CosXmlServiceConfig(Builder builder) {
        region = builder.region;
        https = builder.https;
    }

    public String getRegion() {
        return region;
    }

    public String getProtocol() {
        return https ? "https" : "http";
    }

    public static class Builder {
        private String region;
        private boolean https = true;

        public Builder setRegion(String region) {
            this.region = region;
            return this;
        }

        /**
         * This setter, and the QUIC and timeout setters below, ignore their argument in this stub,
         * while the SDK's builder stores each one in the config.
         */
        public Builder setDebuggable(boolean debuggable) {
            return this;
        }

        public Builder isHttps(boolean https) {
            this.https = https;
            return this;
        }

        public Builder enableQuic(boolean enable) {
            return this;
        }

        public Builder setConnectionTimeout(int millis) {
            return this;
        }

        public Builder setSocketTimeout(int millis) {
            return this;
        }

        public CosXmlServiceConfig builder() {
            return new CosXmlServiceConfig(this);
        }
    }
}
