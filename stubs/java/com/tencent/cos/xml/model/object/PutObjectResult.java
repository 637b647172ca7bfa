/*
 * Stand-in for the Tencent COS Android SDK (object storage; not served on Maven Central).
 */
package com.tencent.cos.xml.model.object;

public class PutObjectResult {
    public int httpCode;
    public String httpMessage;
    public String accessUrl;

    @Override
    public String toString() {
        return httpCode + " " + httpMessage + " " + accessUrl;
    }
}
