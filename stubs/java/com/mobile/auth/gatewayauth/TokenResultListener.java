/*
 * Stand-in for the Aliyun phone-number authentication SDK (not served): result callback.
 */
package com.mobile.auth.gatewayauth;

public interface TokenResultListener {
    void onTokenSuccess(String ret);

    void onTokenFailed(String ret);
}
