package com.briralin.webview.inter;

import android.webkit.PermissionRequest;

/**
 * Receives the page's requests for device permissions (camera, microphone).
 */
public interface PermissionWebListener {

    void onPermissionRequest(PermissionRequest permissionRequest);

    void onPermissionRequestCanceled(PermissionRequest permissionRequest);
}
