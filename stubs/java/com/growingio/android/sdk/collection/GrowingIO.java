/* Stand-in for GrowingIO's analytics entry point (not served by any registry): the app only
   reports to the analytics service, so each call is a no-op. */
package com.growingio.android.sdk.collection;

import android.content.Context;

public class GrowingIO {

    private static final GrowingIO INSTANCE = new GrowingIO();

    public static GrowingIO startWithConfiguration(Context application, Configuration configuration) {
        return INSTANCE;
    }

    public static GrowingIO getInstance() {
        return INSTANCE;
    }

    public GrowingIO setUserId(String userId) {
        return this;
    }

    public GrowingIO clearUserId() {
        return this;
    }
}
