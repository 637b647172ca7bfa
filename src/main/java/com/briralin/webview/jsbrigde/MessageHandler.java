package com.briralin.webview.jsbrigde;

import java.util.HashMap;

/**
 * Handles a message the page sends to a registered handler name; callback answers the page.
 */
public interface MessageHandler {
    void handler(HashMap<String, Object> parameters, Callback callback);
}
