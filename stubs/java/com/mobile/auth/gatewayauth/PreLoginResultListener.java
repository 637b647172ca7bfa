/*
 * Stand-in for the Aliyun phone-number authentication SDK (not served): pre-login callback.
 */
package com.mobile.auth.gatewayauth;

public interface PreLoginResultListener {
    void onTokenSuccess(String vendor);

    void onTokenFailed(String vendor, String ret);
}
