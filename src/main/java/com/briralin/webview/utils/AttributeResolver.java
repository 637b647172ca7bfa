package com.briralin.webview.utils;

import android.content.Context;
import android.util.TypedValue;

/**
 * Reads a colour (or other int) theme attribute of a context.
 */
public final class AttributeResolver {

    private AttributeResolver() {
    }

    public static int resolve(Context context, int attr) {
        TypedValue value = new TypedValue();
        if (!context.getTheme().resolveAttribute(attr, value, true)) {
            return 0;
        }
        return value.resourceId != 0 && value.type < TypedValue.TYPE_FIRST_INT
                ? context.getResources().getColor(value.resourceId, context.getTheme()) : value.data;
    }
}
