package com.briralin.config;

/**
 * Keys of the outside services the SDK uses (log service, object storage, number auth). No key is
 * shipped: each value is empty until the app is configured with its own.
 */
public class RoomBoxThirdSDKConfig {

    public enum RoomBoxTencent {
        AppId(""),
        AppKey("");

        private final String value;

        RoomBoxTencent(String value) {
            this.value = value;
        }

        public String value() {
            return value;
        }
    }

    public enum RoomBoxAliDebug {
        AppId(""),
        AppKey("");

        private final String value;

        RoomBoxAliDebug(String value) {
            this.value = value;
        }

        public String value() {
            return System.getProperty("roombox.oss." + name(), value);
        }
    }

    public enum RoomBoxAliRelease {
        AppId(""),
        AppKey("");

        private final String value;

        RoomBoxAliRelease(String value) {
            this.value = value;
        }

        public String value() {
            return System.getProperty("roombox.oss." + name(), value);
        }
    }

    public enum RoomBoxATAuthSDK {
        Release("");

        private final String value;

        RoomBoxATAuthSDK(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }
}
