package com.briralin.webview.utils;

import android.content.Context;
import android.util.TypedValue;

/**
 * Reads a theme attribute of a context.
 */
public final class AttributeResolver {

    private AttributeResolver() {
    }

    /** The resource (e.g. a @ColorRes) the theme attribute points to, 0 when the theme does not set it. */
    public static int resolve(Context context, int attr) {
        TypedValue value = new TypedValue();
        if (!context.getTheme().resolveAttribute(attr, value, true)) {
            return 0;
        }
        return value.resourceId;
    }
}
