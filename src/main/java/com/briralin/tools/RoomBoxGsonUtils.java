/*
 * Wraps one Gson instance built with HTML escaping off, so characters such as < and = stay as they
 * are in the JSON text. The list helper builds a List type for fromJson(String, Type).
 */
package com.briralin.tools;

import com.briralin.gson.Gson;
import com.briralin.gson.GsonBuilder;
import com.briralin.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

/**
 * One shared Gson for turning objects into JSON and back.
 */
public final class RoomBoxGsonUtils {

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private RoomBoxGsonUtils() {
    }

    public static Gson getGson() {
        return GSON;
    }

    public static String toJson(Object object) {
        return GSON.toJson(object);
    }

    public static <T> T fromJson(String json, Class<T> type) {
        return GSON.fromJson(json, type);
    }

    public static <T> T fromJson(String json, Type type) {
        return GSON.fromJson(json, type);
    }

    /**
     * For example, getListType(String.class) gives the Type of List<String>, which Class alone
     * cannot express.
     */
    public static Type getListType(Type type) {
        return TypeToken.getParameterized(List.class, type).getType();
    }
}
