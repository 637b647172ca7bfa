/*
 * Converts loosely typed config values to int, float or String without throwing. Null and types it
 * does not handle fall back to 0, 0f or "". getValue builds a string for comparing, so numbers of
 * different boxed types compare equal.
 */
package com.alivc.live.beautyui.bean;

import java.math.BigDecimal;

public class RoomboxSafeDataUtil {
    /**
     * Float and Double are truncated toward zero, so 2.9f gives 2.
     */
    public static int getInt(Object data) {
        if (data instanceof Float) {
            return ((Float) data).intValue();
        } else if (data instanceof Double) {
            return ((Double) data).intValue();
        } else if (data instanceof Integer) {
            return (int) data;
        } else if (data instanceof Long) {
            return ((Long) data).intValue();
        } else {
            return 0;
        }
    }

    public static float getFloat(Object data) {
        float saveData = 0f;
        if (data instanceof Float) {
            saveData = (float) data;
        } else if (data instanceof Double) {
            saveData = ((Double) data).floatValue();
        } else if (data instanceof Integer) {
            saveData = ((Integer) data).floatValue();
        } else if (data instanceof Long) {
            saveData = ((Long) data).floatValue();
        }
        // Widens the float to double and rounds half-up to two decimals, so 0.125f gives 0.13 and
        // 0.2f gives 0.2.
        return new BigDecimal(saveData).setScale(2, BigDecimal.ROUND_HALF_UP).floatValue();
    }

    public static String getString(Object data) {
        return data instanceof String ? (String) data : "";
    }

    /**
     * Anything that is not a String, null included, goes through getFloat. So Integer 2 and Float
     * 2f both give "2.0", while the String "2" stays "2" and does not match them.
     */
    public static String getValue(Object object) {
        if (object instanceof String) {
            object = getString(object);
        } else {
            object = getFloat(object);
        }
        return object == null ? "" : object.toString();
    }
}
