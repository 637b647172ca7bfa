/*
 * Stand-in for the Aliyun phone-number authentication SDK (not served): callback for a custom
 * view on the authorization page.
 */
package com.mobile.auth.gatewayauth.ui;

import android.view.View;

public abstract class AbstractPnsViewDelegate {
    public abstract void onViewCreated(View view);
}
