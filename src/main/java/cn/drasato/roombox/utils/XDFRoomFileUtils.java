/*
 * Resolves the app's storage directories from a fixed relative tree and computes file MD5 digests.
 * Each public path getter passes one constant to getFilePath. Under scoped storage on Android 10
 * and later, getFilePath resolves it against app-specific external storage; otherwise it uses the
 * external storage root. It creates the directory when missing, so every getter call may touch the
 * file system. getFileMD5 streams a file through MessageDigest and hex-encodes the digest with
 * bytesToHexString.
 */
package cn.drasato.roombox.utils;

import android.os.Build;
import android.os.Environment;
import android.util.Log;

import com.orhanobut.logger.Logger;

import java.io.File;
import java.io.FileInputStream;
import java.security.MessageDigest;

public final class XDFRoomFileUtils {

    /**
     * Relative paths that each start with "/"; LOGAN_ZIP_PATH is the parent of all the others, and
     * LOGAN_PATH and AGORA_PATH sit inside UPLOAD_LOG_PATH.
     */
    private static final String SOURCE_FILE_PATH = "/xdf/roombox/source";
    private static final String UPLOAD_LOG_PATH = "/xdf/roombox/log";
    private static final String LOGAN_PATH = "/xdf/roombox/log/logan";
    private static final String LOGAN_ZIP_PATH = "/xdf/roombox";
    private static final String AGORA_PATH = "/xdf/roombox/log/agora";
    private static final String GLIDE_CACHE_PATH = "/xdf/roombox/glide";

    /**
     * 获取文件MD5值
     *
     * @param file 文件对象
     * @return 返回文件MD5值
     */
    public static String getFileMD5(File file) {
        // Directories and missing paths return null, and so does any read or digest error below.
        if (!file.isFile()) {
            return null;
        }

        MessageDigest digest;
        byte[] buffer = new byte[1024];
        int len;

        try (FileInputStream in = new FileInputStream(file)) {
            digest = MessageDigest.getInstance("MD5");

            // Reads in 1 KB chunks so a large file is never held in memory whole.
            while ((len = in.read(buffer, 0, 1024)) != -1) {
                digest.update(buffer, 0, len);
            }
        } catch (Exception e) {
            Logger.e(Log.getStackTraceString(e));
            return null;
        }

        // A 16-byte MD5 digest becomes 32 lower-case hex characters.
        return bytesToHexString(digest.digest());
    }

    private static String bytesToHexString(byte[] src) {
        StringBuilder stringBuilder = new StringBuilder();

        if (src != null && src.length > 0) {
            for (byte part : src) {
                // Masking gives 0 to 255 so negative bytes are not sign-extended; toHexString(10)
                // is "a", which is padded to "0a".
                int v = part & 0xFF;
                String hv = Integer.toHexString(v);
                if (hv.length() < 2) {
                    stringBuilder.append(0);
                }
                stringBuilder.append(hv);
            }
            return stringBuilder.toString();
        }
        // Null or empty input returns null rather than an empty string.
        return null;
    }

    /**
     * 获取上传到服务器的日志文件路径
     *
     * @return 返回上传路径
     */
    public static String getUploadLogPath() {
        return getFilePath(UPLOAD_LOG_PATH);
    }

    /**
     * 获取logan日志文件存储路径
     *
     * @return 返回文件路径
     */
    public static String getLoganPath() {
        return getFilePath(LOGAN_PATH);
    }

    /**
     * 获取声网日志文件路径
     *
     * @return 返回文件路径
     */
    public static String getAgoraLogPath() {
        return getFilePath(AGORA_PATH);
    }

    /**
     * 获取带压缩的日志文件
     *
     * @return 返回文件路径
     */
    public static String getRoomBoxLogPath() {
        return getFilePath(LOGAN_ZIP_PATH);
    }

    /**
     * 获取图片缓存路径
     *
     * @return 返回文件路径
     */
    public static String getImageCachePath() {
        return getFilePath(GLIDE_CACHE_PATH);
    }

    /**
     * 资源文件下载路径.
     *
     * @return 返回文件路径
     */
    public static String getSourceFilePath() {
        return getFilePath(SOURCE_FILE_PATH);
    }

    private static String getFilePath(String path) {
        /* Android 10 分区存储下使用应用专属目录，否则使用外部存储根目录 */
        String externalFilesPath;
        // Scoped storage applies only on API 29 and later, and only when the app has not kept
        // legacy external storage access.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && !Environment.isExternalStorageLegacy()) {
            File externalFiles = XDFRoomUtils.getApp().getExternalFilesDir(path);
            if (externalFiles != null) {
                externalFilesPath = externalFiles.getAbsolutePath();
            } else {
                // When the external files directory is unavailable, falls back to internal storage
                // with the relative path appended.
                externalFilesPath = XDFRoomUtils.getApp().getFilesDir().getAbsolutePath() + File.separator + path;
            }
        } else {
            externalFilesPath = Environment.getExternalStorageDirectory().getAbsolutePath() + path;
        }

        File externalFilesDir = new File(externalFilesPath);
        // mkdirs also creates missing parents, and the path is returned whether or not creation
        // succeeds.
        if (!externalFilesDir.exists()) {
            externalFilesDir.mkdirs();
        }
        return externalFilesPath;
    }
}
