/*
 * Forces the app's Resources to the Simplified Chinese locale. The rest of the current
 * configuration is kept.
 */
package cn.drasato.roombox.utils;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

/**
 * Keeps the app's resources in the app language (Simplified Chinese, as
 * XDFRoomDeviceInfoUtils.getLanguage reports it).
 */
public class RoomBoxMultiLanguageUtil {

    public static void changeAppLanguage(Context context) {
        setLanguage(context, context.getResources().getConfiguration());
    }

    /**
     * The incoming Configuration is copied first, so the caller's object is not changed. The
     * locale is then set and applied through updateConfiguration with the current display metrics.
     */
    public static void setLanguage(Context context, Configuration newConfig) {
        Resources resources = context.getResources();
        Configuration configuration = new Configuration(newConfig);
        configuration.setLocale(Locale.SIMPLIFIED_CHINESE);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }
}
