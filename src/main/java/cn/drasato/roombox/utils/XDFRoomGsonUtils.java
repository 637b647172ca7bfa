/*
 * Wraps one shared Gson instance for JSON conversion. Gson instances can be shared across threads.
 */
package cn.drasato.roombox.utils;

import com.google.gson.Gson;

import java.lang.reflect.Type;

/**
 * Gson helpers.
 */
public final class XDFRoomGsonUtils {

    private static final Gson GSON = new Gson();

    private XDFRoomGsonUtils() {
    }

    public static String toJson(Object object) {
        return GSON.toJson(object);
    }

    public static <T> T fromJson(String json, Class<T> type) {
        return GSON.fromJson(json, type);
    }

    /**
     * The Type overload handles generic targets such as a List of a model class, which a Class
     * cannot express.
     */
    public static <T> T fromJson(String json, Type type) {
        return GSON.fromJson(json, type);
    }
}
