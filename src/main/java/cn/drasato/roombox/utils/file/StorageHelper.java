/*
 * Singleton that answers questions about storage volumes: which one is primary, which is an SD
 * card, which holds a given path, and how much space is free. Every volume query goes through
 * getMountVolumeList, which asks StorageUtil.listAvailableStorage for a fresh list, filters it,
 * and stores the result in mMountVolumes as a cache that getCacheMountVolumeList reuses. Space
 * figures come from StatFs on a volume's path. The second-space directory is resolved through
 * reflection on the hidden Environment$UserEnvironment class, only when the xspace_enabled secure
 * setting read through MiuiSettings$Secure is true, and is cached in mXspaceDirPath.
 */
package cn.drasato.roombox.utils.file;

import android.annotation.SuppressLint;
import android.content.ContentResolver;
import android.os.Environment;
import android.os.StatFs;
import android.text.TextUtils;
import android.util.Log;

import cn.drasato.roombox.utils.XDFRoomUtils;

import com.orhanobut.logger.Logger;

import java.io.File;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * 磁盘管理类
 */
public class StorageHelper {
    private static final String LOG_TAG = "StorageHelper";

    /**
     * User id passed to the reflected UserEnvironment(int) constructor when resolving the
     * second-space directory.
     */
    public static final int XSPACE_USER_ID = 999;

    /**
     * Last list built by getMountVolumeList, replaced on every call whatever filter arguments were
     * used, so a call with removeInvisible true leaves a filtered list here.
     */
    private ArrayList<StorageInfo> mMountVolumes;
    /**
     * Filled lazily from Environment.getExternalStorageDirectory; an empty value is recomputed on
     * the next call.
     */
    private String mExternalSDPath;
    /**
     * Null both before the first lookup and when the directory is unavailable; either way the next
     * getXspaceDirPath call resolves it again.
     */
    private String mXspaceDirPath;

    /**
     * Double-checked locking: the volatile field makes an instance created inside the synchronized
     * block fully visible to threads that read it without the lock.
     */
    @SuppressLint("StaticFieldLeak")
    private static volatile StorageHelper sManager;

    public static StorageHelper getInstance() {
        if (sManager == null) {
            synchronized (StorageHelper.class) {
                if (sManager == null) {
                    sManager = new StorageHelper();
                }
            }
        }
        return sManager;
    }

    /**
     * With refresh false the cached path is returned, but a cached null is still re-resolved, so
     * while the setting is off every call repeats the reflection. The directory must exist and be
     * readable, otherwise the cache is set to null.
     */
    public String getXspaceDirPath(boolean refresh) {
        if (mXspaceDirPath == null || refresh) {
            File volume = getExternalStorageDirectory(XSPACE_USER_ID);
            if (volume != null
                    && volume.exists()
                    && volume.canRead()) {
                mXspaceDirPath = volume.getAbsolutePath();
            } else {
                mXspaceDirPath = null;
            }
        }
        return mXspaceDirPath;
    }

    /**
     * A null volume counts as not mounted; otherwise its state string must equal MEDIA_MOUNTED
     * exactly.
     */
    public boolean isVolumeMounted(StorageInfo volume) {
        return volume != null && Environment.MEDIA_MOUNTED.equals(volume.getState());
    }

    private boolean isInternalVolume(StorageInfo volume) {
        return volume.isPrimary();
    }

    /**
     * Three tests in order: the disk flag set by StorageUtil, a path containing "/sdcard1", then a
     * description matching the SD label.
     */
    public boolean isSDCardVolume(StorageInfo volume) {
        if (volume.isSd()) {
            return true;
        }

        if (volume.getPath() != null && volume.getPath().contains("/sdcard1")) {
            return true;
        }

        String description = volume.getDescription();
        String sdCardName = "SD 卡";
        // Spaces are stripped from both sides, so a description of "SD 卡" or "SD卡" matches,
        // compared ignoring case; an empty or null description never matches.
        sdCardName = sdCardName.replace(" ", "");
        if (description != null) {
            description = description.replace(" ", "");
        } else {
            description = "";
        }
        return !TextUtils.isEmpty(description) && sdCardName.equalsIgnoreCase(description);
    }

    public String getExternalSDPath() {
        if (TextUtils.isEmpty(mExternalSDPath)) {
            mExternalSDPath = Environment.getExternalStorageDirectory().getAbsolutePath();
        }

        return mExternalSDPath == null ? "" : mExternalSDPath;
    }

    /**
     * free is in bytes, so the threshold is 10 * 1024 = 10240 bytes. No primary volume, a StatFs
     * failure, or an unmounted primary (free stays 0) all give false.
     */
    public boolean isDiskHasEnoughSpace() {
        SDCardInfo primaryStorage = getStorageInfoForVolume(getPrimaryStorageVolume());
        return primaryStorage != null && primaryStorage.free > 10 * 1024L;
    }

    public SDCardInfo getPrimaryStorageCardInfo() {
        return getStorageInfoForVolume(getPrimaryStorageVolume());
    }

    /**
     * Returns null for a null volume, an empty path or a StatFs failure; an unmounted volume
     * yields an SDCardInfo with total and free left at 0.
     */
    public SDCardInfo getStorageInfoForVolume(StorageInfo volume) {
        SDCardInfo info = new SDCardInfo();
        if (volume == null || TextUtils.isEmpty(volume.getPath())) {
            return null;
        }

        String path = volume.getPath();
        if (volume.isMounted()) {
            StatFs fs;
            try {
                fs = new StatFs(path);
            } catch (IllegalArgumentException e) {
                Log.e(LOG_TAG, "statfs failed", e);
                return null;
            }

            long count = fs.getBlockCountLong();
            long size = fs.getBlockSizeLong();
            long free = fs.getAvailableBlocksLong();
            // Sizes are block counts times block size, e.g. 1000 blocks of 4096 bytes give 4096000
            // bytes; free uses the blocks available to applications.
            info.total = count * size;
            info.free = free * size;
        }
        Log.d(LOG_TAG, "free: " + info.free);
        return info;
    }

    public static class SDCardInfo {
        /* Total size in bytes */
        public long total;

        /* Left size in bytes */
        public long free;
    }

    /**
     * Queries only when nothing is cached; otherwise returns the list from the last
     * getMountVolumeList call, with whatever filters it used.
     */
    public ArrayList<StorageInfo> getCacheMountVolumeList() {
        if (mMountVolumes == null) {
            getMountVolumeList();
        }
        return mMountVolumes;
    }

    /**
     * Returns the UUID of the first mounted volume for which FileNameUtils.contains(path, subPath)
     * holds; an empty subPath, no match, or any exception gives null.
     */
    public String getStorageUuid(String subPath) {
        if (TextUtils.isEmpty(subPath)) {
            return null;
        }

        try {
            List<StorageInfo> volumes = getMountVolumeList();
            for (StorageInfo info : volumes) {
                if (FileNameUtils.contains(info.getPath(), subPath)) {
                    return info.getUuid();
                }
            }
        } catch (Exception e) {
            Log.e(LOG_TAG, "getSecondaryStoragePath failed", e);
        }
        return null;
    }

    /**
     * Same matching as getStorageUuid, but returns the matched volume's path.
     */
    public String getStoragePath(String subPath) {
        if (TextUtils.isEmpty(subPath)) {
            return null;
        }

        try {
            List<StorageInfo> volumes = getMountVolumeList();
            for (StorageInfo info : volumes) {
                String path = info.getPath();
                if (FileNameUtils.contains(path, subPath)) {
                    return path;
                }
            }
        } catch (Exception e) {
            Log.e(LOG_TAG, "getSecondaryStoragePath failed", e);
        }
        return null;
    }

    public ArrayList<StorageInfo> getMountVolumeList() {
        return getMountVolumeList(false, true);
    }

    /**
     * USB volumes are dropped only when includeUsb is false, unmounted volumes are always dropped,
     * and invisible ones only when removeInvisible is true. A null list from StorageUtil yields an
     * empty list, which still replaces the cache.
     */
    public ArrayList<StorageInfo> getMountVolumeList(boolean removeInvisible, boolean includeUsb) {
        List<StorageInfo> storageVolumes = StorageUtil.listAvailableStorage();
        ArrayList<StorageInfo> volumes = new ArrayList<>();
        if (storageVolumes != null) {
            for (StorageInfo info : storageVolumes) {
                if (!includeUsb && info.isUsb()) {
                    continue;
                }

                if (!info.isMounted()) {
                    continue;
                }

                if (removeInvisible && !info.isVisible()) {
                    continue;
                }

                volumes.add(info);
            }
        }
        mMountVolumes = volumes;
        return volumes;
    }

    /**
     * Returns the first volume flagged primary. The second-space entry is also flagged primary but
     * is appended last, so it is returned only when no earlier primary volume is mounted.
     */
    public StorageInfo getPrimaryStorageVolume() {
        ArrayList<StorageInfo> volumes = getMountVolumeList();
        int count = volumes.size();

        if (count > 0) {
            for (int i = 0; i < count; i++) {
                if (isInternalVolume(volumes.get(i))) {
                    return volumes.get(i);
                }
            }
        }
        return null;
    }

    public StorageInfo getSDStorageVolume() {
        return getSDStorageVolume(null);
    }

    /**
     * Stops at the first SD volume that matches subPath; with no match it returns the last SD
     * volume seen, e.g. SD volumes A then B with neither matching gives B.
     */
    public StorageInfo getSDStorageVolume(String subPath) {
        ArrayList<StorageInfo> volumes = getMountVolumeList();
        StorageInfo sdStorage = null;
        StorageInfo targetSd = null;
        for (StorageInfo volume : volumes) {
            if (isSDCardVolume(volume)) {
                if (FileNameUtils.contains(volume.getPath(), subPath)) {
                    targetSd = volume;
                    break;
                }
                sdStorage = volume;
            }
        }
        return (targetSd != null) ? targetSd : sdStorage;
    }

    /**
     * 目标U盘或者SD卡的块大小
     */
    public long destVolumeBlockSize(String dest) {
        // The volume is found by path prefix; no matching volume, or StatFs rejecting the path,
        // gives 0. getBlockSize returns an int, widened here to long.
        StorageInfo destVolume = getMountedStorageBySubPath(dest);
        if (destVolume != null) {
            StatFs destStatFs;
            try {
                destStatFs = new StatFs(destVolume.getPath());
            } catch (IllegalArgumentException e) {
                Logger.e(Log.getStackTraceString(e));
                return 0;
            }
            return destStatFs.getBlockSize();
        }
        return 0;
    }

    /**
     * Returns null unless the second-space setting is on. The hidden UserEnvironment(int)
     * constructor and its getExternalStorageDirectory are called by reflection for the given user;
     * any reflection failure is logged and gives null.
     */
    private static File getExternalStorageDirectory(int userId) {
        if (!isXSpaceEnable()) {
            return null;
        }
        try {
            Class<?> clazz = Class.forName("android.os.Environment$UserEnvironment");
            Constructor<?> init = clazz.getDeclaredConstructor(Integer.TYPE);
            Object userEnvironment = init.newInstance(userId);
            Method method = clazz.getMethod("getExternalStorageDirectory");
            return (File) method.invoke(userEnvironment);
        } catch (Exception e) {
            Logger.e(Log.getStackTraceString(e));
        }

        return null;
    }

    /**
     * 获取指定子目录对应的存储
     */
    public static StorageInfo getMountedStorageBySubPath(String dest) {
        // Uses startsWith in list order and the first hit wins, e.g. dest "/storage/emulated/0/a"
        // matches a volume at "/storage/emulated/0". An empty or null dest returns null.
        if (!TextUtils.isEmpty(dest)) {
            ArrayList<StorageInfo> mountVolumeList =
                    StorageHelper.getInstance().getMountVolumeList();
            for (StorageInfo storage : mountVolumeList) {
                if (dest.startsWith(storage.getPath())) {
                    return storage;
                }
            }
        }
        return null;
    }

    /**
     * getBoolean is static, so the receiver passed to invoke is ignored. The setting defaults to
     * false, and any reflection failure also gives false.
     */
    private static boolean isXSpaceEnable() {
        try {
            Class<?> clazz = Class.forName("android.provider.MiuiSettings$Secure");
            Method getBoolean = clazz.getMethod("getBoolean",
                    ContentResolver.class, String.class, boolean.class);
            return (boolean) getBoolean.invoke(clazz, XDFRoomUtils.getApp().getContentResolver(),
                    "xspace_enabled", false);
        } catch (Exception e) {
            Logger.e(Log.getStackTraceString(e));
        }
        return false;
    }
}
