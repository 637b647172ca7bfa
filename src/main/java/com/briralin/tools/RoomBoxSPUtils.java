/*
 * Stores every value as a string in one private preferences file named FILE_NAME. String and boxed
 * primitives are written with String.valueOf, and anything else is written as Gson JSON. get
 * converts the string back based on the default's runtime type, so the default decides the result
 * type. Each call fetches the preferences again through init and stores them in the static sp. The
 * overloads without a Context use the application context from RoomBoxUtils.
 */
package com.briralin.tools;

import android.content.Context;
import android.content.SharedPreferences;

import com.bonree.sdk.agent.engine.external.XMLParseInstrumentation;
import com.briralin.gson.Gson;

import java.util.Map;

/**
 * SharedPreferences工具类，底层封装了xml文件的存取，是全量操作文件。
 */
public class RoomBoxSPUtils {
    /**
     * 保存在手机里面的文件名
     */
    public static final String FILE_NAME = "xdfroom";

    public static SharedPreferences sp;

    private static SharedPreferences init(Context context) {
        // For any non-null context the instanceof test is true, so the XMLParseInstrumentation
        // getter supplies the preferences.
        sp = context instanceof Context
                ? XMLParseInstrumentation.getSharedPreferences(context, FILE_NAME, Context.MODE_PRIVATE)
                : context.getSharedPreferences(FILE_NAME,Context.MODE_PRIVATE);
        return sp;
    }

    public static <E> void put(String key, E value){
        RoomBoxSPUtils.put(RoomBoxUtils.getApp().getApplicationContext(),key,value);
    }

    public static <E> E get(String key, E defaultValue){
        return RoomBoxSPUtils.get(RoomBoxUtils.getApp().getApplicationContext(),key,defaultValue);
    }

    /**
     * 存储
     */
    public static <E> void put(Context context, String key, E value){
        SharedPreferences.Editor editor = init(context).edit();
        if (value instanceof String
                || value instanceof Integer
                || value instanceof Boolean
                || value instanceof Float
                || value instanceof Long
                || value instanceof Double) {
            // For example, Integer 5 is stored as "5" and Boolean true as "true". This is why get
            // reads everything with getString.
            editor.putString(key, String.valueOf(value));
        } else {
            Gson gson = new Gson();
            editor.putString(key, gson.toJson(value));
        }
        // apply writes to disk asynchronously. The new value is visible to later reads in this
        // process straight away.
        editor.apply();
    }

    /**
     * 读取
     */
    public static <E> E get(Context context, String key, E defaultValue){
        SharedPreferences shp = init(context);
        // A missing key yields the default as text, so default 5 reads "5" and parses back to 5. A
        // stored text of another type makes the number parsers throw, and Boolean reads anything
        // but "true" as false. Any other default is returned as is for a missing key; a null
        // default with a stored key reaches the Gson branch and throws NullPointerException.
        String get = shp.getString(key, String.valueOf(defaultValue));
        if (defaultValue instanceof String) {
            return (E) get;
        } else if (defaultValue instanceof Integer) {
            return (E) Integer.valueOf(get);
        } else if (defaultValue instanceof Boolean) {
            return (E) Boolean.valueOf(get);
        } else if (defaultValue instanceof Float) {
            return (E) Float.valueOf(get);
        } else if (defaultValue instanceof Long) {
            return (E) Long.valueOf(get);
        } else if (defaultValue instanceof Double) {
            return (E) Double.valueOf(get);
        } else {
            if (!shp.contains(key)) {
                return defaultValue;
            }
            Gson gson = new Gson();
            // Gson parses into the default's raw runtime class, so the type parameters of a
            // generic default are not known to the parser.
            return gson.fromJson(get, (Class<E>) defaultValue.getClass());
        }
    }


    /**
     * 移除某个key值以及对应的值
     */
    public static void remove(Context context, String key){
        SharedPreferences.Editor editor = init(context).edit();
        editor.remove(key);
        editor.apply();
    }

    /**
     * 清除所有数据
     */
    public static void clear(Context context){
        SharedPreferences.Editor editor = init(context).edit();
        // Removes every key in this one preferences file.
        editor.clear();
        editor.apply();
    }

    /**
     * 查询某个key是否已经存在
     */
    public static boolean contains(Context context, String key){
        return init(context).contains(key);
    }

    /**
     * 查询某个key是否已经存在
     */
    public static boolean contains(String key){
        return RoomBoxSPUtils.contains(RoomBoxUtils.getApp().getApplicationContext(),key);
    }


    /**
     * 返回所有的键值对
     */
    public static Map<String, ?> getAll(Context context){
        return init(context).getAll();
    }

    //存对象
    public static void saveObject(String key,Object value){
        // A String value is stored as is, not as JSON, the same as put.
        RoomBoxSPUtils.put(key,value);
    }

    //获取对象
    public static <T> T readObject(String key,Class<T> tClass){
        try {
            // Requires an accessible no-argument constructor; otherwise the exception is logged
            // and null is returned, which happens for Integer, for example. The new instance
            // serves only as the default and is returned unchanged when the key is absent.
            T o = tClass.newInstance();
            return RoomBoxSPUtils.get(key,o);
        }catch (Exception e){
            e.printStackTrace();
            return null;
        }

    }
}
