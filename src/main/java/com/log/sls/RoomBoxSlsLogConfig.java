/*
 * Keeps one shared SLS configuration of access key id, access key secret and project. Callers fill
 * a Builder through chained setters, pass it to init on the instance from getInstance, then read
 * the values back through the getters.
 */
package com.log.sls;

/**
 * SLS 配置信息
 */
public class RoomBoxSlsLogConfig {

    /**
     * The fields start as empty strings, so getters return "" rather than null before init runs.
     */
    private String mAccessKeyId = "";
    private String mAccessKeySecret = "";
    private String mProject = "";


    /**
     * Created eagerly when the class loads, so getInstance needs no locking and returns this same
     * object on every call.
     */
    private static final RoomBoxSlsLogConfig sInstance = new RoomBoxSlsLogConfig();

    private RoomBoxSlsLogConfig() {
    }


    public static RoomBoxSlsLogConfig getInstance() {
        return sInstance;
    }


    public void init(Builder builder) {
        // A null builder changes nothing and keeps the values set earlier.
        if (builder == null) {
            return;
        }

        this.mAccessKeyId = builder.mAccessKeyId;
        this.mAccessKeySecret = builder.mAccessKeySecret;
        this.mProject = builder.mProject;
    }


    public String getAccessKeyId() {
        return mAccessKeyId;
    }

    public String getAccessKeySecret() {
        return mAccessKeySecret;
    }

    public String getProject() {
        return mProject;
    }


    public static class Builder {

        private String mAccessKeyId = "";
        private String mAccessKeySecret = "";
        private String mProject = "";


        public Builder setAccessKeyId(String accessKeyId) {
            this.mAccessKeyId = accessKeyId;
            return this;
        }

        public Builder setAccessKeySecret(String accessKeySecret) {
            this.mAccessKeySecret = accessKeySecret;
            return this;
        }

        public Builder setProject(String project) {
            this.mProject = project;
            return this;
        }

    }

}
