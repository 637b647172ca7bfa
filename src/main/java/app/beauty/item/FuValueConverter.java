/*
 * Loose numeric conversions for beauty values that may arrive as any boxed number type or as a
 * String. toRoundedFloat and toInt accept Float, Double, Integer and Long and map anything else,
 * null included, to 0. toText keeps Strings and renders everything else through the rounded float,
 * which gives FuSettingItem a common text form for comparing config with value.
 */
package app.beauty.item;

import java.math.BigDecimal;

/**
 * 美颜数值转换
 */
public class FuValueConverter {

    /**
     * 将输入的数值转换成 float，保留两位小数
     */
    public static float toRoundedFloat(Object number) {
        float val;
        if (number instanceof Float) {
            val = (float) number;
        } else if (number instanceof Double) {
            val = ((Double) number).floatValue();
        } else if (number instanceof Integer) {
            val = ((Integer) number).floatValue();
        } else if (number instanceof Long) {
            val = ((Long) number).floatValue();
        } else {
            val = 0;
        }
        // new BigDecimal(float) widens to the exact binary double, so 0.125f rounds half-up to
        // 0.13, while most decimal inputs carry tiny binary errors before rounding.
        BigDecimal bigDecimal = new BigDecimal(val);
        BigDecimal bigDecimal1 = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP);
        return bigDecimal1.floatValue();
    }

    /**
     * 将输入的数值转换成int
     */
    public static int toInt(Object number) {
        int val;
        if (number instanceof Float) {
            // intValue truncates, so 1.9f becomes 1 and -1.9 becomes -1.
            val = ((Float) number).intValue();
        } else if (number instanceof Double) {
            val = ((Double) number).intValue();
        } else if (number instanceof Integer) {
            val = (int) number;
        } else if (number instanceof Long) {
            val = ((Long) number).intValue();
        } else {
            val = 0;
        }
        return val;
    }

    /**
     * 将输入的数值转换成字符串
     */
    public static String toText(Object o) {
        Object o1;
        if (o instanceof String) {
            o1 = o instanceof String ? (String) o : "";
        } else {
            //全部设置成float类型
            o1 = toRoundedFloat(o);
        }
        // Non-strings go through Float.toString, so the Integer 2 becomes "2.0" and null becomes
        // "0.0".
        return o1 == null ? "" : o1.toString();
    }
}
