package com.briralin.webview.cache;

/**
 * How page resources are cached: NORMAL follows the HTTP cache headers, FORCE keeps static
 * resources regardless of them.
 */
public enum WebCacheType {
    NORMAL,
    FORCE
}
