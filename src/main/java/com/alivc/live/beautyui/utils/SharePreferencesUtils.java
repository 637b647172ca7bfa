/*
 * Static helpers that read and write settings in one private SharedPreferences file named by NAME,
 * looked up from the application on each call. Each writer opens an editor, sets a single key and
 * calls apply, which updates the in-memory values at once and writes to disk in the background
 * without reporting failure. Overloads that take a SharedPreferences work on the caller's own
 * preferences instead of the shared file. The public constants are keys for callers to pass in,
 * and every getter returns the given default when its key is absent.
 */
package com.alivc.live.beautyui.utils;

import com.briralin.tools.RoomBoxUtils;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import com.bonree.sdk.agent.engine.external.XMLParseInstrumentation;

public class SharePreferencesUtils {
    private static final String NAME = "beauty_queen";

    public static final String SP_QUEEN_LOOK_UP_OPEN = "sp_queen_look_up_open";
    public static final String SP_QUEEN_MAKE_UP_OPEN = "sp_queen_make_up_open";
    public static final String SP_QUEEN_BEAUTY_PARAMS_OPEN = "sp_queen_beauty_params_open";
    /**
     * Pattern for per-item keys, filled with a string and an integer through String.format; for
     * example "face" and 3 give "sp_queen_face_3".
     */
    public static final String SP_QUEEN_BEAUTY_FORMAT = "sp_queen_%s_%d";
    /**
     * Looks the preferences up again on every call rather than caching them; the Context branch
     * goes through XMLParseInstrumentation.
     */
    private static SharedPreferences getSharedPref() {
        Application application = RoomBoxUtils.getApp();
        if (application instanceof Context) {
            return XMLParseInstrumentation.getSharedPreferences((Context) application, NAME, Context.MODE_PRIVATE);
        }
        return application.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    /**
     * Deleting the whole file needs API 24 (N); on older versions this does nothing, so the stored
     * values stay.
     */
    public static void deleteSharedPref() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            RoomBoxUtils.getApp().deleteSharedPreferences(NAME);
        }
    }

    public static void putString(String key, String value) {
        SharedPreferences.Editor editor = getSharedPref().edit();
        editor.putString(key, value);
        editor.apply();
    }

    public static String getString(String key, String defaultValue) {
        return getSharedPref().getString(key, defaultValue);
    }

    public static void putBoolean(String key, boolean value) {
        SharedPreferences.Editor editor = getSharedPref().edit();
        editor.putBoolean(key, value);
        editor.apply();
    }

    public static boolean getBoolean(String key, boolean defaultValue) {
        return getSharedPref().getBoolean(key, defaultValue);
    }

    public static void putInteger(String key, int value) {
        SharedPreferences.Editor editor = getSharedPref().edit();
        editor.putInt(key, value);
        editor.apply();
    }

    /**
     * Reads from the preferences passed in, not from the beauty_queen file.
     */
    public static int getInteger(SharedPreferences sp, String key, int defaultValue) {
        return sp.getInt(key, defaultValue);
    }

    public static void putInteger(SharedPreferences sp, String key, int value) {
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt(key, value);
        editor.apply();
    }

    public static int getInteger(String key, int defaultValue) {
        return getSharedPref().getInt(key, defaultValue);
    }

    public static void putFloat(String key, float value) {
        SharedPreferences.Editor editor = getSharedPref().edit();
        editor.putFloat(key, value);
        editor.apply();
    }

    public static float getFloat(String key, float defaultValue) {
        return getSharedPref().getFloat(key, defaultValue);
    }

    public static long getLong(String key, long defaultValue) {
        return getSharedPref().getLong(key, defaultValue);
    }

    public static void putLong(String key, long value) {
        SharedPreferences.Editor editor = getSharedPref().edit();
        editor.putLong(key, value);
        editor.apply();
    }

    public static long getLong(SharedPreferences sp, String key, long defaultValue) {
        return sp.getLong(key, defaultValue);
    }

    public static void putLong(SharedPreferences sp, String key, long value) {
        SharedPreferences.Editor editor = sp.edit();
        editor.putLong(key, value);
        editor.apply();
    }

    /**
     * Removes one key with the same asynchronous apply; a later getter then returns its default.
     */
    public static void remove(String key) {
        SharedPreferences.Editor editor = getSharedPref().edit();
        editor.remove(key);
        editor.apply();
    }
}
