package com.briralin.webview.jsbrigde;

/**
 * The answer to a bridge message: the page's reply to a native call, or the native reply to a
 * page's message.
 */
public interface Callback {
    void callback(Object response);
}
