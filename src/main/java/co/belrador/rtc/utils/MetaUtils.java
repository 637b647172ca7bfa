/*
 * Static helpers for copying an app asset to a file, mapping /assets/ paths to a copy in the
 * external cache, checking channel names against a fixed character set, and testing whether a size
 * is below 240p.
 */
package co.belrador.rtc.utils;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 工具方法：assets 文件复制到本地、频道名检查与分辨率判断
 */
public class MetaUtils {
    private static final String ASSETS_PREFIX = "/assets/";
    /**
     * The set of characters allowed in a channel name; containsIllegals checks each character of
     * the name against it.
     */
    private static final String CHANNEL_NAME_CHARS =
            "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789 !#$%&()+-:;<=.>?@[]^_{}|~,";

    /**
     * Copies the asset fileName into dir under the same name in 8 KB chunks, overwriting any
     * existing file; dir and any subfolders in fileName must already exist, or opening the output
     * throws.
     */
    public static void copyAssetsFile2Local(Context context, String fileName, String dir) throws IOException {
        File out = new File(dir, fileName);
        try (InputStream in = context.getAssets().open(fileName); OutputStream os = new FileOutputStream(out)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) > 0) {
                os.write(buffer, 0, read);
            }
        }
    }

    /**
     * A path starting with /assets/ is copied into the external cache directory and that copy's
     * path returned; any other path comes back as it is.
     */
    public static String convertAssets2CachePath(Context context, String path) {
        // A null path, or having no external cache dir, also returns the path unchanged.
        if (path == null || !path.startsWith(ASSETS_PREFIX) || context.getExternalCacheDir() == null) {
            return path;
        }
        // Example: /assets/filters/a.png gives filters/a.png, which is used both as the asset name
        // and as the path under the cache dir.
        String fileName = path.substring(ASSETS_PREFIX.length());
        String dir = context.getExternalCacheDir().getAbsolutePath();
        try {
            File target = new File(dir, fileName);
            // Creating the parent lets asset names that include subfolders land in matching
            // subfolders of the cache.
            File parent = target.getParentFile();
            if (parent != null) {
                parent.mkdirs();
            }
            try (InputStream in = context.getAssets().open(fileName); OutputStream os = new FileOutputStream(target)) {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) > 0) {
                    os.write(buffer, 0, read);
                }
            }
            return target.getAbsolutePath();
        } catch (IOException e) {
            return path;
        }
    }

    /**
     * Returns true at the first character outside the allowed set; an empty name returns false,
     * and a null name throws.
     */
    public static boolean containsIllegals(String channelName) {
        for (int i = 0; i < channelName.length(); i++) {
            if (CHANNEL_NAME_CHARS.indexOf(channelName.charAt(i)) < 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Uses the shorter side, so 320x180 and 180x320 both count as under 240p, while 426x240 does
     * not.
     */
    public static boolean isDimensionsUnder240p(int width, int height) {
        return Math.min(width, height) < 240;
    }
}
