/*
 * Finds and creates the folders on disk used for logs, image cache and source files, and computes
 * MD5 checksums of files. Each public path getter passes a fixed relative path to getFilePath. On
 * Android 10+ without legacy storage that method uses app-specific storage, otherwise the shared
 * external root. It then makes sure the folder exists.
 */
package cn.drasato.module.business.utils;

import cn.drasato.roombox.utils.XDFRoomUtils;
import android.os.Build;
import android.os.Environment;

import java.io.File;
import java.io.FileInputStream;
import java.security.MessageDigest;

public final class  XDFRoomFileUtils {

    /**
     * The four log folders below are nested under this path, so the upload log folder contains
     * them all.
     */
    private static final String UPLOAD_LOG_PATH = "/xdf/roombox/log";

    private static final String LOGAN_PATH = UPLOAD_LOG_PATH + "/logan";

    private static final String AGORA_PATH = UPLOAD_LOG_PATH + "/agora";

    private static final String CYDELIX_PATH = UPLOAD_LOG_PATH + "/cydelix";

    private static final String XDF_RTC_PATH = UPLOAD_LOG_PATH + "/xdf_rtc";

    private static final String LOGAN_ZIP_PATH = "/xdf/roombox";

    private static final String GLIDE_CACHE_PATH = "/xdf/roombox/glide";

    private static final String SOURCE_FILE_PATH = "/xdf/roombox/source";

    /**
     * md5方法
     * @param file 文件
     */
    public static String getFileMD5(File file){
        // A missing path or a directory yields null, as does any read or digest error below.
        if (!file.isFile()){
            return null;
        }
        MessageDigest digest;
        byte[] buffer = new byte[1024];
        int len;
        try {
            digest = MessageDigest.getInstance("MD5");
            try (FileInputStream in = new FileInputStream(file)) {
                while ((len = in.read(buffer, 0, 1024)) != -1) {
                    digest.update(buffer, 0, len);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return bytesToHexString(digest.digest());
    }

    /**
     * Encodes each byte as two lowercase hex digits, padding single digits with 0: byte 0x0A gives
     * "a" then "0a", and byte -1 masks to 255 and gives "ff". A 16-byte MD5 becomes 32 characters.
     * Null or empty input returns null.
     */
    private static  String bytesToHexString(byte[] src) {
        StringBuilder stringBuilder = new StringBuilder();
        if (src != null && src.length > 0) {
            for (byte aSrc : src) {
                int v = aSrc & 0xFF;
                String hv = Integer.toHexString(v);
                if (hv.length() < 2) {
                    stringBuilder.append(0);
                }
                stringBuilder.append(hv);
            }
            return stringBuilder.toString();
        }
        return null;
    }

    public static String getUploadLogPath() {
        return getFilePath(UPLOAD_LOG_PATH);
    }

    public static String getLoganPath() {
        return getFilePath(LOGAN_PATH);
    }

    public static String getAgoraLogPath() {
        return getFilePath(AGORA_PATH);
    }

    public static String getCydelixPath() {
        return getFilePath(CYDELIX_PATH);
    }

    public static String getXdfRtcPath() {
        return getFilePath(XDF_RTC_PATH);
    }

    public static String getRoomBoxLogPath() {
        return getFilePath(LOGAN_ZIP_PATH);
    }

    public static String getImageCachePath() {
        return getFilePath(GLIDE_CACHE_PATH);
    }

    public static String getSourceFilePath() {
        return getFilePath(SOURCE_FILE_PATH);
    }

    /**
     * Example for "/xdf/roombox/log": on Android 10+ without legacy storage it becomes the app's
     * external files folder for that name. If that folder is unavailable, it becomes the internal
     * files folder plus separator plus the path. On other systems it is the external storage root
     * plus "/xdf/roombox/log".
     */
    private static String getFilePath(String inputPath) {
        String path;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
                && !Environment.isExternalStorageLegacy()) {
            //适配Android 10 以上 存储问题 SD卡
            File externalFilesDir = XDFRoomUtils.getApp().getExternalFilesDir(inputPath);
            if(externalFilesDir !=null) {
                path = externalFilesDir.getAbsolutePath();
            } else {
                path = XDFRoomUtils.getApp().getFilesDir().getAbsolutePath() + File.separator + inputPath;
            }
        } else {
            path = Environment.getExternalStorageDirectory().getAbsolutePath()+inputPath;
        }
        File file = new File(path);
        // The folder is created with its parents when absent; the path is returned whether or not
        // mkdirs succeeded.
        if (!file.exists()) {
            //noinspection ResultOfMethodCallIgnored
            file.mkdirs();
        }
        return path;
    }
}
