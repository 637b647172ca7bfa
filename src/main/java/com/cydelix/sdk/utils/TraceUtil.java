/*
 * Renders a throwable's full stack trace, causes included, into a string via a StringWriter.
 */
package com.cydelix.sdk.utils;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * 异常堆栈转文本，用于写日志
 */
public class TraceUtil {
    /**
     * The throwable must not be null.
     */
    public static String getStackTrace(Throwable throwable) {
        StringWriter writer = new StringWriter();
        throwable.printStackTrace(new PrintWriter(writer));
        return writer.toString();
    }
}
