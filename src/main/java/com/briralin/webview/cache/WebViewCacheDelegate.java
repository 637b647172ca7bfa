/*
 * A process-wide single instance holds one WebViewCacheWrapper; init builds it from a Builder and
 * creates its folder.
 */
package com.briralin.webview.cache;

/**
 * Holds the app's web page cache settings (made once, from XDFRoomApp) and its cache folder.
 */
public final class WebViewCacheDelegate {

    private static final WebViewCacheDelegate INSTANCE = new WebViewCacheDelegate();

    private WebViewCacheWrapper mCacheWrapper;

    private WebViewCacheDelegate() {
    }

    public static WebViewCacheDelegate getInstance() {
        return INSTANCE;
    }

    /**
     * A null builder keeps any earlier wrapper; a later call replaces it. getCacheWrapper returns
     * null before any init.
     */
    public void init(WebViewCacheWrapper.Builder builder) {
        if (builder == null) {
            return;
        }
        mCacheWrapper = builder.build();
        // mkdirs also creates missing parent folders; a null path skips creation.
        if (mCacheWrapper.getCachePath() != null && !mCacheWrapper.getCachePath().exists()) {
            mCacheWrapper.getCachePath().mkdirs();
        }
    }

    public WebViewCacheWrapper getCacheWrapper() {
        return mCacheWrapper;
    }
}
