/*
 * Stand-in for the Tencent COS Android SDK (object storage; not served on Maven Central).
 * Holds the key pair and how long signatures last; nothing is signed.
 */
package com.tencent.qcloud.core.auth;

public class ShortTimeCredentialProvider {
    private final String secretId;
    private final long durationSeconds;

    public ShortTimeCredentialProvider(String secretId, String secretKey, long durationSeconds) {
        this.secretId = secretId;
        this.durationSeconds = durationSeconds;
    }

    public String getSecretId() {
        return secretId;
    }

    public long getDurationSeconds() {
        return durationSeconds;
    }
}
