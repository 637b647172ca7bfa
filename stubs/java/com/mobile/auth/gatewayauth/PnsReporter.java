/*
 * Stand-in for the Aliyun phone-number authentication SDK (not served): its logger switch.
 */
package com.mobile.auth.gatewayauth;

public class PnsReporter {
    public void setLoggerEnable(boolean enable) {
    }
}
