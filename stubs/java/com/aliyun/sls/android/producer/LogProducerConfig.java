/*
 * Stand-in for the Aliyun SLS Android producer (JNI library, not served): keeps the target
 * (endpoint, project, logstore) and the settings the app makes; nothing is sent anywhere.
 */
package com.aliyun.sls.android.producer;

import android.content.Context;

public class LogProducerConfig {
    private final String endpoint;
    private final String project;
    private final String logstore;
    private String topic;

    public LogProducerConfig(String endpoint, String project, String logstore, String accessKeyId,
                             String accessKeySecret) throws LogProducerException {
        this(null, endpoint, project, logstore, accessKeyId, accessKeySecret);
    }

    public LogProducerConfig(Context context, String endpoint, String project, String logstore,
                             String accessKeyId, String accessKeySecret) throws LogProducerException {
        if (endpoint == null || endpoint.isEmpty() || logstore == null || logstore.isEmpty()) {
            throw new LogProducerException("endpoint and logstore are required");
        }
        this.endpoint = endpoint;
        this.project = project;
        this.logstore = logstore;
    }

    public String getEndpoint() {
        return endpoint;
    }

    public String getProject() {
        return project;
    }

    public String getLogstore() {
        return logstore;
    }

    public String getTopic() {
        return topic;
    }

    public void setTopic(String topic) {
        this.topic = topic;
    }

    /**
     * This setter and every one below ignore their value, and the constructors drop the context
     * and key pair, while the real config hands all of them to the native producer.
     */
    public void setPersistent(int persistent) {
    }

    public void setPersistentForceFlush(int forceFlush) {
    }

    public void setPersistentFilePath(String path) {
    }

    public void setPersistentMaxFileCount(int count) {
    }

    public void setPersistentMaxFileSize(int size) {
    }

    public void setPersistentMaxLogCount(int count) {
    }

    public void setPacketLogBytes(int bytes) {
    }

    public void setPacketLogCount(int count) {
    }

    public void setPacketTimeout(int timeout) {
    }

    public void setMaxBufferLimit(int limit) {
    }
}
