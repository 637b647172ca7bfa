/*
 * Holds named string settings for logging and uploads as enums whose constants carry a value read
 * through getValue. Only AudioRecordUploadConfig lets a JVM system property, roombox.oss.endpoint,
 * override its value when it is read; the others return the built-in value.
 */
package com.briralin.config;

/**
 * Where the SDK's logs and recordings are stored: log service projects, upload buckets.
 */
public class RoomBoxLogConfig {

    public enum SLSConfig {
        GoldenEyeTest("golden-eye-test"),
        RoomBoxLogTest("roombox-log-test"),
        GoldenEye("mk-golden-eye"),
        RoomBoxLog("mk-roombox-log");

        private final String value;

        SLSConfig(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    /**
     * Release and Debug share one region value, while AppId holds a different kind of setting in
     * the same enum.
     */
    public enum RoomBoxLogUpLoadUrl {
        Release("ap-beijing"),
        Debug("ap-beijing"),
        AppId("roombox-log");

        private final String value;

        RoomBoxLogUpLoadUrl(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    public enum TourUploadConfig {
        EndPoint("https://oss.service.example"),
        TestBucket("roombox-tour-test"),
        ProBucket("roombox-tour");

        private final String value;

        TourUploadConfig(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    public enum AudioRecordUploadConfig {
        EndPoint("https://oss.service.example");

        private final String value;

        AudioRecordUploadConfig(String value) {
            this.value = value;
        }

        public String getValue() {
            // The property is read on each call, so one set later still takes effect; when it is
            // unset, the built-in value is returned.
            return System.getProperty("roombox.oss.endpoint", value);
        }
    }
}
