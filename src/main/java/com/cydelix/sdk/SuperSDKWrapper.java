/*
 * Base for SDK wrappers; init keeps the application context, not the caller's, for subclasses.
 */
package com.cydelix.sdk;

import android.content.Context;

/**
 * SDK 包装的基类：保存应用上下文，子类在 init 中完成各自的初始化
 */
public abstract class SuperSDKWrapper {
    protected Context mAppContext;

    public void init(Context context) {
        mAppContext = context.getApplicationContext();
    }
}
