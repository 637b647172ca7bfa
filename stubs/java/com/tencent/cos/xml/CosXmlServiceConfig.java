/*
 * Stand-in for the Tencent COS Android SDK (object storage; not served on Maven Central).
 */
package com.tencent.cos.xml;

public class CosXmlServiceConfig {
    private final String appid;
    private final String region;
    private final boolean https;

    private CosXmlServiceConfig(Builder builder) {
        this.appid = builder.appid;
        this.region = builder.region;
        this.https = builder.https;
    }

    public String getAppid() {
        return appid;
    }

    public String getRegion() {
        return region;
    }

    public boolean isHttps() {
        return https;
    }

    public static class Builder {
        private String appid;
        private String region;
        private boolean https;

        public Builder isHttps(boolean https) {
            this.https = https;
            return this;
        }

        public Builder setAppidAndRegion(String appid, String region) {
            this.appid = appid;
            this.region = region;
            return this;
        }

        /**
         * Ignored in this stub; the COS SDK turns on its debug logging with it.
         */
        public Builder setDebuggable(boolean debuggable) {
            return this;
        }

        public CosXmlServiceConfig builder() {
            return new CosXmlServiceConfig(this);
        }
    }
}
