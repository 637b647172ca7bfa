/*
 * Stand-in for the Tencent COS Android SDK (object storage; not served on Maven Central).
 */
package com.tencent.cos.xml.model.object;

import java.util.Map;
import java.util.Set;

public class PutObjectRequest {
    private final String bucket;
    private final String cosPath;
    private final String srcPath;

    public PutObjectRequest(String bucket, String cosPath, String srcPath) {
        this.bucket = bucket;
        this.cosPath = cosPath;
        this.srcPath = srcPath;
    }

    public String getBucket() {
        return bucket;
    }

    public String getCosPath() {
        return cosPath;
    }

    public String getSrcPath() {
        return srcPath;
    }

    /**
     * Ignored here; the COS SDK signs the named parameters and headers.
     */
    public void setSignParamsAndHeaders(Set<String> signParams, Set<String> signHeaders) {
    }
}
