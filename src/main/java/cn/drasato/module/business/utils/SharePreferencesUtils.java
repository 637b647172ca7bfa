/*
 * Reads and writes simple values in the app's private preferences file named by NAME. Each call
 * looks up the file again through the application from XDFRoomUtils.getApp() rather than caching
 * it. Each typed put opens an editor, writes one key and calls apply(), so later reads see the
 * value at once while the disk write happens in the background. Overloads that take a
 * SharedPreferences let callers use another file, such as one returned by getSharedPref(name). The
 * permission record status is one int key in the default file.
 */
package cn.drasato.module.business.utils;

import cn.drasato.roombox.utils.XDFRoomUtils;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.text.TextUtils;

import com.bonree.sdk.agent.engine.external.XMLParseInstrumentation;

public class SharePreferencesUtils {
    private static final String NAME = "le_speaking_t";
    public static final String SP_PERMISSION_RECORD_STATUS = "sp_permission_record_status";

    /**
     * Application extends Context, so for a non-null app the lookup always goes through
     * XMLParseInstrumentation.getSharedPreferences in private mode.
     */
    private static SharedPreferences getSharedPref() {
        Application app = XDFRoomUtils.getApp();
        return app instanceof Context ? XMLParseInstrumentation.getSharedPreferences((Context) app, NAME, Context.MODE_PRIVATE) : app.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static SharedPreferences getSharedPref(String name) {
        Application app = XDFRoomUtils.getApp();
        return app instanceof Context ? XMLParseInstrumentation.getSharedPreferences((Context) app, name, Context.MODE_PRIVATE) : app.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    /**
     * Null or empty names are ignored. From Android 7.0 (API 24) the whole file is deleted; on
     * older versions the file stays but every key is cleared with apply().
     */
    public static void deleteSharedPref(String name) {
        if (!TextUtils.isEmpty(name)) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                XDFRoomUtils.getApp().deleteSharedPreferences(name);
            } else {
                SharedPreferences.Editor sp = getSharedPref(name).edit();
                sp.clear();
                sp.apply();
            }
        }
    }

    public static void putString(String key, String value) {
        SharedPreferences.Editor sp = getSharedPref().edit();
        sp.putString(key, value);
        sp.apply();
    }

    public static String getString(String key, String defaultValue) {
        return getSharedPref().getString(key, defaultValue);
    }

    public static void putBoolean(String key, boolean value) {
        SharedPreferences.Editor sp = getSharedPref().edit();
        sp.putBoolean(key, value);
        sp.apply();
    }

    public static boolean getBoolean(String key, boolean defaultValue) {
        return getSharedPref().getBoolean(key, defaultValue);
    }

    /**
     * Stores an int; reading the same key later with getLong or getString throws
     * ClassCastException, so a key must keep one type.
     */
    public static void putInteger(String key, int value) {
        SharedPreferences.Editor sp = getSharedPref().edit();
        sp.putInt(key, value);
        sp.apply();
    }

    public static int getInteger(SharedPreferences sharedPreferences, String key, int defaultValue) {
        return sharedPreferences.getInt(key, defaultValue);
    }

    public static void putInteger(SharedPreferences sharedPreferences, String key, int value) {
        SharedPreferences.Editor sp = sharedPreferences.edit();
        sp.putInt(key, value);
        sp.apply();
    }

    public static int getInteger(String key, int defaultValue) {
        return getSharedPref().getInt(key, defaultValue);
    }

    public static long getLong(String key, long defaultValue) {
        return getSharedPref().getLong(key, defaultValue);
    }

    public static void putLong(String key, long value) {
        SharedPreferences.Editor sp = getSharedPref().edit();
        sp.putLong(key, value);
        sp.apply();
    }

    public static long getLong(SharedPreferences sharedPreferences, String key, long defaultValue) {
        return sharedPreferences.getLong(key, defaultValue);
    }

    public static void putLong(SharedPreferences sharedPreferences, String key, long value) {
        SharedPreferences.Editor sp = sharedPreferences.edit();
        sp.putLong(key, value);
        sp.apply();
    }

    /**
     * Removing a key that is absent leaves the file unchanged.
     */
    public static void remove(String key) {
        SharedPreferences.Editor sp = getSharedPref().edit();
        sp.remove(key);
        sp.apply();
    }

    /**
     * Returns 0 when no status has been stored yet.
     */
    public static int getPermissionRecordStatus() {
        return getInteger(SP_PERMISSION_RECORD_STATUS, 0);
    }

    public static void putPermissionRecordStatus(int status) {
        putInteger(SP_PERMISSION_RECORD_STATUS, status);
    }
}
