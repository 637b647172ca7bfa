/*
 * Resolves app storage directories and provides basic file operations. getCacheDirectory and
 * getFilesDirectory prefer Android/data/<package>/<type> on mounted external storage and fall back
 * to the context's internal directories. getFilePath picks the app's external files area or the
 * external storage root, depending on SDK level and legacy storage mode, and creates the directory
 * if it is missing. The class also covers recursive delete through rename-then-delete, a stream
 * copy and an MD5 hex digest.
 */
package com.briralin.tools;

import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.security.MessageDigest;

@SuppressWarnings("UnusedReturnValue")
public class RoomBoxFileUtils {

    /**
     * Read once, when the class is loaded.
     */
    public static String sSdRootPath = Environment.getExternalStorageDirectory().getPath();  //返回SD卡的根目录
    public static String sDataRootPath = "";
    /**
     * Each path begins with a separator, so in legacy mode it is appended directly to the external
     * root. On scoped storage it is passed as the type name to getExternalFilesDir.
     */
    private final static String UPLOAD_LOG_PATH = "/xdf/roombox/log"; //上传错误日志路径
    private final static String LOG_ZIP_PATH = "/xdf/roombox";
    private final static String GLIDE_CACHE_PATH = "/xdf/roombox/glide"; //Glide缓存图片目录
    private final static String SOURCE_FILE_PATH = "/xdf/roombox/source";
    private final static String ALI_PLAYER_LOCAL_CACHE = "/xdf/roombox/download/aliplayer"; //阿里云播放器本地缓存路径

    /**
     * 确认文件夹是否存在
     */
    public static boolean confirmFolderExist(String path) {
        File folder = new File(path);
        if (!folder.exists()) {
            // Returns true only when the folder was missing and then created. An existing folder
            // returns false, the same as a failed mkdirs.
            return folder.mkdirs();
        }
        return false;
    }

    public static File getSubCacheDirectory(Context context, String path) {
        File appCacheDir = getCacheDirectory(context);
        File divDir = new File(appCacheDir, path);
        if (!divDir.exists()) {
            // mkdir creates only the last level under the directory returned by getCacheDirectory.
            // Its result is ignored, so the File is returned even if it was not created.
            divDir.mkdir();
        }
        return divDir;
    }

    public static File getSubFileDirectory(Context context, String path) {
        File appFileDir = getFilesDirectory(context);
        File divFileDir = new File(appFileDir, path);
        if (!divFileDir.exists()) {
            divFileDir.mkdir();
        }
        return divFileDir;
    }

    public static File getCacheDirectory(Context context) {
        return getAppExternalStoragePath(context, "cache", true);
    }

    public static File getFilesDirectory(Context context) {
        return getAppExternalStoragePath(context, "files", true);
    }

    private static File getAppExternalStoragePath(Context context, String type, boolean isUseExternalStorage) {


        String storageState = "";
        // If this throws NullPointerException, storageState stays empty and is treated as not
        // mounted.
        try {
            storageState = Environment.getExternalStorageState();
        } catch (NullPointerException ignore) {
        }

        File appExternalPath = null;
        boolean isFullSdCard = Environment.MEDIA_MOUNTED.equals(storageState);
        if (isUseExternalStorage && isFullSdCard) {
            appExternalPath = RoomBoxFileUtils.getExternalDirWithName(context, type);
        }
        // Null here means external storage was unmounted or its directory could not be created, so
        // the internal files or cache directory is used based on type.
        if (appExternalPath == null) {
            if (TextUtils.equals(type, "files")) {
                appExternalPath = context.getFilesDir();
            } else {
                appExternalPath = context.getCacheDir();
            }
        }

        if (appExternalPath == null) {
            String appPath = context.getFilesDir().getPath() + context.getPackageName() + File.separator + type + File.separator;
            appExternalPath = new File(appPath);
            if (!appExternalPath.exists()) {
                appExternalPath.mkdirs();
            }
        }
        return appExternalPath;
    }

    private static File getExternalDirWithName(Context context, String type) {

        // Builds, for example, <external root>/Android/data/<package>/cache and creates it.
        // Returns null when creation fails, so the caller falls back.
        File androidData = new File(Environment.getExternalStorageDirectory(), "Android");
        File data = new File(androidData, "data");
        File appCacheDir = new File(data, context.getPackageName());
        File appType = new File(appCacheDir, type);

        if (!appType.exists()) {
            if (!appType.mkdirs()) {
                return null;
            }
        }
        return appType;
    }

    /**
     * 删除文件
     */
    public static void deleteFile(File file) {
        if (file == null) return;
        if (!file.exists()) return;
        // Children are deleted first, depth first, because a directory must be empty before it can
        // be deleted. listFiles returns null for an unreadable directory, and the loop is then
        // skipped.
        if (file.isDirectory()) {
            File[] files = file.listFiles();
            if (files != null) {
                for (File f : files) {
                    deleteFile(f);
                }
            }
        }
        deleteFileSafely(file);
    }

    /**
     * 重命名文件
     *
     * @param file    文件
     * @param newName 新文件名
     * @return 新文件
     */
    public static File renameFile(File file, String newName) {
        // newName is used as a whole path, not a name relative to the file's directory. The
        // renameTo result is ignored, so the returned File may not exist.
        File newFile = new File(newName);
        file.renameTo(newFile);
        return newFile;
    }

    public static boolean checkFileExist(String path) {
        if (TextUtils.isEmpty(path)) return false;
        File file = new File(path);
        return file.exists();

    }


    public static boolean deleteFileSafely(File file) {
        if (file != null) {
            // The file is first renamed to a timestamp-named sibling and then deleted. If the
            // rename fails, tmp does not exist, delete returns false and the original stays in
            // place.
            String tmpPath = file.getParent() + File.separator + System.currentTimeMillis();
            File tmp = new File(tmpPath);
            file.renameTo(tmp);
            return tmp.delete();
        }
        return false;
    }

    public static void copy(File src, File des) {
        FileInputStream fis = null;
        FileOutputStream fos = null;
        try {
            fis = new FileInputStream(src);
            // Opening the output stream creates des or truncates it to empty before copying.
            fos = new FileOutputStream(des);
            byte[] buffer = new byte[1024];
            int len;

            // read returns -1 at end of file, so the > 0 test ends the loop there.
            while ((len = fis.read(buffer)) > 0) {
                fos.write(buffer, 0, len);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (fis != null) {
                    fis.close();
                }
            } catch (IOException e1) {
                e1.printStackTrace();
            }
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * 获取文件的MD5值
     */
    public static String getFileMD5(File file) {
        // Directories and missing files return null. A null argument throws NullPointerException
        // here.
        if (!file.isFile()) {
            return null;
        }
        MessageDigest digest;
        byte[] buffer = new byte[1024];
        int len;
        FileInputStream inputStream = null;
        try {
            digest = MessageDigest.getInstance("MD5");
            inputStream = new FileInputStream(file);
            while ((len = inputStream.read(buffer, 0, 1024)) != -1) {
                digest.update(buffer, 0, len);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        // Reached only when the try block completed, since the catch returns, so digest is always
        // assigned at this point.
        return bytesToHexString(digest.digest());
    }

    /**
     * 转换byte到16进制
     *
     * @param src byte[] data
     * @return hex string
     */
    private static String bytesToHexString(byte[] src) {
        StringBuilder stringBuilder = new StringBuilder();
        // An empty or null array returns null rather than an empty string.
        if (src == null || src.length <= 0) {
            return null;
        }
        for (byte aSrc : src) {
            // Masking maps each byte to 0–255, and values under 16 get a leading zero, so 0x0A
            // gives "0a" and -1 gives "ff". A 16-byte MD5 becomes 32 characters.
            int v = aSrc & 0xFF;
            String hv = Integer.toHexString(v);
            if (hv.length() < 2) {
                stringBuilder.append(0);
            }
            stringBuilder.append(hv);
        }
        return stringBuilder.toString();
    }

    public static String getUploadLogPath() {
        return getFilePath(UPLOAD_LOG_PATH);
    }

    public static String getRoomBoxLogPath() {
        return getFilePath(LOG_ZIP_PATH);
    }

    public static String getImageCachePath() {
        return getFilePath(GLIDE_CACHE_PATH);
    }

    public static String getSourceFilePath() {
        return getFilePath(SOURCE_FILE_PATH);
    }

    public static String getAliPlayerLocalCache() {
        return getFilePath(ALI_PLAYER_LOCAL_CACHE);
    }

    /**
     * 获取系统文件保存地址，
     * Android Q分区存储
     * <p>
     * 10.0(29)及以上且非兼容模式时返回沙盒路径，否则返回外部存储根目录下的路径
     */
    public static String getFilePath(String fileType) {
        String filePath;
        // On API 29 and above without legacy storage, the path is the app's external files
        // directory for fileType, or internal files plus fileType when that is null. Otherwise it
        // is the external root plus fileType, for example <root>/xdf/roombox/log.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && !Environment.isExternalStorageLegacy()) {
            File externalFilesDir = RoomBoxUtils.getApp().getExternalFilesDir(fileType);
            if (externalFilesDir != null) {
                filePath = externalFilesDir.getAbsolutePath();
            } else {
                filePath = RoomBoxUtils.getApp().getFilesDir().getAbsolutePath() + File.separator + fileType;
            }
        } else {
            filePath = Environment.getExternalStorageDirectory().getAbsolutePath() + fileType;
        }
        File fileDirectory = new File(filePath);
        if (!fileDirectory.exists()) {
            //noinspection ResultOfMethodCallIgnored
            fileDirectory.mkdirs();
        }
        return filePath;
    }
}
