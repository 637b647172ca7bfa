/*
 * Stand-in for the Aliyun phone-number authentication SDK (not served): clicks on the
 * authorization page.
 */
package com.mobile.auth.gatewayauth;

import android.content.Context;

public interface AuthUIControlClickListener {
    void onClick(String code, Context context, String data);
}
