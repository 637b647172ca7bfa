/*
 * Stand-in for the Tencent COS Android SDK (object storage; not served on Maven Central).
 */
package com.tencent.cos.xml.common;

public enum Region {
    AP_Beijing("ap-beijing"),
    AP_Shanghai("ap-shanghai"),
    AP_Guangzhou("ap-guangzhou");

    private final String region;

    Region(String region) {
        this.region = region;
    }

    public String getRegion() {
        return region;
    }
}
