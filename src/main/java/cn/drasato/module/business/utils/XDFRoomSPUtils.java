/*
 * Persists values in the private preferences file FILE_NAME, storing every one as a string:
 * wrapper types through String.valueOf and any other object as Gson JSON. get chooses how to parse
 * by the runtime type of the default it is given, so the default's type must match what was put.
 * Every method calls init first, which reopens the file from the given context and overwrites the
 * shared static sp. The overloads without a context use the application context from
 * XDFRoomUtils.getApp().
 */
package cn.drasato.module.business.utils;

import cn.drasato.roombox.utils.XDFRoomUtils;
import android.content.Context;
import android.content.SharedPreferences;

import com.bonree.sdk.agent.engine.external.GsonInstrumentation;
import com.bonree.sdk.agent.engine.external.XMLParseInstrumentation;
import com.google.gson.Gson;

import java.util.Map;

public class XDFRoomSPUtils {
    /**
     * 保存在手机里面的文件名
     */
    public static final String FILE_NAME = "xdfroom";

    public static SharedPreferences sp;

    private static SharedPreferences init(Context context) {
        SharedPreferences sharedPreferences;
        if (context instanceof Context) {
            sharedPreferences = XMLParseInstrumentation.getSharedPreferences(context, FILE_NAME, Context.MODE_PRIVATE);
        } else {
            sharedPreferences = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        }
        sp = sharedPreferences;
        return sharedPreferences;
    }

    /**
     * 保存数据的方法，基本类型转为字符串保存，其他对象转为JSON保存
     */
    public static <E> void put(String key, E data) {
        put(XDFRoomUtils.getApp().getApplicationContext(), key, data);
    }

    /**
     * 得到保存数据的方法，我们根据默认值得到保存的数据的具体类型，然后调用相对于的方法获取值
     */
    public static <E> E get(String key, E defaultObject) {
        return get(XDFRoomUtils.getApp().getApplicationContext(), key, defaultObject);
    }

    /**
     * 保存数据的方法，基本类型转为字符串保存，其他对象转为JSON保存
     */
    public static <E> void put(Context context, String key, E data) {
        SharedPreferences.Editor editor = init(context).edit();

        // Strings are stored raw, not JSON-quoted, so get with a String default returns them
        // unchanged; true is stored as "true".
        if (data instanceof String || data instanceof Integer || data instanceof Boolean || data instanceof Float || data instanceof Long || data instanceof Double) {
            editor.putString(key, String.valueOf(data));
        } else {
            Gson gson = new Gson();
            String value;
            if (gson instanceof Gson) {
                value = GsonInstrumentation.toJson(gson, data);
            } else {
                value = gson.toJson(data);
            }
            editor.putString(key, value);
        }

        editor.apply();
    }

    /**
     * 得到保存数据的方法，我们根据默认值得到保存的数据的具体类型，然后调用相对于的方法获取值
     */
    public static <E> E get(Context context, String key, E defaultObject) {
        // The default is turned into a string as the fallback, so for a missing key and default 5
        // the string "5" is parsed back to 5. A stored value that does not parse, such as "abc"
        // with an Integer default, throws NumberFormatException.
        String value = init(context).getString(key, String.valueOf(defaultObject));
        if (defaultObject instanceof String) {
            return (E) value;
        } else if (defaultObject instanceof Integer) {
            return (E) Integer.valueOf(value);
        } else if (defaultObject instanceof Boolean) {
            // Any string other than "true" in any letter case gives false.
            return (E) Boolean.valueOf(value);
        } else if (defaultObject instanceof Float) {
            return (E) Float.valueOf(value);
        } else if (defaultObject instanceof Long) {
            return (E) Long.valueOf(value);
        } else if (defaultObject instanceof Double) {
            return (E) Double.valueOf(value);
        } else {
            // Any other default is returned as is for a missing key.
            if (!contains(context, key)) {
                return defaultObject;
            }
            Gson gson = new Gson();
            // JSON is parsed into the default's runtime class, so a subclass default yields that
            // subclass.
            Class<?> aClass = defaultObject.getClass();
            if (gson instanceof Gson) {
                return GsonInstrumentation.fromJson(gson, value, (Class<E>) aClass);
            }
            return gson.fromJson(value, (Class<E>) aClass);

        }

    }

    /**
     * 移除某个key值已经对应的值
     */
    public static void remove(Context context, String key) {
        SharedPreferences.Editor editor = init(context).edit();
        editor.remove(key);
        editor.apply();
    }

    /**
     * 清除所有数据
     */
    public static void clear(Context context) {
        SharedPreferences.Editor editor = init(context).edit();
        editor.clear();
        editor.apply();
    }

    /**
     * 查询某个key是否已经存在
     */
    public static boolean contains(Context context, String key) {
        return init(context).contains(key);
    }

    public static boolean contains(String key) {
        return contains(XDFRoomUtils.getApp().getApplicationContext(), key);
    }

    /**
     * 返回所有的键值对
     */
    public static Map<String, ?> getAll(Context context) {
        return init(context).getAll();
    }

    /**
     * 保存对象的方法
     */
    public static void saveObject(String key, Object obj) {
        put(key, obj);
    }

    /**
     * 读取对象的方法
     */
    public static <T> T readObject(String key, Class<T> clz) {
        try {
            // The default is a fresh instance from clz's no-argument constructor, returned as is
            // when the key is missing. Classes without an accessible one, such as Integer, make
            // newInstance throw, and this or any parse error returns null.
            return get(key, clz.newInstance());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;

    }
}
