/*
 * Immutable web cache settings; the private constructor allows creation only through Builder.
 * build() copies the builder's current values, so changing the builder afterwards does not alter a
 * wrapper already built.
 */
package com.briralin.webview.cache;

import android.content.Context;

import java.io.File;

/**
 * Settings of the web page cache: where, how large, timeouts and cache type.
 */
public class WebViewCacheWrapper {

    private final File cachePath;
    private final long cacheSize;
    private final long connectTimeoutSecond;
    private final long readTimeoutSecond;
    private final WebCacheType cacheType;

    private WebViewCacheWrapper(Builder builder) {
        this.cachePath = builder.cachePath;
        this.cacheSize = builder.cacheSize;
        this.connectTimeoutSecond = builder.connectTimeoutSecond;
        this.readTimeoutSecond = builder.readTimeoutSecond;
        this.cacheType = builder.cacheType;
    }

    public File getCachePath() {
        return cachePath;
    }

    public long getCacheSize() {
        return cacheSize;
    }

    public long getConnectTimeoutSecond() {
        return connectTimeoutSecond;
    }

    public long getReadTimeoutSecond() {
        return readTimeoutSecond;
    }

    public WebCacheType getCacheType() {
        return cacheType;
    }

    public static class Builder {
        private File cachePath;
        /**
         * 100 * 1024 * 1024 = 104,857,600, computed in int, which fits before widening to long.
         */
        private long cacheSize = 100 * 1024 * 1024;
        /**
         * Both timeouts default to 20 and are stored without any range check, so zero or negative
         * values pass through unchanged.
         */
        private long connectTimeoutSecond = 20;
        private long readTimeoutSecond = 20;
        private WebCacheType cacheType = WebCacheType.NORMAL;

        public Builder(Context context) {
            // The default folder is "CacheWebView" under the app's cache directory.
            // setCachePath(null) is accepted, and the delegate then skips creating a folder.
            this.cachePath = new File(context.getCacheDir(), "CacheWebView");
        }

        /**
         * Each setter returns the same builder, so calls can be chained before build().
         */
        public Builder setCachePath(File cachePath) {
            this.cachePath = cachePath;
            return this;
        }

        public Builder setCacheSize(long cacheSize) {
            this.cacheSize = cacheSize;
            return this;
        }

        public Builder setConnectTimeoutSecond(long connectTimeoutSecond) {
            this.connectTimeoutSecond = connectTimeoutSecond;
            return this;
        }

        public Builder setReadTimeoutSecond(long readTimeoutSecond) {
            this.readTimeoutSecond = readTimeoutSecond;
            return this;
        }

        public Builder setCacheType(WebCacheType cacheType) {
            this.cacheType = cacheType;
            return this;
        }

        /**
         * Each call makes a new wrapper, so two builds from one builder are separate objects with
         * equal values.
         */
        public WebViewCacheWrapper build() {
            return new WebViewCacheWrapper(this);
        }
    }
}
